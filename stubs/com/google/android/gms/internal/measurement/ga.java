// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.ga: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public class ga {
    public static final ga d = new ga();

    public ga zza() {
        return this;
    }

    public Object F() {
        return null;
    }

    public Object v() {
        return null;
    }
}
