/*
 * Turns image paths into full URLs and loads them into ImageViews with Picasso, optionally
 * blurred, showing a placeholder while loading or when no URL is given.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dorlevan.gt.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class ImageUtils {

    public static String formatUrlImage(String url) {
        String URL = url;
        if (!URL.startsWith("http://")) {
            if (URL.startsWith("//themoviedb"))
                URL = "https:".concat(URL);
            else if (URL.startsWith("/"))
                URL = "https://image.tmdb.org/t/p/w500".concat(URL);
        }
        return URL;
    }

    public static void loadImageUrl(String url, ImageView image) {
        if (!TextUtils.isEmpty(url)) {
            // The placeholder shows until Picasso finishes loading; the null argument means no
            // completion callback is used.
            RequestCreator creator = Picasso.get().load(formatUrlImage(url));
            creator.placeholder(R.drawable.bg_place_holder);
            creator.into(image, null);
        } else {
            image.setImageResource(R.drawable.bg_place_holder);
        }
    }

    public static void loadImageUrlWithBlur(String url, ImageView image) {
        if (!TextUtils.isEmpty(url)) {
            RequestCreator creator = Picasso.get().load(formatUrlImage(url));
            // The blur uses the transformation's default settings and takes its Context from the
            // target ImageView.
            BlurTransformation blur = new BlurTransformation(image.getContext());
            // attach the blur transformation to the request
            creator.transform(blur);
            creator.placeholder(R.drawable.bg_place_holder);
            creator.into(image, null);
        } else {
            image.setImageResource(R.drawable.bg_place_holder);
        }
    }

}
