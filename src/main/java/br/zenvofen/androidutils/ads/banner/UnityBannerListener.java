/*
 * Relays Unity banner load results to the owning adapter's BannerListener, doing nothing when that
 * listener is null. Only load success and load failure are overridden here; other banner events
 * are left to the base Listener.
 */
package br.zenvofen.androidutils.ads.banner;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener extends BannerView.Listener {
    public final UnityBannerAdapter adapter;

    public UnityBannerListener(UnityBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onAdsLoaded();
        }

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        if (this.adapter.listener != null) {
            // The message is not forwarded, so callers only learn that the load failed.
            this.adapter.listener.onAdsFailed();
        }

    }
}
