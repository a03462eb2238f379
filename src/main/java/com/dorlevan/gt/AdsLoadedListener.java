package com.dorlevan.gt;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.databinding.ActivityMainBinding;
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
        // The activity's binding must be a ActivityMainBinding. The banner stays hidden until this
        // load callback runs.
        final BaseActivity base = activity;
        ((ActivityMainBinding) base.binding).adsBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the banner's visibility unchanged.
     */
    @Override
    public final void onAdsFailed() {

    }
}
