/*
 * Bridge handler that returns the current playable page's pageJson object and ignores the request
 * JSON.
 */
package com.bytedance.sdk.openadsdk.playable;

import org.json.JSONObject;

public final class PageJsonProvider
        implements PlayableBridge.BridgeHandler
{
    public final PlayableBridge bridge;

    public PageJsonProvider(PlayableBridge bridge)
    {
        this.bridge = bridge;
    }

    @Override
    public final JSONObject handle(JSONObject jsonObject) throws Throwable
    {
        // 拿到页面对象
        PlayablePage page = PlayableBridge.getPage(bridge);
        if (page != null)
        {
            // 返回PageJson对象
            return page.pageJson;
        }
        // Returns null when the bridge has no page, and also when the page's pageJson is null.
        return null;
    }
}
