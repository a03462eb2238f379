// Stand-in for datatransport's internal class com.google.android.datatransport.cct.internal.h: not served; only the members this project calls.
package com.google.android.datatransport.cct.internal;

public class h {
    public long a;
}
