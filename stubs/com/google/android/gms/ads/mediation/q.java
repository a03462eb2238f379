// Stand-in for Google Mobile Ads' internal type com.google.android.gms.ads.mediation.q: not served; only the members this project calls.
package com.google.android.gms.ads.mediation;

public interface q {
}
