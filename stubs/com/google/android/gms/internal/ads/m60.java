// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.m60: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class m60 {
    public void d() {
    }

    public void c(a51 error) {
    }
}
