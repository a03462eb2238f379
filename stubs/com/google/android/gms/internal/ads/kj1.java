// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.kj1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public interface kj1 {
    void a(jj1 event);
}
