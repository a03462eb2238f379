// Stand-in for Unity Ads' internal enum com.unity3d.services.ads.token.g: not served; only the members this project calls.
package com.unity3d.services.ads.token;

public enum g {
    TOKEN_NATIVE_DATA
}
