// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.persistence.c: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public class c {
    public Object m() {
        return null;
    }

    public Object w(TransportContext transportContext) {
        return null;
    }
}
