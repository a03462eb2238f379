// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.vq: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class vq {
    public static final vq a = new vq();

    public Object e() {
        return null;
    }
}
