// Stand-in for Lottie's internal class com.airbnb.lottie.parser.j: not served; only the members this project calls.
package com.airbnb.lottie.parser;

public class j<T> implements javax.inject.Provider<T> {
    public j(Object eventClock, Object uptimeClock, Object scheduler, Object uploader, Object initializer) {
    }

    @Override
    public T get() {
        return null;
    }
}
