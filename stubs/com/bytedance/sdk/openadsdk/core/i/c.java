// Stand-in for Pangle's internal class com.bytedance.sdk.openadsdk.core.i.c: not served; only the members this project calls (c.c.CACHEBUSTING).
package com.bytedance.sdk.openadsdk.core.i;

public enum c {
    CACHEBUSTING;

    public static final c c = CACHEBUSTING;
}
