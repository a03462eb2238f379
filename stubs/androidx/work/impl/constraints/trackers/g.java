// Stand-in for androidx.work.impl.constraints.trackers.g: not WorkManager's class but SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.work.impl.constraints.trackers;

import com.google.android.gms.internal.measurement.p;

import java.util.HashMap;
import java.util.Map;

public class g {
    public Map<Object, Object> f = new HashMap<>();

    public g b() {
        return new g();
    }

    public void h(String name, p input) {
    }

    public p c(p value) {
        return value;
    }
}
