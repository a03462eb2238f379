// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.v90: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class v90 {
    public static Object x;
}
