// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.common.TTAdDislikeToast: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.FrameLayout;

public class TTAdDislikeToast extends FrameLayout {
    public TTAdDislikeToast(Context context) {
        super(context);
    }

    public void show(String text) {
    }
}
