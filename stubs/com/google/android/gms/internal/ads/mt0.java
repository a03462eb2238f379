// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.mt0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class mt0 {
    public Holder a;

    /** The type of field a; only the member this project reads. */
    public static class Holder {
        public Object a;
    }
}
