/*
 * Wraps a loaded image as either raw encoded bytes or a decoded Bitmap. Each constructor fills
 * only one of the two fields.
 */
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;

public final class ImageData
{

    /**
     * 图片二进制数据
     */
    public byte[] data = null;

    /**
     * 直接是Bitmap对象的数据
     */
    public Bitmap bitmap = null;

    /**
     * 设置二进制图片数据
     */
    public ImageData(byte[] data)
    {
        this.data = data;
    }

    /**
     * 直接设置Bitmap
     */
    public ImageData(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    /**
     * A bitmap counts as data even when there are no bytes. An empty byte array counts as no data,
     * so new ImageData(new byte[0]).hasData() is false.
     */
    public final boolean hasData()
    {
        if (bitmap != null)
        {
            return true;
        }
        if(data != null && data.length > 0)
        {
            return true;
        }
        return false;
    }
}
