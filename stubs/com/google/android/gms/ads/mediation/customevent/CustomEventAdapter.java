// Stand-in for Google Mobile Ads' class com.google.android.gms.ads.mediation.customevent.CustomEventAdapter: not served; only the members this project calls.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
