// Stand-in for Fetch2's com.tonyodev.fetch2.Error: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

public enum Error {
    /** Any failure of the stand-in's download; the cause is in getThrowable(). */
    UNKNOWN;

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
