// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus (not served); the code reads none of its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
