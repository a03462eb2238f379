// Stand-in for Fetch2's internal class com.tonyodev.fetch2.provider.a: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.provider;

public class a {
    public a(String namespace, com.google.android.gms.ads.internal.overlay.v downloadProvider) {
    }
}
