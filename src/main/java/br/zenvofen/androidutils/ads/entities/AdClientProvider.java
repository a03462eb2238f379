/*
 * Lazily builds and caches two lx client objects, each behind its own lock so creating one never
 * blocks the other. The default constructor makes fresh lock objects. The four-string constructor
 * instead stores the given values as the locks and client slots exactly as passed. Each getter
 * creates its client on the first call and returns that same instance on every later call.
 */
package br.zenvofen.androidutils.ads.entities;

import android.content.Context;

import com.google.android.gms.ads.internal.client.n;
import com.google.android.gms.internal.ads.ck1;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.zzcgt;

public final class AdClientProvider {
    public Object firstClient;
    public Object firstLock;
    public Object secondClient;
    public Object secondLock;

    public AdClientProvider() {
        this.firstLock = new Object();
        this.secondLock = new Object();
    }

    public AdClientProvider(String firstLock, String secondLock, String firstClient, String secondClient) {
        this.firstLock = firstLock;
        this.secondLock = secondLock;
        this.firstClient = firstClient;
        this.secondClient = secondClient;
    }

    /**
     * Locks on firstLock, so the first call builds the client and concurrent first calls cannot
     * build two. Later calls return the cached client and ignore their arguments.
     */
    public final lx getFirstAdClient(Context context, zzcgt versionInfo, ck1 options) {
        synchronized (this.firstLock) {
            if (((lx) this.firstClient) == null) {
                Object unused = lx.b;
                // Prefers the application context so the cached client is tied to the process-wide
                // context rather than the caller's. Falls back to the given context when that is
                // null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                wo flag = cp.a;
                n registry = n.d;
                // The third argument is a String read from n.d's c field using the key cp.a.
                this.firstClient = new lx(applicationContext, versionInfo, (String) registry.c.a(flag), options);
            }
            return (lx) this.firstClient;
        }
    }

    /**
     * Same pattern as getFirstAdClient, but under secondLock and with its own cached slot.
     */
    public final lx getSecondAdClient(Context context, zzcgt versionInfo, ck1 options) {
        synchronized (this.secondLock) {
            if (((lx) this.secondClient) == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // Differs from the first client only in the string argument, which comes from
                // vq.a.e().
                this.secondClient = new lx(applicationContext, versionInfo, (String) vq.a.e(), options);
            }
            return (lx) this.secondClient;
        }
    }
}
