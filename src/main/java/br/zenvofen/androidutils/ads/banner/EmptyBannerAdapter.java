/*
 * A banner that never loads. loadAd and the lifecycle hooks do nothing, and getAdView returns a
 * new blank View on each call.
 */
package br.zenvofen.androidutils.ads.banner;

import android.content.Context;
import android.view.View;

public final class EmptyBannerAdapter implements AdsBannerView.BannerAd {

    public final Context context;

    public EmptyBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public View getAdView() {
        return new View(context);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }
}
