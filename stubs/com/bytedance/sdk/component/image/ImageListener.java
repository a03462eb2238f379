// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.image.ImageListener: not served; only the members this project calls.
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.image.core.ImageResponse;

public interface ImageListener<T> {
    void onResponse(ImageResponse response);

    void onError(int code, String message, Throwable throwable);
}
