// Stand-in for Google Mobile Ads' internal type com.google.android.gms.internal.ads.ck1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class ck1 {
    public static boolean a() {
        return false;
    }
}
