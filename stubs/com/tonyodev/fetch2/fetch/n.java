// Stand-in for Fetch2's internal class com.tonyodev.fetch2.fetch.n: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;

public class n {
    public n(String namespace, com.tonyodev.fetch2.provider.a groupProvider,
            com.google.android.gms.ads.internal.overlay.v downloadProvider, Handler uiHandler) {
    }
}
