// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.si1: not served; only the member this project implements.
package com.google.android.gms.internal.ads;

public interface si1 {
    Object a(Object value);
}
