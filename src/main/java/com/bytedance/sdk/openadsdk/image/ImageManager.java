/*
 * Holds one process-wide image network client and starts image loads into ImageView targets. The
 * constructor builds a NetClient with 10 second connect, read and write timeouts and retries
 * turned on. It then raises the dispatcher limit to 32 concurrent requests. getInstance creates
 * the object lazily from the SDK's global context, and the load methods build requests through
 * ImageRequests and bind them to the view with into.
 */
package com.bytedance.sdk.openadsdk.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.http.client.core.dispatch.Dispatcher;
import com.bytedance.sdk.component.image.core.ImageRequest;
import com.bytedance.sdk.component.net.NetClient;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.model.ImageInfo;
import com.bytedance.sdk.openadsdk.image.loader.ImageLoaderImpl;

import java.util.concurrent.TimeUnit;

public final class ImageManager
{
    public ImageLoaderImpl imageLoader;

    @SuppressLint("StaticFieldLeak")
    public static volatile ImageManager instance;
    public final NetClient networkClient;

    public Context context;

    public ImageManager(Context context)
    {
        // The application context is kept rather than the one passed in. A null argument falls
        // back to the SDK's global context.
        this.context = context != null ? context.getApplicationContext() : AdCoreManager.getContext();
        NetClient.Builder builder = new NetClient.Builder();
        builder.connectTimeout = NetClient.Builder.checkDuration(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout = NetClient.Builder.checkDuration(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout = NetClient.Builder.checkDuration(10000L, TimeUnit.MILLISECONDS);
        builder.retryEnabled = true;
        networkClient = new NetClient(builder);
        Dispatcher pool = networkClient.httpClient.dispatcher;
        // The request limit is changed only when the HTTP client exposes a dispatcher.
        if (pool != null)
        {
            pool.maxRequests.set(32);
        }
    }

    /**
     * Uses double-checked locking. The volatile field lets the unlocked first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static ImageManager getInstance()
    {
        if (instance == null)
        {
            synchronized (ImageManager.class)
            {
                if (instance == null)
                {
                    instance = new ImageManager(AdCoreManager.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 加载ImageView的图片
     */
    public final void loadImage(ImageInfo image, ImageView imageView)
    {
        // Nothing is requested when the image, its url or the view is null, or when the url is
        // empty.
        if (image != null && !TextUtils.isEmpty(image.url) && imageView != null)
        {
            ((ImageRequest.Builder) com.bytedance.sdk.openadsdk.loader.ImageRequests.fromImage(image)).into(imageView);
        }
    }

    /**
     * No null or empty check is made here before the request is built.
     */
    public final void loadImageFromUrl(String url, ImageView imageView)
    {
        ((ImageRequest.Builder) com.bytedance.sdk.openadsdk.loader.ImageRequests.fromUrl(url)).into(imageView);
    }
}
