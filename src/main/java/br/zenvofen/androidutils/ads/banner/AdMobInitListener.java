package br.zenvofen.androidutils.ads.banner;

/**
 * Records completion on the given adapter without starting any load.
 */
public final class AdMobInitListener implements com.google.android.gms.ads.initialization.c {
    public final AdMobBannerAdapter adapter;

    public AdMobInitListener(AdMobBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInitializationComplete() {
        adapter.initialized = true;
    }
}
