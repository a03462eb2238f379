// Stand-in for Google Mobile Ads' internal class com.google.android.gms.ads.internal.client.zzl: not served; only the members this project calls.
package com.google.android.gms.ads.internal.client;

public class zzl {
    public String r;
}
