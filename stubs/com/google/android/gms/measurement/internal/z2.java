// Stand-in for Google Play services measurement's internal class com.google.android.gms.measurement.internal.z2: not served; only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class z2 {
    public static String a(Context context) {
        return null;
    }
}
