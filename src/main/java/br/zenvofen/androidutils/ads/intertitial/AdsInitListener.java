/*
 * Shared stateless callback that AdMobInterstitial passes to the AdMob initializer. It ignores the
 * initialization status.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
