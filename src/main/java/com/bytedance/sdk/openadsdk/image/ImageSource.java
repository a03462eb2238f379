/*
 * Pairs an image URL with the key its loaded result is cached under, as read by
 * ImageLoaderHelper.loadBitmap.
 */
package com.bytedance.sdk.openadsdk.image;

/**
 * 提供图片来源与缓存的key
 */
public final class ImageSource
{
    public String url;
    public String cacheKey;

    public ImageSource(String url, String cacheKey)
    {
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
