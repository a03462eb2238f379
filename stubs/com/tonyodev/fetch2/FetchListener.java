// Stand-in for Fetch2's com.tonyodev.fetch2.FetchListener: not served by Maven Central; only the callbacks this project uses.
package com.tonyodev.fetch2;

public interface FetchListener {
    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);
}
