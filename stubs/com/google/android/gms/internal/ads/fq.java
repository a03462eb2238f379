// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.fq: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class fq {
    public static final fq b = new fq();
    public static final fq c = new fq();
    public static final fq d = new fq();
    public static final fq e = new fq();

    public Object e() {
        return Boolean.FALSE;
    }
}
