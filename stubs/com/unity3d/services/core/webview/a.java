// Stand-in for Unity Ads' internal class com.unity3d.services.core.webview.a: not on the class path; only the members this project calls.
package com.unity3d.services.core.webview;

public class a {
    public static a e = new a();

    public boolean c(c category, Enum<?> event, Object... params) {
        return false;
    }
}
