/*
 * Fetches an image into a callback rather than a view. loadBitmap builds a request from an
 * ImageSource and hands the outcome to ImageResponseHandler, which maps it onto ImageLoadCallback.
 */
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.image.core.ImageRequest;
import com.bytedance.sdk.openadsdk.image.ImageSource;

public class ImageLoaderHelper {

    /**
     * The request carries the source's cache key, the size limits, RGB_565 decoding and
     * CENTER_INSIDE scaling. info must not be null, because its url is read straight away.
     */
    public final void loadBitmap(ImageSource info, ImageLoadCallback callback, int maxWidth, int maxHeight, String tag) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        RequestBuilder loader = com.bytedance.sdk.openadsdk.loader.ImageRequests.fromUrl(info.url);
        String cacheKey = info.cacheKey;
        ImageRequest.Builder builder = (ImageRequest.Builder) loader;
        builder.cacheKey = cacheKey;
        builder.maxWidth = maxWidth;
        builder.maxHeight = maxHeight;
        builder.tag = tag;
        builder.bitmapConfig = Bitmap.Config.RGB_565;
        builder.scaleType = scaleType;
        // Tagging is on only for a non-empty tag, so a null or "" tag leaves the request untagged.
        builder.tagEnabled = !TextUtils.isEmpty(tag);
        builder.fetch(new ImageResponseHandler(this, callback));
    }

    /**
     * After a response, onSuccess or onFailure is followed by onFinish. After an error, only
     * onFailure is called.
     */
    public static interface ImageLoadCallback {

        void onSuccess(ImageData image);

        void onFailure();

        void onFinish();
    }


    /**
     * Ignores every outcome. Passing it still runs the fetch.
     */
    public static final class NoOpCallback implements ImageLoadCallback {

        @Override
        public final void onSuccess(ImageData image) {
        }


        @Override
        public final void onFailure() {
        }

        @Override
        public final void onFinish() {

        }
    }
}
