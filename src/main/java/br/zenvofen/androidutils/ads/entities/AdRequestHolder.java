/*
 * Holds two untyped slots whose meaning depends on mode. Mode 1 holds a list and a cache-busting
 * parameter map. Mode 2 holds a ConcurrentHashMap and a ReferenceQueue. Mode 3 holds a g tracker
 * and a name, and c() needs exactly that. Mode 4 is the only mode whose toString is overridden.
 * Any other pairing comes from the three-argument constructor, which stores whatever it is given.
 */
package br.zenvofen.androidutils.ads.entities;

import androidx.work.impl.constraints.trackers.g;

import com.bytedance.sdk.openadsdk.core.i.c;
import com.google.android.gms.internal.measurement.c0;
import com.google.android.gms.internal.measurement.p;
import com.onesignal.OSSubscriptionState;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdRequestHolder implements c0 {
    // Selects which role this instance plays; set by the constructors.
    public final int mode;
    public Object first;
    public Object second;

    public AdRequestHolder() {
        this.mode = 2;
        this.first = new ConcurrentHashMap<>(16, 0.75F, 10);
        this.second = new ReferenceQueue<>();
    }

    /**
     * Works only on a mode-3 holder: second must be a g and first a String, or the casts throw
     * ClassCastException. It gets a g from second.b(), passes the name and input to h, then marks
     * the name TRUE in that g's f map before returning it.
     */
    @Override
    public final g c(p input) {
        g tracker = ((g) this.second).b();
        String name = (String) this.first;
        tracker.h(name, input);
        ((Map) tracker.f).put(name, Boolean.TRUE);
        return tracker;
    }

    /**
     * Mode 4 writes the b() results of both OSSubscriptionState slots into one JSON object. A
     * failure while putting is printed, and whatever was added so far is still returned. Every
     * other mode falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 4:
                {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("from", ((OSSubscriptionState) this.first).b());
                        object.put("", ((OSSubscriptionState) this.second).b());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return object.toString();
                }
            default:
                return super.toString();
        }
    }

    public AdRequestHolder(g tracker, String name) {
        this.mode = 3;
        this.second = tracker;
        this.first = name;
    }

    /**
     * This is the only constructor that accepts an arbitrary mode, and the only one that can put a
     * String in second. AdMobInterstitial reads that String as its ad unit id.
     */
    public AdRequestHolder(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Math.random() lies in [0, 1), so the rounded product lies in 0 to 100000000 inclusive. That
     * number is formatted into the single cache-busting entry of a fresh map.
     */
    public AdRequestHolder(List cacheBusters) {
        this.mode = 1;
        this.first = cacheBusters;
        this.second = new HashMap();
        ((Map) second).put(c.c.CACHEBUSTING, String.format(Locale.US, "", Long.valueOf(Math.round(Math.random() * 1.0E8d))));
    }
}
