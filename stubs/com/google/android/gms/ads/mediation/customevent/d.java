// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.ads.mediation.customevent.d: not served; only what this project names.
package com.google.android.gms.ads.mediation.customevent;

public interface d {
}
