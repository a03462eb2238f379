/*
 * Forwards AdMob banner load success and failure to the owning adapter's BannerListener, doing
 * nothing when that listener is null. The LoadAdError details are not passed on.
 */
package br.zenvofen.androidutils.ads.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {
    public final AdMobBannerAdapter adapter;

    public AdMobBannerListener(AdMobBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        if (adapter.listener != null) {
            adapter.listener.onAdsLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (adapter.listener != null) {
            adapter.listener.onAdsFailed();
        }
    }
}
