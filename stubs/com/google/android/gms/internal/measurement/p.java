// Stand-in for Google Play services measurement's internal type com.google.android.gms.internal.measurement.p: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public interface p {
    p q0 = null;
    p r0 = null;

    String x();
}
