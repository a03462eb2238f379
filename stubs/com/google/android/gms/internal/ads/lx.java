// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.lx: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class lx {
    public static Object b;

    public lx(Context context, zzcgt versionInfo, String value, ck1 options) {
    }
}
