package br.zenvofen.androidutils.ads.intertitial;

public final class AdsInitListener implements com.google.android.gms.ads.initialization.c {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete() {
    }
}
