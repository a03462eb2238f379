// Stand-in for datatransport's internal interface com.google.android.datatransport.runtime.scheduling.e: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface e {
    void a(TransportContext transportContext, EventInternal event);
}
