package com.dorlevan.gt;

import br.zenvofen.androidutils.ads.rewarded.RewardedAdController;
import br.zenvofen.androidutils.ads.rewarded.RewardedCallback;

/**
 * Rewarded ad for ads configurations with no rewarded network: it loads and shows nothing, so its
 * listener is never called.
 */
public final class EmptyRewardedAd implements RewardedAdController {

    @Override
    public void show() {
    }

    @Override
    public void loadAds() {
    }

    @Override
    public void setListener(RewardedCallback listener) {
    }
}
