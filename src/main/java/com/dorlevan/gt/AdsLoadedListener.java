package com.dorlevan.gt;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.databinding.TabbedMainBinding;
import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * A listener for when the ads banner finished loading; it shows the banner once it is loaded.
 */
public final class AdsLoadedListener implements AdsBannerView.AdsBannerListener {

    public final MainActivity activity;

    public AdsLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
        // The activity's binding must be a TabbedMainBinding. The banner stays hidden until this
        // load callback runs.
        final BaseActivity base = activity;
        ((TabbedMainBinding) base.binding).adsBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the banner's visibility unchanged.
     */
    @Override
    public final void onAdsFailed() {

    }
}
