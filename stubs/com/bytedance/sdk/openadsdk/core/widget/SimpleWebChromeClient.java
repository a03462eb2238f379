// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.widget.SimpleWebChromeClient: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.widget;

import android.webkit.WebChromeClient;
import com.bytedance.sdk.openadsdk.core.AdInfo;
import com.bytedance.sdk.openadsdk.report.WebErrorListener;

public class SimpleWebChromeClient extends WebChromeClient {
    public SimpleWebChromeClient(AdInfo info, WebErrorListener errorListener) {
    }
}
