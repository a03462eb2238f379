// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.persistence.l: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class l {
    public interface a<T, U> {
        U apply(T input);
    }

    public static final class b {
        public final String a;
        public final String b;

        public b(String key, String value) {
            this.a = key;
            this.b = value;
        }
    }
}
