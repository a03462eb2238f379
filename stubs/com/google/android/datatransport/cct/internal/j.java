// Stand-in for datatransport's internal class com.google.android.datatransport.cct.internal.j: not served; only the members this project calls.
package com.google.android.datatransport.cct.internal;

public class j {
}
