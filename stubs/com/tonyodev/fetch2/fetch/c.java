// Stand-in for Fetch2's internal class com.tonyodev.fetch2.fetch.c: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;

public class c {
    public c(String namespace, com.tonyodev.fetch2.d configuration, com.tonyodev.fetch2core.k handlerWrapper,
            Handler uiHandler, a fetchHandler, com.tonyodev.fetch2core.m logger, n listenerCoordinator,
            com.tonyodev.fetch2.database.e databaseWrapper) {
    }
}
