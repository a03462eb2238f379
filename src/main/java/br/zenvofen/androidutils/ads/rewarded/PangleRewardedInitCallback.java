/*
 * Starts the owning PangleRewarded's ad load once the Pangle SDK reports a successful init; a
 * failed init is ignored, so no ad is loaded.
 */
package br.zenvofen.androidutils.ads.rewarded;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleRewardedInitCallback implements PAGSdk.PAGInitCallback {

    public PangleRewardedInitCallback(PangleRewarded owner) {
        this.owner = owner;
    }

    public final PangleRewarded owner;

    @Override
    public void success() {
        owner.load();
    }

    @Override
    public void fail(int code, String message) {

    }
}
