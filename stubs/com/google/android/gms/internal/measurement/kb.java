// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.kb: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public class kb {
    public static final kb d = new kb();

    public kb zza() {
        return this;
    }

    public Object zzc() {
        return null;
    }
}
