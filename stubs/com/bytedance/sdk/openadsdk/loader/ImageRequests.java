// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.loader.ImageRequests: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.loader;

import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.image.core.ImageRequest;
import com.bytedance.sdk.openadsdk.core.model.ImageInfo;

public class ImageRequests {
    public static RequestBuilder fromImage(ImageInfo image) {
        return new ImageRequest.Builder();
    }

    public static RequestBuilder fromUrl(String url) {
        return new ImageRequest.Builder();
    }
}
