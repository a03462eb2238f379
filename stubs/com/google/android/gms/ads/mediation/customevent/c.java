// Stand-in for Google Mobile Ads' internal type com.google.android.gms.ads.mediation.customevent.c: not served; only the members this project calls.
package com.google.android.gms.ads.mediation.customevent;

public interface c {
}
