// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdClickHandlerBase: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public class AdClickHandlerBase {
    public String clickTag;

    public AdClickHandlerBase(Context context, AdMaterial material, String landingPage, int clickCreative) {
    }

    public void onItemClick(View view, float downX, float downY, float upX, float upY,
            SparseArray<AdClickListener.ClickRegion> clickRegions, boolean isClickRegion) {
    }
}
