// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.xj1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class xj1 implements vj1 {
    public xj1(Context context, int type) {
    }

    public void t() {
    }

    public void a(int code) {
    }

    public void g(String value) {
    }
}
