// Stand-in for datatransport's internal class com.google.android.datatransport.cct.internal.n: not served; only the members this project calls.
package com.google.android.datatransport.cct.internal;

import java.io.Reader;

public class n {
    public static h a(Reader reader) {
        return new h();
    }
}
