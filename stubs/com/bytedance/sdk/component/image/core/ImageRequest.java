// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.image.core.ImageRequest: not served; only the members this project calls.
package com.bytedance.sdk.component.image.core;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.RequestBuilder;

public class ImageRequest {
    public static class Builder implements RequestBuilder {
        public String cacheKey;
        public int maxWidth;
        public int maxHeight;
        public String tag;
        public Bitmap.Config bitmapConfig;
        public ImageView.ScaleType scaleType;
        public boolean tagEnabled;

        public void fetch(ImageListener listener) {
        }

        public void into(ImageView view) {
        }
    }
}
