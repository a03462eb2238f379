// Stand-in for Google Play services measurement's internal interface com.google.android.gms.measurement.internal.m1: not served; only the members this project calls.
package com.google.android.gms.measurement.internal;

public interface m1<V> {
    V zza_2();
}
