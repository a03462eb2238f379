package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class h implements Executor {
    public final Executor c;

    public h(Executor executor) {
        this.c = executor;
    }

    /**
     * Every task runs inside a guard, so a failing task never reaches the wrapped executor's own
     * error handling.
     */
    @Override
    public final void execute(Runnable runnable) {
        c.execute(new a(runnable));
    }

    public static final class a implements Runnable {
        public final Runnable c;

        public a(Runnable runnable) {
            this.c = runnable;
        }

        // Logs failures instead of letting them escape to the executor.
        @Override
        public final void run() {
            try {
                c.run();
            } catch (Exception e) {
                com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
