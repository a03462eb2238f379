// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.ep1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class ep1 {
    public final Object f = new Object();

    public Collection<Object> e;
}
