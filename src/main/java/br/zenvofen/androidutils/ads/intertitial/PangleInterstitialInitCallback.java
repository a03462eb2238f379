/*
 * Bridges Pangle SDK init to PangleInterstitial: a successful init starts the owner's ad load,
 * while a failed init is ignored and leaves no ad loaded.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInterstitialInitCallback implements PAGSdk.PAGInitCallback {

    public PangleInterstitialInitCallback(PangleInterstitial owner) {
        this.owner = owner;
    }

    public final PangleInterstitial owner;

    @Override
    public void success() {
        owner.load();
    }

    @Override
    public void fail(int code, String message) {

    }
}
