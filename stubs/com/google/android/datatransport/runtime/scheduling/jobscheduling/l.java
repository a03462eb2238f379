// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.jobscheduling.l: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class l {
    public java.util.concurrent.Executor a;
    public EventStore b;
    public WorkScheduler c;
}
