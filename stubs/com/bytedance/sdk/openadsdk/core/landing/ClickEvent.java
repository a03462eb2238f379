// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.ClickEvent: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.AdClickParams;

public class ClickEvent {
    public ClickEvent(ClickEventBuilder builder) {
    }

    public static class ClickEventBuilder {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
        public int viewFlags;
        public int type;
        public int locX;
        public int locY;
        public int width;
        public int height;
        public SparseArray<AdClickParams.ClickRegion> regions;
        public Object extras;
        public String areaType;
    }
}
