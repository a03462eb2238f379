// Stand-in for Unity Ads' internal class com.unity3d.services.core.properties.a: not served; only the members this project calls.
package com.unity3d.services.core.properties;

import android.content.Context;

public class a {
    public static Context c;
}
