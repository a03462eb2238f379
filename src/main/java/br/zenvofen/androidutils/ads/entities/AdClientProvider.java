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
    public Object interstitialId;
    public Object firstLock;
    public Object rewardedId;
    public Object secondLock;

    public AdClientProvider() {
        this.firstLock = new Object();
        this.secondLock = new Object();
    }

    public AdClientProvider(String firstLock, String secondLock, String interstitialId, String rewardedId) {
        this.firstLock = firstLock;
        this.secondLock = secondLock;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
    }

    public final lx getFirstAdClient(Context context, zzcgt versionInfo, ck1 options) {
        synchronized (this.firstLock) {
            if (((lx) this.interstitialId) == null) {
                Object unused = lx.b;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                wo flag = cp.a;
                n registry = n.d;
                this.interstitialId = new lx(applicationContext, versionInfo, (String) registry.c.a(flag), options);
            }
            return (lx) this.interstitialId;
        }
    }

    public final lx getSecondAdClient(Context context, zzcgt versionInfo, ck1 options) {
        synchronized (this.secondLock) {
            if (((lx) this.rewardedId) == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                this.rewardedId = new lx(applicationContext, versionInfo, (String) vq.a.e(), options);
            }
            return (lx) this.rewardedId;
        }
    }
}
