/*
 * Loads a standard-size AdMob banner into a LinearLayout that callers place in their view tree.
 * While the initialized flag is unset, loadAd starts AdMob initialization. It then builds an
 * AdView with the unit id from the config, attaches AdMobBannerListener to forward load results,
 * and requests an ad.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdMobBannerAdapter implements AdsBannerView.BannerAd {
    public final Context context;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;
    public final LinearLayout layout;

    /**
     * AdMobInitListener sets this; until then, every loadAd call starts initialization again.
     */
    public boolean initialized;

    public AdMobBannerAdapter(Context context, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.layout = new LinearLayout(context);
    }

    @Override
    public void loadAd() {
        // AdMob takes requests while it starts, so the load does not wait for AdMobInitListener.
        if (!this.initialized) {
            AdsInitializer.initAdMob(this.context, new AdMobInitListener(this));
        }
        AdView adView = new AdView(this.context);
        adView.setAdSize(AdSize.BANNER);
        // The unit id is read from request.first, which must hold a String or the cast throws.
        adView.setAdUnitId((String) this.entity.request.first);
        adView.setAdListener(new AdMobBannerListener(this));
        // Each loadAd call adds another AdView to the layout and removes none of the earlier ones.
        this.layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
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
