// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.qr0: not served; only the member this project implements.
package com.google.android.gms.internal.ads;

public interface qr0 {
    void a_6(Object obj);
}
