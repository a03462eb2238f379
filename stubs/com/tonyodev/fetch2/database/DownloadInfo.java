// Stand-in for Fetch2's com.tonyodev.fetch2.database.DownloadInfo: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.database;

import java.util.Map;

public class DownloadInfo {
    public int c_3;
    public int g_3;
    public Map<String, String> i;
    public long j;
    public long k;
    public long o;
    public String p;
    public long r;
    public boolean s;
    public int u;
    public int v;

    public void D(String namespace) {
    }

    public void h0(String url) {
    }

    public void A(String file) {
    }

    public void T(int priority) {
    }

    public void X(int status) {
    }

    public void Q(int networkType) {
    }

    public void p(int error) {
    }

    public void l(int enqueueAction) {
    }

    public void u(Object extras) {
    }
}
