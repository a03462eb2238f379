/*
 * Shows an interstitial ad when the screen starts. When the ad closes, the intent's extras are
 * forwarded to WebPlayerActivity if URL capture is enabled in the config, or to ExoPlayerActivity
 * if not, and then the ad timer restarts. createBinding builds the loading layout, and onResume
 * hides the navigation bar.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ActivityAdBinding;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

import br.zenvofen.androidutils.ads.InterstitialAdsManager;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public class AdActivity extends HiltAdActivity<ActivityAdBinding> {

    public static final int DEFAULT_CODE = 0;
    /**
     * A public field that must be set before initView runs, or the call below throws
     * NullPointerException.
     */
    public InterstitialAdsManager interstitialAdsManager;
    @Override
    public final void initView() {
        ConfigUtils configUtils = ConfigUtils.getInstance(this);
        interstitialAdsManager.showInterstitial(new InterstitialListener() {
            @Override
            public void onAdClosed() {
                // getExtras may return null, and that null is passed on unchanged.
                Bundle bundle = getIntent().getExtras();
                Class<?> cls = configUtils.getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class;
                openActivityAndFinish(bundle, cls);
                // The timer starts only after the next screen has been opened and this one is
                // finishing.
                interstitialAdsManager.startAdTimer();
            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdsLoaded() {

            }
        });
    }

    @Override
    public final ActivityAdBinding createBinding() {
        View layoutContent = getLayoutInflater().inflate(R.layout.activity_ad, null, false);
        ProgressBar progressDotted = androidx.viewbinding.ViewBindings.findChildViewById(layoutContent, R.id.progress_loading);
        if (progressDotted != null) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutContent;
            return new ActivityAdBinding(relativeLayout, progressDotted);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layoutContent.getResources().getResourceName(R.id.progress_loading)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // IMMERSIVE_STICKY lets a swipe show the navigation bar for a moment, after which it hides
        // again.
        final int UI_OPTIONS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        try {
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
