// Stand-in for Google Mobile Ads' internal class com.google.android.gms.ads.internal.overlay.v: not served; only the members this project calls.
package com.google.android.gms.ads.internal.overlay;

public class v {
    public v(com.tonyodev.fetch2.database.e databaseWrapper) {
    }
}
