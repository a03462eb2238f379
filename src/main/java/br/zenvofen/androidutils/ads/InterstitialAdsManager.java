/*
 * Decides on each request whether to show a full-screen interstitial or to report it closed at
 * once. Outside test mode it allows at most one shown ad per countdown period. showInterstitial
 * attaches the caller's listener and then either shows the current ad or calls onAdClosed. After a
 * real show, startAdTimer clears canShow and swaps in a new ad object, and the countdown sets
 * canShow again when it ends. Because the interstitial field is replaced during this cycle, the
 * listener is attached again on every call.
 */
package br.zenvofen.androidutils.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;

import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.intertitial.InterstitialAds;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;
import br.zenvofen.androidutils.ads.intertitial.InterstitialFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public final class InterstitialAdsManager {
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdsManager instance;

    public final Activity activity;
    public final Random random;
    public InterstitialAds interstitial;

    public final AdsConfig config;
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat secondsFormat = new SimpleDateFormat("ss");
    public boolean canShow = true;

    public InterstitialAdsManager(Activity activity, AdsConfig config) {
        this.random = new Random();
        this.interstitial = InterstitialFactory.createInterstitial(activity, config);
        this.activity = activity;
        this.config = config;
    }

    /**
     * In test mode the cooldown and cacheEnabled are ignored. maxRetries must be positive, since
     * Random.nextInt throws for zero or less.
     */
    public final void showInterstitial(final InterstitialListener listener) {
        this.interstitial.setListener(listener);
        if (config.testMode) {
            // Shows the ad on roughly half of the calls
            if (this.random.nextInt(config.maxRetries) % 2 == 0) {
                this.interstitial.show();
                return;
            } else {
                listener.onAdClosed();
                return;
            }
        }
        // An ad shows only when cacheEnabled is set and no countdown is running. Otherwise the
        // listener hears onAdClosed straight away, so the caller can go on.
        if (this.config.cacheEnabled && this.canShow) {
            this.interstitial.show();
            startAdTimer();
        } else {
            listener.onAdClosed();
        }
    }

    /**
     * The canShow guard means a call made while a countdown runs starts no second timer.
     */
    public final void startAdTimer() {
        if (this.canShow) {
            // Blocks further ads until the timer finishes
            new CountDownTimer(config.timeoutMillis, 1000) {
                @Override
                public final void onFinish() {
                    if (!InterstitialAdsManager.this.interstitial.isLoaded()) {
                        interstitial = InterstitialFactory.createInterstitial(activity, config);
                    }
                    canShow = true;
                }

                @Override
                public final void onTick(long millisUntilFinished) {
                    // Retries loading every five seconds while the ad is not loaded
                    String seconds = secondsFormat.format(new Date(millisUntilFinished));
                    // seconds is the seconds-of-minute field of the remaining time; for example,
                    // 20400 ms formats as "20". A reload happens only on those five marks, and
                    // only if the current ad has not loaded.
                    if ((seconds.equals("25") || seconds.equals("20") || seconds.equals("15") || seconds.equals("10") || seconds.equals("05")) && !InterstitialAdsManager.this.interstitial.isLoaded()) {
                        interstitial = InterstitialFactory.createInterstitial(activity, config);
                    }
                }
            }.start();
            // canShow is cleared after the timer starts, and the ad just shown is replaced at once
            // by a new object for the next request.
            this.canShow = false;
            this.interstitial = InterstitialFactory.createInterstitial(activity, config);
        }
    }

}
