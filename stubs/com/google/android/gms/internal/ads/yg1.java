// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.yg1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class yg1 {
    public Info b;

    /** The type of field b; only the member this project reads. */
    public static class Info {
        public Object b;
    }
}
