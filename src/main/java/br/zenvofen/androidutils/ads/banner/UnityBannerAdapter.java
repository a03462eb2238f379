package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

/**
 * UnityBannerListener reads this adapter's listener to report results. getAdView returns the same
 * layout on every call.
 */
public final class UnityBannerAdapter implements AdsBannerView.BannerAd {
    public final Context context;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;

    public final LinearLayout layout;

    public UnityBannerAdapter(Context context, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.layout = new LinearLayout(context);
    }

    @Override
    public void loadAd() {

    }

    @Override
    public View getAdView() {
        return layout;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }
}
