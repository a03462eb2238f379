// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.u11: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class u11 {
    public Executor d;
}
