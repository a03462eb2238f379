// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.widget.SimpleWebViewClient: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.webkit.WebViewClient;
import com.bytedance.sdk.openadsdk.core.AdInfo;
import com.bytedance.sdk.openadsdk.report.WebErrorListener;

public class SimpleWebViewClient extends WebViewClient {
    public WebErrorListener errorListener;

    public SimpleWebViewClient(Context context, AdInfo info, WebErrorListener errorListener, boolean report) {
        this.errorListener = errorListener;
    }

    public static String getMimeCategory(String url) {
        return null;
    }
}
