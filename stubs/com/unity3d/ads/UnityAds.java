// Stand-in for Unity Ads' com.unity3d.ads.UnityAds (not served): initialisation succeeds, a load fills at once, a show
// reports started, then completed.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        if (initializationListener != null) {
            initializationListener.onInitializationComplete();
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    /**
     * Shows nothing and calls back before returning; in Unity Ads start and completion follow the
     * ad's actual playback.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (showListener != null) {
            showListener.onUnityAdsShowStart(placementId);
            showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
