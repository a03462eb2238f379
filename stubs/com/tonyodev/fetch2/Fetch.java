// Stand-in for Fetch2's com.tonyodev.fetch2.Fetch: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Func;

public interface Fetch {

    /**
     * Queues the request; func receives it once queued, func2 an error if it cannot be queued.
     * The download's progress and end reach the listeners added with addListener.
     */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch addListener(FetchListener listener);

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
