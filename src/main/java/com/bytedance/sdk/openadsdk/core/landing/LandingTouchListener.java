/*
 * Forwards touches to the controller's touch listener until the first ACTION_UP. That release
 * clicks the WebView and sets the shared clicked flag, so later touches are no longer forwarded.
 * It returns false so the touched view still handles every event.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.view.MotionEvent;
import android.view.View;

public final class LandingTouchListener implements View.OnTouchListener {

    public final LandingPageController controller;

    public LandingTouchListener(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!controller.clicked) {
            controller.touchListener.onTouch(v, event);
        }
        if (!controller.clicked && event.getAction() == MotionEvent.ACTION_UP) {
            controller.webViewHolder.getWebView().performClick();
            controller.clicked = true;
        }
        return false;
    }
}
