// Stand-in for datatransport's internal interface com.google.android.datatransport.f: not served; only the members this project calls.
package com.google.android.datatransport;

public interface f<T> {
}
