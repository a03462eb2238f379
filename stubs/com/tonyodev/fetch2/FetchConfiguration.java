// Stand-in for Fetch2's com.tonyodev.fetch2.FetchConfiguration: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

import android.content.Context;

/**
 * Carries just five settings, which the Builder fills and Fetch reads, and the defaults are
 * namespace "LibGlobalFetchLib", one concurrent download and a 2000 ms progress interval; Fetch2's
 * own configuration also holds its downloader, logger, storage and other settings.
 */
public final class FetchConfiguration {
    private final Context appContext;
    private final String namespace;
    private final int concurrentLimit;
    private final boolean retryOnNetworkGain;
    private final long progressReportingIntervalMillis;

    private FetchConfiguration(Builder builder) {
        this.appContext = builder.appContext;
        this.namespace = builder.namespace;
        this.concurrentLimit = builder.concurrentLimit;
        this.retryOnNetworkGain = builder.retryOnNetworkGain;
        this.progressReportingIntervalMillis = builder.progressReportingIntervalMillis;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getConcurrentLimit() {
        return concurrentLimit;
    }

    public boolean getRetryOnNetworkGain() {
        return retryOnNetworkGain;
    }

    public long getProgressReportingIntervalMillis() {
        return progressReportingIntervalMillis;
    }

    public static final class Builder {
        private final Context appContext;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private boolean retryOnNetworkGain;
        private long progressReportingIntervalMillis = 2000L;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.concurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public Builder enableRetryOnNetworkGain(boolean enabled) {
            this.retryOnNetworkGain = enabled;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
