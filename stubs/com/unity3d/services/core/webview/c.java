// Stand-in for Unity Ads' internal enum com.unity3d.services.core.webview.c: not on the class path; only the members this project calls.
package com.unity3d.services.core.webview;

public enum c {
    GMA,
    TOKEN
}
