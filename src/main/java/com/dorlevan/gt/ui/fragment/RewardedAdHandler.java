package com.dorlevan.gt.ui.fragment;

import br.zenvofen.androidutils.ads.rewarded.RewardedCallback;

/**
 * The app's rewarded ad listener: MaxRewarded and PangleRewarded cast the RewardedCallback they
 * are given to this type.
 */
public interface RewardedAdHandler extends RewardedCallback {
    // The ad is not ready yet: it is still loading
    void onAdNotReady();

    void onRewardEarned();
}
