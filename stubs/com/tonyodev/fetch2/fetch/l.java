// Stand-in for Fetch2's internal class com.tonyodev.fetch2.fetch.l: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.xc0;

import java.util.LinkedHashMap;

/**
 * Gives one shared lock object, one LinkedHashMap and one Handler on the main looper to all users.
 * Nested a stores every argument but its last, the network provider. Nested b keeps only five of
 * its eight arguments and leaves c_3 and d_3 null.
 */
public class l {
    public static final Object a = new Object();
    public static final LinkedHashMap b = new LinkedHashMap();
    public static final Handler c_3 = new Handler(Looper.getMainLooper());

    public static class a {
        public final com.tonyodev.fetch2core.k a;
        public final com.tonyodev.fetch2.database.e b;
        public final com.google.android.gms.ads.internal.overlay.v c_3;
        public final com.tonyodev.fetch2.provider.a d_3;
        public final Handler e;
        public final xc0 f;
        public final n g;

        public a(com.tonyodev.fetch2core.k handlerWrapper, com.tonyodev.fetch2.database.e databaseWrapper,
                com.google.android.gms.ads.internal.overlay.v downloadProvider,
                com.tonyodev.fetch2.provider.a groupProvider, Handler uiHandler, xc0 coordinator,
                n listenerCoordinator, com.tonyodev.fetch2.provider.b networkProvider) {
            this.a = handlerWrapper;
            this.b = databaseWrapper;
            this.c_3 = downloadProvider;
            this.d_3 = groupProvider;
            this.e = uiHandler;
            this.f = coordinator;
            this.g = listenerCoordinator;
        }
    }

    public static class b {
        public com.tonyodev.fetch2.provider.b c_3;
        public com.tonyodev.fetch2.fetch.a d_3;
        public final com.tonyodev.fetch2.d e;
        public final com.tonyodev.fetch2core.k f;
        public final com.tonyodev.fetch2.database.e g;
        public final Handler h;
        public final n i;

        public b(com.tonyodev.fetch2.d configuration, com.tonyodev.fetch2core.k handlerWrapper,
                com.tonyodev.fetch2.database.e databaseWrapper,
                com.google.android.gms.ads.internal.overlay.v downloadProvider,
                com.tonyodev.fetch2.provider.a groupProvider, Handler uiHandler, xc0 coordinator,
                n listenerCoordinator) {
            this.e = configuration;
            this.f = handlerWrapper;
            this.g = databaseWrapper;
            this.h = uiHandler;
            this.i = listenerCoordinator;
        }
    }
}
