// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.py1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public class py1 {
    public static final Logger a = Logger.getLogger("py1");

    public static boolean a() {
        return false;
    }
}
