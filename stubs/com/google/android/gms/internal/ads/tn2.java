// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.tn2: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class tn2 {
    public static Object a;
}
