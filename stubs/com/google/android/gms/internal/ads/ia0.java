// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.ia0: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public interface ia0 {
    Listener F();

    /** The object F() returns; only the member this project calls. */
    interface Listener {
        void a5(Object value);
    }
}
