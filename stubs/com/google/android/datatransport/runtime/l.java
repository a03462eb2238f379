// Stand-in for datatransport's internal interface com.google.android.datatransport.runtime.l: not served; only the members this project calls.
package com.google.android.datatransport.runtime;

public interface l {
}
