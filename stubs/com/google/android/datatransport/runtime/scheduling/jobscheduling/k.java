// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.jobscheduling.k: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class k {
    public k(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor,
            Object guard) {
    }
}
