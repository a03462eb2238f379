// Stand-in for the Pangle SDK's public class com.bytedance.sdk.openadsdk.CacheDirFactory: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class CacheDirFactory {
    public static Object getICacheDir(int type) {
        return null;
    }

    public static String getRootDir() {
        return null;
    }
}
