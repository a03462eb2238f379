// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.u4: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class u4 {
    public static void h(String name, int count, List<?> arguments) {
    }
}
