// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.model.ImageInfo: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.model;

public class ImageInfo {
    public String url;
}
