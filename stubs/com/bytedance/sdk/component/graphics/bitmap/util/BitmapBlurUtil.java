// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.graphics.bitmap.util.BitmapBlurUtil: not served; only the members this project calls.
package com.bytedance.sdk.component.graphics.bitmap.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapBlurUtil {
    public static Bitmap blur(Context context, Bitmap source) {
        return null;
    }
}
