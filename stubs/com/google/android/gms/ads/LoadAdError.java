// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served); the stand-ins never fail, so none is made.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
