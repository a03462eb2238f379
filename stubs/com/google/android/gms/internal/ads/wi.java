// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.wi: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class wi {
    public static int a;
}
