package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

/**
 * Banner slot whose getAdView returns one layout, created empty in the constructor.
 */
public final class AdMobBannerAdapter implements AdsBannerView.BannerAd {
    public final Context context;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;
    public final LinearLayout layout;

    /**
     * Stays false until AdMobInitListener reports that initialization has completed.
     */
    public boolean initialized;

    public AdMobBannerAdapter(Context context, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        // The same layout is returned on every call, so callers can attach it once.
        this.layout = new LinearLayout(context);
    }

    @Override
    public void loadAd() {

    }

    @Override
    public View getAdView() {
        return this.layout;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }
}
