/*
 * Serves Pangle rewarded ads through the RewardedAdController calls. The constructor calls
 * loadAds, which passes config.clientProvider.firstLock and a PangleRewardedInitCallback to
 * AdsInitializer.initPangle. On success that callback runs load(), which requests an ad for
 * config.clientProvider.secondClient and stores it in rewardedAd. show() plays the stored ad or,
 * if none has arrived, tells the listener onAdNotReady. The ad reference is the only readiness
 * state: it is set on load and cleared on dismissal.
 */
package br.zenvofen.androidutils.ads.rewarded;

import android.app.Activity;

import androidx.annotation.Nullable;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.dorlevan.gt.ui.fragment.RewardedAdHandler;

public final class PangleRewarded implements RewardedAdController {

    public final Activity activity;
    public final AdsConfig config;

    @Nullable
    public static PangleRewarded instance;

    @Override
    public void setListener(RewardedCallback listener) {
        this.listener = listener;
    }

    /**
     * Must be a RewardedAdHandler when set, since show() and the reward callback cast it without a
     * check.
     */
    public RewardedCallback listener;

    public PAGRewardedAd rewardedAd;

    public PangleRewarded(Activity activity, AdsConfig config) {
        this.activity = activity;
        this.config = config;
        // The first ad is requested as soon as the rewarded slot is built, so it can be ready
        // by the time the user asks for it.
        loadAds();
    }

    @Override
    public void show() {
        if (rewardedAd != null) {
            // Callbacks are attached on every show. Only onUserEarnedReward reaches the listener,
            // while a reward failure does nothing; a dismissal drops the spent ad and loads the next.
            rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdShowed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    if (hasListener(PangleRewarded.this)) ((RewardedAdHandler) listener).onRewardEarned();
                }

                @Override
                public void onUserEarnedRewardFail(int code,String msg) {

                }

                @Override
                public void onAdDismissed() {
                    // Dropping the reference first means a show() during the reload reports
                    // onAdNotReady instead of replaying the spent ad.
                    rewardedAd = null;
                    load();
                }
            });

            rewardedAd.show(activity);
        } else if (hasListener(this)) {
            ((RewardedAdHandler) this.listener).onAdNotReady();
        }
    }

    public void load() {
        PAGRewardedRequest request = new PAGRewardedRequest();
        String rewardedId = (String) config.clientProvider.secondClient;
        PAGRewardedAdLoadListener loadListener = new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd rewardedAd) {
                // The parameter shadows the field, so the outer instance is named to store the ad.
                PangleRewarded.this.rewardedAd = rewardedAd;
            }


            // A failed load leaves rewardedAd as it was, which is null after a dismissal, and
            // nothing retries, so show() reports onAdNotReady until load() runs again.
            @Override
            public void onError(int errCode, String errMsg) {

            }
        };
        PAGRewardedAd.loadAd(rewardedId, request, loadListener);
    }

    @Override
    public void loadAds() {
        AdsInitializer.initPangle(activity, (String) config.clientProvider.firstLock, new PangleRewardedInitCallback(this));
    }

    public static boolean hasListener(PangleRewarded pangleRewarded) {
        return pangleRewarded.listener != null;
    }
}
