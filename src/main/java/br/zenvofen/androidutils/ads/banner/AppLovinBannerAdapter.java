/*
 * Shows an AppLovin MAX banner inside a LinearLayout. loadAd asks AdsInitializer to start the SDK
 * and calls loadBanner from its completion callback. loadBanner clears the layout and builds a
 * full-width MaxAdView. It then attaches a listener that reports load success and load or display
 * failure to the BannerListener, and starts the request. onDestroy destroys every banner view
 * still in the layout.
 */
package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.dorlevan.gt.R;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

public final class AppLovinBannerAdapter implements AdsBannerView.BannerAd {
    public final Activity activity;
    public final AdsConfig entity;
    public final AdsBannerView.BannerListener listener;
    public final LinearLayout layout;
    /**
     * Starts at 1, and only the load-failure callback changes it. It grows by one per failure
     * until it reaches 6, then stays there.
     */
    public int loadFailures;

    public AppLovinBannerAdapter(Activity activity, AdsConfig entity, AdsBannerView.BannerListener listener) {
        this.loadFailures = 1;
        this.activity = activity;
        this.entity = entity;
        this.listener = listener;
        this.layout = new LinearLayout(activity);
    }

    @Override
    public void loadAd() {
        // The lambda ignores the configuration object; it only waits for init to complete before
        // loading.
        AdsInitializer.initAppLovin(this.activity, configuration -> loadBanner());
    }

    public void loadBanner() {
        // Clearing first keeps at most one banner in the layout, so each reload replaces the
        // earlier view instead of adding beside it.
        this.layout.removeAllViews();
        MaxAdView bannerView = new MaxAdView(this.entity.adSettings.bannerUnitId, this.activity);
        // Width fills the parent, and height is the ads_height dimension converted to pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, this.activity.getResources().getDimensionPixelSize(R.dimen.ads_height));
        bannerView.setLayoutParams(params);
        // Asks MAX for an adaptive banner.
        bannerView.setExtraParameter("adaptive_banner", "true");
        MaxAdViewAdListener listener = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {
                Log.i("AppLovinAdsBanner", "onAdExpanded: ");
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                Log.i("AppLovinAdsBanner", "onAdCollapsed: ");
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // MAX banners report onAdLoaded (not onAdDisplayed), so the listener hears it here.
                if (AppLovinBannerAdapter.this.listener != null) {
                    AppLovinBannerAdapter.this.listener.onAdsLoaded();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.i("AppLovinAdsBanner", "onAdDisplayed: ");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.i("AppLovinAdsBanner", "onAdHidden: ");
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.i("AppLovinAdsBanner", "onAdClicked: ");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                // Every load failure is reported. The counter then rises only while it is 5 or
                // below: for example, 5 becomes 6 and 6 stays 6.
                if (AppLovinBannerAdapter.this.listener != null) {
                    AppLovinBannerAdapter.this.listener.onAdsFailed();
                }
                if (AppLovinBannerAdapter.this.loadFailures <= 5) {
                    AppLovinBannerAdapter.this.loadFailures++;
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // A display failure is reported as a failure too, but it leaves loadFailures
                // unchanged.
                if (AppLovinBannerAdapter.this.listener != null) {
                    AppLovinBannerAdapter.this.listener.onAdsFailed();
                }
            }
        };
        bannerView.setListener(listener);
        this.layout.addView(bannerView);
        bannerView.loadAd();
    }

    @Override
    public View getAdView() {
        return this.layout;
    }

    @Override
    public void onResume() {

    }

    /**
     * Each child is cast to MaxAdView, so any other view added to the layout would make this throw
     * ClassCastException.
     */
    @Override
    public void onDestroy() {
        // The layout holds only the banner views this adapter added
        for (int i = 0; i < layout.getChildCount(); i++) ((MaxAdView) layout.getChildAt(i)).destroy();
    }
}
