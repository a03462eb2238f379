// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.iw0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class iw0 {
    public hw0 a() {
        return null;
    }
}
