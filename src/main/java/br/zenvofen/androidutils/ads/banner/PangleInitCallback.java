/*
 * Links Pangle SDK startup to a PangleBannerAdapter. On success it loads the banner and then sets
 * the adapter's initialized flag; on failure it does nothing.
 */
package br.zenvofen.androidutils.ads.banner;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final PangleBannerAdapter adapter;

    public PangleInitCallback(PangleBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success() {
        adapter.loadBanner();
        adapter.initialized = true;
    }

    @Override
    public void fail(int code, String msg) {
    }
}
