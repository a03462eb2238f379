// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.l: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public class l {
    public boolean a(String name) {
        return false;
    }

    public p m0(String name) {
        return null;
    }
}
