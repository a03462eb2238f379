// Stand-in for Unity Ads' com.unity3d.services.banners.BannerView (not served): an empty view whose load reports loaded at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * An empty layout that ignores its placement id and size: load calls onBannerLoaded at once and
 * never reports failure, unlike Unity Ads, which requests the banner and reports its result later.
 */
public class BannerView extends RelativeLayout {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
    }

    public static abstract class Listener implements IListener {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }
}
