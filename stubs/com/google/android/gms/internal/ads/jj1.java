// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.jj1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class jj1 {
    public static jj1 b(String action) {
        return new jj1();
    }

    public void e(Object adInfo) {
    }

    public void a(String key, String value) {
    }
}
