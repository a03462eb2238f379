// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.e60: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

public class e60 {
}
