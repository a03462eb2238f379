// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.adexpress.callback.ClickCallback: not served; only the members this project calls.
package com.bytedance.sdk.component.adexpress.callback;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.landing.ClickEvent;

public interface ClickCallback {
    void onClick(View view, int id, ClickEvent event);
}
