// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.w: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class w {
    public static final Map<String, Object> K = new HashMap<>();

    public void g(Uri uri) {
    }
}
