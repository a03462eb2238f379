// Stand-in for Google Mobile Ads' internal class com.google.android.gms.ads.internal.overlay.o: not served; only the members this project calls.
package com.google.android.gms.ads.internal.overlay;

public class o {
    public void u2() {
    }
}
