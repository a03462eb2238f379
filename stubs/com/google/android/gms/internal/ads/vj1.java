// Stand-in for Google Mobile Ads' internal type com.google.android.gms.internal.ads.vj1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public interface vj1 {
}
