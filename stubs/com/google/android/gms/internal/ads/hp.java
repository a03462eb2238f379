// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.hp: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class hp {
    public static boolean i(Object first, Object second) {
        return false;
    }
}
