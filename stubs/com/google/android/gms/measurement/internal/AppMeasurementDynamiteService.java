// Stand-in for Google Play services measurement's class com.google.android.gms.measurement.internal.AppMeasurementDynamiteService: not served; only the members this project calls.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
