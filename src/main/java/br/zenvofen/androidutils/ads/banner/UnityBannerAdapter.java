/*
 * Shows a 320x50 Unity Ads banner inside a LinearLayout. loadAd starts Unity Ads with the id in
 * callbacks.message and the enabled flag from the config. When startup completes, it creates a
 * BannerView for the id in callbacks.tag, passes load results to UnityBannerListener, adds the
 * view to the layout, and loads it. When startup fails, it reports failure to the BannerListener
 * directly.
 */
package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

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
        // The banner is requested once Unity Ads has started; the context must be an Activity.
        AdsInitializer.initUnity(context, (String) entity.callbacks.message, entity.enabled, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not an Activity.
                BannerView bannerView = new BannerView((Activity) context, (String) entity.callbacks.tag, new UnityBannerSize(320, 50));
                bannerView.setListener(new UnityBannerListener(UnityBannerAdapter.this));
                // Each completed startup adds one more BannerView, and earlier ones stay in the
                // layout.
                layout.addView(bannerView);
                bannerView.load();
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                if (listener != null) {
                    listener.onAdsFailed();
                }
            }
        });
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
