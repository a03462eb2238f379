// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.image.ImageLoadCallback: not served; only the members this project calls.
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.image.model.ImageResult;

public interface ImageLoadCallback<T> {
    void onSuccess(ImageResult result);

    void onFailure(int code, String detail, Throwable throwable);
}
