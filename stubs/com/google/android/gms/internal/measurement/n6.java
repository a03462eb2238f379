// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.n6: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public class n6 {
    public int e() {
        return 0;
    }

    public byte a(int index) {
        return 0;
    }
}
