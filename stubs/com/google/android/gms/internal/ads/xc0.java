// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.xc0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class xc0 {
    public xc0(String namespace) {
    }
}
