// Stand-in for Google Play services measurement's internal class com.google.android.gms.measurement.internal.o1: not served; only the members this project calls.
package com.google.android.gms.measurement.internal;

public class o1 {
    public static final n1 b_3 = new n1();
}
