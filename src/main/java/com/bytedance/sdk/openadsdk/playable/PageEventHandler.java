/*
 * Bridge handler that flushes the current playable page's pending JS events and always returns
 * null. The incoming JSON is ignored.
 */
package com.bytedance.sdk.openadsdk.playable;

import org.json.JSONObject;

public final class PageEventHandler
        implements PlayableBridge.BridgeHandler
{
    public final PlayableBridge bridge;

    public PageEventHandler(PlayableBridge bridge)
    {
        this.bridge = bridge;
    }

    @Override
    public final JSONObject handle(JSONObject jsonObject) throws Throwable
    {
        // 拿到页面对象
        PlayablePage page = PlayableBridge.getPage(bridge);
        // If no page is attached to the bridge, the call does nothing.
        if (page != null)
        {
            page.jsEvents.flush();
        }
        return null;
    }
}
