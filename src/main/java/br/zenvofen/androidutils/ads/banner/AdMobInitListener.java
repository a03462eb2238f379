/*
 * Marks the owning AdMobBannerAdapter as initialized once AdMob reports startup complete, whatever
 * the status says, so later loadAd calls skip initialization.
 */
package br.zenvofen.androidutils.ads.banner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdMobBannerAdapter adapter;

    public AdMobInitListener(AdMobBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        adapter.initialized = true;
    }
}
