// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.jobscheduling.j: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.c;

public class j {
    public c c;
}
