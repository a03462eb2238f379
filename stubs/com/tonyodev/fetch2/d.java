// Stand-in for Fetch2's internal class com.tonyodev.fetch2.d: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

import android.content.Context;

public class d {
    public String b;
    public com.tonyodev.fetch2core.m h;

    public d(Context context, String namespace, int concurrentLimit, long progressInterval, k downloader,
            int networkType, com.tonyodev.fetch2core.e logger, boolean autoStart, boolean retryOnNetworkGain,
            e fileServerDownloader, boolean hashCheck, com.tonyodev.fetch2core.b storageResolver,
            l prioritySort, long internetCheckInterval, boolean createFileOnEnqueue, int maxAutoRetry,
            boolean preAllocate) {
    }
}
