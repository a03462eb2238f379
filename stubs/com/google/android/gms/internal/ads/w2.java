// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.w2: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class w2 implements qn2 {
}
