// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.s1: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class s1 implements qn2 {
}
