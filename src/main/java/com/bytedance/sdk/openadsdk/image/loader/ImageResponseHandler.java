/*
 * Adapts image library results to an ImageLoadCallback. A byte array or Bitmap result becomes an
 * ImageData passed to onSuccess, and any other result is a failure.
 */
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.core.ImageResponse;

public final class ImageResponseHandler implements ImageListener
{
    public final ImageLoaderHelper loader;

    public final ImageLoaderHelper.ImageLoadCallback callback;

    public ImageResponseHandler(ImageLoaderHelper loader, ImageLoaderHelper.ImageLoadCallback callback)
    {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onResponse(ImageResponse response)
    {
        // With a null callback both response steps are skipped and the result is never examined.
        ImageLoaderHelper.ImageLoadCallback callback = this.callback;
        if (callback != null)
        {
            // The checks run in this order. A byte array result gives an ImageData with only data
            // set, a Bitmap gives one with only bitmap set, and a null result goes to onFailure.
            Object result = response.result;
            if (result instanceof byte[])
            {
                callback.onSuccess(new ImageData((byte[]) result));
            }
            else if (result instanceof Bitmap)
            {
                callback.onSuccess(new ImageData((Bitmap) result));
            }
            else
            {
                callback.onFailure();
            }
        }
        // onFinish runs after either success or failure on this path.
        if (callback != null)
        {
            callback.onFinish();
        }
    }

    @Override
    public final void onError(int code, String message, Throwable t)
    {
        // Errors call only onFailure. Cleanup placed in onFinish does not run after an error.
        if (callback != null)
        {
            callback.onFailure();
        }
    }
}
