// Stand-in for Google Play services measurement's internal class com.google.android.gms.measurement.internal.n1: not served; only the members this project calls.
package com.google.android.gms.measurement.internal;

public class n1 {
}
