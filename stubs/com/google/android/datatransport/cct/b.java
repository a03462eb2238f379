// Stand-in for datatransport's internal class com.google.android.datatransport.cct.b: not served; only the members this project calls.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.j;

import java.net.URL;

public class b {
    public int g_3;
    public com.google.firebase.encoders.json.d a_5;

    public static final class a {
        public URL a;
        public j b;
        public String c;
    }

    public static final class b_2 {
        public b_2(int code, URL redirect, long nextRequestMillis) {
        }
    }
}
