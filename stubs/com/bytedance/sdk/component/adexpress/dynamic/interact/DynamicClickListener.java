// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.adexpress.dynamic.interact.DynamicClickListener: not served; only the members this project calls.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.AdClickParams;

public interface DynamicClickListener {
    void onDynamicClick(View view, float rawDownX, float rawDownY, float rawUpX, float rawUpY,
            SparseArray<AdClickParams.ClickRegion> clickRegions, boolean isAreaClick);
}
