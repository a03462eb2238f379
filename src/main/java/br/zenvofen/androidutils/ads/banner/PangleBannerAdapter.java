/*
 * Loads a 320x50 Pangle banner into a RelativeLayout. loadAd starts Pangle through AdsInitializer
 * with the id in clientProvider.firstLock and a PangleInitCallback, which calls loadBanner on
 * success. loadBanner requests the ad for the slot id in secondLock. When the ad arrives, it adds
 * the ad's view to the layout and notifies the BannerListener. A failed load is reported, but a
 * failed start is not.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

public final class PangleBannerAdapter implements AdsBannerView.BannerAd {
    public final Context context;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;
    public final RelativeLayout layout;

    public boolean initialized;

    public PangleBannerAdapter(Context context, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.layout = new RelativeLayout(context);
    }

    public void loadBanner() {
        PAGBannerRequest request = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
        String slotId = (String) entity.clientProvider.secondLock;
        PAGBannerAdLoadListener loadListener = new PAGBannerAdLoadListener() {

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // The banner view is added only when the ad arrives, so the layout stays empty
                // until then and after an error.
                layout.addView(pagBannerAd.getBannerView());
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onAdsFailed();
                }
            }
        };
        PAGBannerAd.loadAd(slotId, request, loadListener);
    }

    @Override
    public void loadAd() {
        AdsInitializer.initPangle(context, (String) entity.clientProvider.firstLock, new PangleInitCallback(this));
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
