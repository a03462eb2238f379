/*
 * Decorates another Executor so that each submitted Runnable runs inside SafeLoggingRunnable,
 * which logs any Exception under the tag Executor.
 */
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class h implements Executor {
    public final Executor executor;

    public h(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(new SafeLoggingRunnable(runnable));
    }

    public static final class SafeLoggingRunnable implements Runnable {
        public final Runnable runnable;

        public SafeLoggingRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        // Logs failures instead of letting them escape to the executor.
        @Override
        public final void run() {
            // Only Exception is caught; an Error thrown by the runnable still propagates.
            try {
                runnable.run();
            } catch (Exception e) {
                com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
