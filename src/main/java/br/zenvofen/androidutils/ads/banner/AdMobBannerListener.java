package br.zenvofen.androidutils.ads.banner;

import com.google.android.gms.ads.j;

/**
 * Forwards load success and failure to the adapter's listener if one is set. The error is not
 * passed on.
 */
public final class AdMobBannerListener extends com.google.android.gms.ads.c {
    public final AdMobBannerAdapter adapter;

    public AdMobBannerListener(AdMobBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void f() {
        if (adapter.listener != null) {
            adapter.listener.onAdsLoaded();
        }
    }

    @Override
    public void c(j error) {
        if (adapter.listener != null) {
            adapter.listener.onAdsFailed();
        }
    }
}
