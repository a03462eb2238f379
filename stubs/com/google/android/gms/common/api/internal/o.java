// Stand-in for Google Play services' internal class com.google.android.gms.common.api.internal.o: not served; only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class o {
    public final Lock n = new ReentrantLock();
    public boolean m;
    public ConnectionResult l_3;
    public ConnectionResult k;
    public Bundle j;
    public Callbacks f;

    public static void j(o client, int cause, boolean flag) {
    }

    public static void k(o client) {
    }

    /** The type of field f; only the member this project calls. */
    public interface Callbacks {
        void d(int cause);
    }
}
