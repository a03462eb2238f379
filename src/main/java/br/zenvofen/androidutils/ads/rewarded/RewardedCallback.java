package br.zenvofen.androidutils.ads.rewarded;

// Rewarded ad listener; the app's implementation receives the callbacks
public interface RewardedCallback {

    // The ad is not ready yet: it is still loading
    void onAdLoading();

    void onRewardEarned();
}
