// Stand-in for Unity Ads' internal interface com.unity3d.services.ads.token.c: not served; only the members this project calls.
package com.unity3d.services.ads.token;

public interface c {
    void a(String token);
}
