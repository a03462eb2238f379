// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.hw0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class hw0 {
    public void d(Object adInfo) {
    }

    public void a(String key, String value) {
    }

    public void e() {
    }
}
