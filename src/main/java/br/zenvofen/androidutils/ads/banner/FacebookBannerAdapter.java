/*
 * Shows a 50-high Audience Network banner inside a RelativeLayout. loadAd starts the SDK through
 * AdsInitializer with a CallbackDispatcher, whose onInitialized calls loadBanner. loadBanner
 * creates the AdView with the placement id from cache.key, adds it to the layout, and loads it
 * with a listener that forwards success and errors to the BannerListener. onDestroy destroys each
 * AdView in the layout.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

public final class FacebookBannerAdapter implements AdsBannerView.BannerAd {
    public final Context context;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;
    public final RelativeLayout layout;

    public FacebookBannerAdapter(Context context, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.layout = new RelativeLayout(context);
    }

    @Override
    public void loadAd() {
        AdsInitializer.initFacebook(context, new CallbackDispatcher(this, 0));
    }

    /**
     * Each call adds a new AdView and removes none of the earlier ones.
     */
    public void loadBanner() {
        AdView adView = new AdView(context, (String) entity.cache.key, AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Failure reaches the listener only if one is set, like onAdLoaded below.
                if (FacebookBannerAdapter.this.listener != null) {
                    FacebookBannerAdapter.this.listener.onAdsFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (FacebookBannerAdapter.this.listener != null) {
                    FacebookBannerAdapter.this.listener.onAdsLoaded();
                }
            }

            // Impressions and clicks are received here but not forwarded.
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        };
        layout.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public View getAdView() {
        return layout;
    }

    @Override
    public void onResume() {

    }

    /**
     * Each child is cast to AdView, so only views added by loadBanner may go into this layout.
     */
    @Override
    public void onDestroy() {
        // The layout holds only the banner views this adapter added
        for (int i = 0; i < layout.getChildCount(); i++) ((AdView) layout.getChildAt(i)).destroy();
    }
}
