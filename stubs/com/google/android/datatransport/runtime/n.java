// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.n: not served; only the members this project calls.
package com.google.android.datatransport.runtime;

public abstract class n {
}
