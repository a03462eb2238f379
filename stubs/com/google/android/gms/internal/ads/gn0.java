// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.gn0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public interface gn0 {
    void a_6(Object value);
}
