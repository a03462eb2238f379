// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.fe0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class fe0 {
    public fe0(int kind) {
    }
}
