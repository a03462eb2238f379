// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.t: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public abstract class t implements p {
    public String c_3;
}
