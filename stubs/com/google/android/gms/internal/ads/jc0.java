// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.jc0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class jc0 {
    public jc0(int kind) {
    }
}
