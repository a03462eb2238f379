/*
 * Builds the ExoPlayer pieces needed to load media: an HTTP-backed data source factory and media
 * items for a URI. The constructor stores the user agent and headers, then creates one bandwidth
 * meter and one factory. Every factory built here reports its transfers to that shared meter, so
 * the bandwidth estimate builds up across all loads. createMediaItem does not touch the factory or
 * the meter and can be called in any order.
 */
package com.draberia.playerview.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class MediaSourceHelper {
    public final Context context;
    public final String userAgent;
    public final Map<String, String> requestHeaders;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final DefaultDataSourceFactory defaultDataSourceFactory;

    public MediaSourceHelper(Context context, String userAgent, Map<String, String> requestHeaders) {
        this.context = context;
        this.userAgent = userAgent;
        this.requestHeaders = requestHeaders;
        // The meter must exist before createDataSourceFactory runs, because the factory registers
        // it as its transfer listener; creating it afterwards would hand the factory a null meter.
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
        bandwidthMeter = builder.build();
        // The cast holds because createDataSourceFactory always returns a
        // DefaultDataSourceFactory.
        defaultDataSourceFactory = (DefaultDataSourceFactory) createDataSourceFactory();
    }

    public final DataSource.Factory createDataSourceFactory() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        DefaultTrackSelector.Parameters trackParametersBuilder = trackSelector.getParameters();
        DefaultTrackSelector.Parameters.Builder parametersBuilder = trackParametersBuilder.buildUpon();
        parametersBuilder.setPreferredTextLanguages("");
        DefaultTrackSelector.Parameters trackParameters = parametersBuilder.build();
        trackSelector.setParameters(trackParameters);
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        // A null or an empty userAgent both lead to the built string; any other value is used
        // exactly as given.
        if (TextUtils.isEmpty(userAgent)) {
            String appVersion = "";
            try {
                String packageName = context.getPackageName();
                appVersion = context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
                // A package that cannot be found gives the version "?" instead of failing
                // construction.
                appVersion = "?";
            }
            String androidRelease = Build.VERSION.RELEASE;
            // "KlPlayerView/<app version> (Linux;Android <release>) ExoPlayerLib/<version>", the
            // version being that of the ExoPlayer library on the class path.
            dataSourceFactory.setUserAgent("KlPlayerView" + "/" + appVersion + " (Linux;Android " + androidRelease + ") " +
                    ExoPlayerLibraryInfo.VERSION_SLASHY);
        } else {
            dataSourceFactory.setUserAgent(userAgent);
        }
        if (requestHeaders != null) {
            // These headers go out with every HTTP request made by sources from this factory.
            dataSourceFactory.setDefaultRequestProperties(requestHeaders);
        }
        dataSourceFactory.setTransferListener(bandwidthMeter);
        // The default factory serves http and https through the HTTP factory and handles local
        // schemes such as file, asset and content itself, and it also reports those transfers to
        // the meter.
        return new DefaultDataSourceFactory(context, bandwidthMeter, dataSourceFactory);
    }

    public final MediaItem createMediaItem(Uri uri) {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(uri);

        // Requests DRM sessions for clear video and audio tracks as well as for encrypted ones.
        builder.setDrmSessionForClearTypes(ImmutableList.copyOf(ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO)));

        return builder.build();
    }
}
