/*
 * Turns a click reported by dynamic ad rendering into a ClickEvent and hands it to clickCallback.
 * It combines the caller's raw touch coordinates and click regions with the on-screen position and
 * size of the view held in viewRef. It also adds an optional area-type tag read from the clicked
 * view, and the viewFlags, clickType and extras inherited from AdClickParams. When clickCallback
 * is null, no event is built.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.component.adexpress.callback.ClickCallback;
import com.bytedance.sdk.component.adexpress.dynamic.interact.DynamicClickListener;
import com.bytedance.sdk.component.utils.ResourceHelper;
import com.bytedance.sdk.openadsdk.core.AdClickParams;
import com.bytedance.sdk.openadsdk.core.landing.ClickEvent;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public final class ClickAreaHandler extends AdClickParams implements DynamicClickListener {
    
    /**
     * Weak, so this handler does not keep the measured view alive; when viewRef is null, location
     * and size stay 0.
     */
    public WeakReference<View> viewRef;
    
    public ClickCallback clickCallback;

    @Override
    public final void onDynamicClick(View view, float rawDownX, float rawDownY, float rawUpX, float rawUpY, SparseArray<AdClickParams.ClickRegion> clickRegionSparseArray, boolean isAreaClick) {
        // The clicked view's tag must be an Integer, because it is unboxed into the id passed to
        // onClick; a null tag throws here even when no callback is set.
        int id = (int) view.getTag();
        if (clickCallback != null) {
            int[] position = new int[2];
            int[] layout = new int[2];

            if (viewRef != null) {
                int[] p = ScreenUtils.getViewPosition(viewRef.get());
                if (p != null) {
                    position = p;
                }

                int[] wh = ScreenUtils.getViewSize(viewRef.get());
                if (wh != null) {
                    layout = wh;
                }
            }

            // Stays empty if the tag is absent or if looking it up throws, since the exception is
            // swallowed.
            String areaType = "";
            try {
                if (view.getTag(ResourceHelper.getId(view.getContext(), "tt_id_click_area_type")) != null) {
                    areaType = String.valueOf(view.getTag(ResourceHelper.getId(view.getContext(), "tt_id_click_area_type")));
                }
            } catch (Exception ignored) {
            }

            ClickEvent.ClickEventBuilder eventBuilder = new ClickEvent.ClickEventBuilder();
            eventBuilder.downX = rawDownX;
            eventBuilder.downY = rawDownY;
            eventBuilder.upX = rawUpX;
            eventBuilder.upY = rawUpY;
            eventBuilder.viewFlags = viewFlags;
            eventBuilder.type = clickType;
            eventBuilder.locX = position[0];
            eventBuilder.locY = position[1];
            eventBuilder.width = layout[0];
            eventBuilder.height = layout[1];
            eventBuilder.regions = clickRegionSparseArray;
            eventBuilder.extras = extras;
            eventBuilder.areaType = areaType;
            ClickEvent event = new ClickEvent(eventBuilder);

            clickCallback.onClick(view, id, event);
        }
    }
}
