// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.ib0: not served; only the member this project implements.
package com.google.android.gms.internal.ads;

public interface ib0 {
    void f(boolean loaded);
}
