// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.uh0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class uh0 {
    public uh0(int kind) {
    }
}
