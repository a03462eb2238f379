// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.image.core.ImageResponse: not served; only the members this project calls.
package com.bytedance.sdk.component.image.core;

public class ImageResponse {
    public Object result;
}
