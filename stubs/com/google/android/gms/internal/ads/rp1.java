// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.rp1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class rp1 {
    public static Object a;
}
