// Stand-in for Google Play services measurement's internal interface com.google.android.gms.internal.measurement.c0: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

public interface c0 {
    Object c(p input);
}
