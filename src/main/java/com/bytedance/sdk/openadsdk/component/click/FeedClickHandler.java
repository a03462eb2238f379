/*
 * Tags each feed ad click by the view that received it, then passes the click to the shared base
 * handler; the constructor only forwards its arguments.
 */
package com.bytedance.sdk.openadsdk.component.click;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.AdClickHandlerBase;
import com.bytedance.sdk.openadsdk.core.AdClickListener;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public final class FeedClickHandler extends AdClickHandlerBase {

    @Override
    public void onItemClick(View view, float downX, float downY, float upX, float upY, final SparseArray<AdClickListener.ClickRegion> clickRegionSparseArray, boolean isClickRegion) {
        int bottomId = ResourceUtils.getId(AdCoreManager.getContext(), "tt_open_ad_click_button");
        // Only the view whose id equals the looked-up button id is tagged as the bar; every other
        // view is tagged as material.
        if (view.getId() == bottomId) {
            clickTag = "click_bar";
        } else {
            clickTag = "click_material";
        }
        // clickTag is assigned before delegating, so the base handling of this click already sees
        // the new tag.
        super.onItemClick(view, downX, downY, upX, upY, clickRegionSparseArray, isClickRegion);
    }
    
    public FeedClickHandler(Context context, AdMaterial material, String landingPage, int clickCreative) {
        super(context, material, landingPage, clickCreative);
    }
}
