// Stand-in for Fetch2's internal class com.tonyodev.fetch2core.k: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2core;

import android.os.Looper;

public class k {
    public final Object a = new Object();
    public boolean b;
    public int c_3;

    public k(String namespace, Looper looper) {
    }
}
