// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.cp: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class cp {
    public static final wo a = new wo();

    public static final wo E6 = new wo();
}
