// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.qn2: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public interface qn2 {
}
