// Stand-in for Google Play services measurement's internal class com.google.android.gms.internal.measurement.j: not served; only the members this project calls.
package com.google.android.gms.internal.measurement;

import androidx.work.impl.constraints.trackers.g;
import java.util.List;

public abstract class j implements p {
    public abstract p c(g interpreter, List<p> arguments);
}
