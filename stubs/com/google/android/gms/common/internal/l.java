// Stand-in for Google Play services' internal class com.google.android.gms.common.internal.l: not served; only the members this project calls.
package com.google.android.gms.common.internal;

public class l {
    public static String f(String value) {
        return value;
    }
}
