// Stand-in for Fetch2's com.tonyodev.fetch2.database.DownloadInfo: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one download's data and serves it through the Download getters. getProgress gives 25 for
 * 250 of 1000 bytes. Here status, priority, network type, error and enqueue action are plain ints
 * that default to 0, while Fetch2 keeps them as enums.
 */
public class DownloadInfo implements Download {
    /** id */
    public int c_3;
    /** group */
    public int g_3;
    /** headers */
    public Map<String, String> i = new HashMap<>();
    /** downloaded bytes */
    public long j;
    /** total bytes, -1 while unknown */
    public long k = -1L;
    /** created */
    public long o;
    /** tag */
    public String p;
    /** identifier */
    public long r;
    /** download on enqueue */
    public boolean s;
    /** auto-retry max attempts */
    public int u;
    /** auto-retry attempts */
    public int v;

    private String namespace = "";
    private String url = "";
    private String file = "";
    private int priority;
    private int status;
    private int networkType;
    private int error;
    private int enqueueAction;
    private Object extras;

    public void D(String namespace) {
        this.namespace = namespace;
    }

    public void h0(String url) {
        this.url = url;
    }

    public void A(String file) {
        this.file = file;
    }

    public void T(int priority) {
        this.priority = priority;
    }

    public void X(int status) {
        this.status = status;
    }

    public void Q(int networkType) {
        this.networkType = networkType;
    }

    public void p(int error) {
        this.error = error;
    }

    public void l(int enqueueAction) {
        this.enqueueAction = enqueueAction;
    }

    public void u(Object extras) {
        this.extras = extras;
    }

    @Override
    public int getId() {
        return c_3;
    }

    @Override
    public String C() {
        return namespace;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String M() {
        return file;
    }

    @Override
    public int K() {
        return g_3;
    }

    @Override
    public int J() {
        return priority;
    }

    @Override
    public Map<String, String> E() {
        return i;
    }

    @Override
    public long z() {
        return j;
    }

    @Override
    public long x() {
        return k;
    }

    @Override
    public int O() {
        return status;
    }

    @Override
    public int I() {
        return networkType;
    }

    @Override
    public int getError() {
        return error;
    }

    @Override
    public long U() {
        return o;
    }

    @Override
    public String j0() {
        return p;
    }

    @Override
    public int N() {
        return enqueueAction;
    }

    @Override
    public long y() {
        return r;
    }

    @Override
    public boolean G() {
        return s;
    }

    @Override
    public Object getExtras() {
        return extras;
    }

    @Override
    public int L() {
        return u;
    }

    @Override
    public int H() {
        return v;
    }

    @Override
    public int getProgress() {
        if (k < 1L) {
            return -1;
        }
        if (j < 1L) {
            return 0;
        }
        if (j >= k) {
            return 100;
        }
        return (int) (j * 100L / k);
    }
}
