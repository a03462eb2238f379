// Stand-in for Google Mobile Ads' internal class com.google.android.gms.ads.internal.client.n: not served; only the members this project calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.wo;

public class n {
    public static final n d = new n();

    public final n c = this;

    public Object a(wo flag) {
        return null;
    }
}
