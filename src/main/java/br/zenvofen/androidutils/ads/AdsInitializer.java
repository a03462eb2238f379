/*
 * Keeps one NetworkStart per network in static fields. Each init method adds the caller's listener
 * and calls the SDK with the application context only when add returns true. The SDK callback then
 * goes to finish, which stores the outcome and tells every waiting listener, or to fail, which
 * tells them but stores nothing. All NetworkStart methods are synchronized on that network's
 * instance, so a start that completes while another caller is being added cannot miss that caller:
 * add either finds the outcome or is already in the list that tell copies.
 */
package br.zenvofen.androidutils.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts each ad network's SDK once per process, with the ids from the remote config. The banners,
 * interstitials and rewarded ads of a network all pass their init listener here: the first one
 * starts the SDK, the ones that come while it starts wait for its outcome, and later ones hear it
 * at once. A failed Unity or Pangle start is not kept, so the next owner tries again.
 */
public final class AdsInitializer {
    /**
     * AdMob, Facebook and AppLovin only ever reach finish, so once their callback fires the
     * outcome is kept for the process and their SDK initialize is not called again.
     */
    private static final NetworkStart<OnInitializationCompleteListener> ADMOB = new NetworkStart<>();
    private static final NetworkStart<AudienceNetworkAds.InitListener> FACEBOOK = new NetworkStart<>();
    private static final NetworkStart<IUnityAdsInitializationListener> UNITY = new NetworkStart<>();
    private static final NetworkStart<AppLovinSdk.SdkInitializationListener> APP_LOVIN = new NetworkStart<>();
    private static final NetworkStart<PAGSdk.PAGInitCallback> PANGLE = new NetworkStart<>();

    public static void initAdMob(Context context, OnInitializationCompleteListener listener) {
        if (ADMOB.add(listener)) {
            // The status is captured in the Outcome, so listeners added after the start get the
            // same status object.
            MobileAds.initialize(context.getApplicationContext(), status -> ADMOB.finish(l -> l.onInitializationComplete(status)));
        }
    }

    public static void initFacebook(Context context, AudienceNetworkAds.InitListener listener) {
        if (FACEBOOK.add(listener)) {
            AudienceNetworkAds.buildInitSettings(context.getApplicationContext())
                    .withInitListener(result -> FACEBOOK.finish(l -> l.onInitialized(result)))
                    .initialize();
        }
    }

    public static void initUnity(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (UNITY.add(listener)) {
            UnityAds.initialize(context.getApplicationContext(), gameId, testMode, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    // On success later initUnity calls are answered at once by add.
                    UNITY.finish(IUnityAdsInitializationListener::onInitializationComplete);
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    // The listeners waiting now hear the error; because no outcome is stored, the
                    // next initUnity call runs UnityAds.initialize again.
                    UNITY.fail(l -> l.onInitializationFailed(error, message));
                }
            });
        }
    }

    public static void initAppLovin(Context context, AppLovinSdk.SdkInitializationListener listener) {
        if (APP_LOVIN.add(listener)) {
            // This runs only for the call that starts the SDK, before initializeSdk.
            AppLovinSdk.getInstance(context.getApplicationContext()).setMediationProvider("max");
            AppLovinSdk.initializeSdk(context.getApplicationContext(),
                    configuration -> APP_LOVIN.finish(l -> l.onSdkInitialized(configuration)));
        }
    }

    public static void initPangle(Context context, String appId, PAGSdk.PAGInitCallback callback) {
        if (PANGLE.add(callback)) {
            PAGSdk.init(context.getApplicationContext(), new PAGConfig.Builder().appId(appId).build(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    PANGLE.finish(PAGSdk.PAGInitCallback::success);
                }

                @Override
                public void fail(int code, String msg) {
                    // code and msg are captured, so every waiting callback gets the same failure.
                    PANGLE.fail(l -> l.fail(code, msg));
                }
            });
        }
    }

    /**
     * One network's start: the listeners waiting for it, then the outcome told to later ones.
     */
    private static final class NetworkStart<L> {
        /**
         * Stores a call to make on a listener, so one result can be replayed to listeners that
         * arrive later.
         */
        interface Outcome<L> {
            void tellTo(L listener);
        }

        private final List<L> waiting = new ArrayList<>();
        /**
         * Non-null only after finish; started true with a null outcome means a start is still
         * running.
         */
        private Outcome<L> outcome;
        private boolean started;

        /**
         * Returns true when the caller must start the SDK.
         */
        synchronized boolean add(L listener) {
            // Example: A adds, so waiting is [A], started is true and the caller starts the SDK. B
            // adds before the callback, so waiting is [A, B] and false is returned. finish tells A
            // and B. C adds later and is told at once.
            if (outcome != null) {
                outcome.tellTo(listener);
                return false;
            }
            waiting.add(listener);
            if (started) {
                return false;
            }
            started = true;
            return true;
        }

        synchronized void finish(Outcome<L> outcome) {
            // Set before tell, so a listener that calls add again from inside its callback is
            // answered at once.
            this.outcome = outcome;
            tell(outcome);
        }

        synchronized void fail(Outcome<L> outcome) {
            // Cleared so the next add starts the SDK again.
            started = false;
            tell(outcome);
        }

        private void tell(Outcome<L> outcome) {
            // Copying and clearing before any listener runs means a listener that re-enters add on
            // the same thread (the lock is reentrant) lands in the fresh list and is not told this
            // outcome twice.
            List<L> listeners = new ArrayList<>(waiting);
            waiting.clear();
            for (L listener : listeners) {
                outcome.tellTo(listener);
            }
        }
    }
}
