// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.ak1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class ak1 {
    public static boolean b(String value) {
        return false;
    }
}
