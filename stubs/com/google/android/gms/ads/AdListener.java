// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (not served): banner load callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
