// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.a51: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class a51 {
    public a51(int code, String message) {
    }
}
