// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.activity.AppOpenDislikeCallback;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public class TTAdDislikeDialog extends FrameLayout {
    public TTAdDislikeDialog(Context context, AdMaterial material) {
        super(context);
    }

    public void setCallback(AppOpenDislikeCallback callback) {
    }

    public void show() {
    }
}
