package com.draberia.playerview.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.o0;
import com.google.android.exoplayer2.trackselection.f;
import com.google.android.exoplayer2.upstream.b0;
import com.google.android.exoplayer2.upstream.i;
import com.google.android.exoplayer2.upstream.o;
import com.google.android.exoplayer2.upstream.q;
import com.google.android.exoplayer2.upstream.r;
import com.google.common.collect.s;

import java.util.Map;
import java.util.Objects;

public final class MediaSourceHelper {
    public final Context context;
    public final String userAgent;
    public final Map<String, String> requestHeaders;
    public final o dataSourceFactory;
    public final q mediaSourceFactory;

    public MediaSourceHelper(Context context, String userAgent, Map<String, String> requestHeaders) {
        this.context = context;
        this.userAgent = userAgent;
        this.requestHeaders = requestHeaders;
        o.b builder = new o.b(context);
        dataSourceFactory = new o(builder.a, builder.b, builder.c_3, builder.d_3, builder.e, null);
        mediaSourceFactory = (q) createDataSourceFactory();
    }

    public final i.a createDataSourceFactory() {
        o factory = dataSourceFactory;
        Context context = this.context;
        String userAgent = this.userAgent;
        f trackSelector = new f(context);
        f.c trackParametersBuilder = trackSelector.d_3.get();
        f.d parametersBuilder = new f.d(trackParametersBuilder);
        parametersBuilder.d(new String[]{""});
        f.c trackParameters = new f.c(parametersBuilder);
        trackSelector.i(trackParameters);
        r.a dataSourceFactory = new r.a();
        if (TextUtils.isEmpty(userAgent)) {
            Context context2 = context;
            String appVersion = "";
            try {
                String packageName = context2.getPackageName();
                appVersion = context2.getPackageManager()
                        .getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String systemUserAgent = Build.VERSION.RELEASE;
            dataSourceFactory.c = "KlPlayerView" + "/" + appVersion + " (Linux;Android " + systemUserAgent + ") " +
                    "ExoPlayerLib/2.16.1";
        } else {
            dataSourceFactory.c = userAgent;
        }
        Map<String, String> headers = requestHeaders;
        if (headers != null) {
            b0 defaultRequestProperties = dataSourceFactory.a;
            synchronized (defaultRequestProperties) {
                defaultRequestProperties.b = null;
                defaultRequestProperties.a.clear();
                defaultRequestProperties.a.putAll(headers);
            }
        }
        dataSourceFactory.b = factory;
        return new q(context, factory, dataSourceFactory);
    }

    public final o0 createMediaItem(Uri uri) {
        o0.b builder = new o0.b();
        builder.b = uri;
        o0.e.a playbackPropertiesBuilder = builder.e;
        Objects.requireNonNull(playbackPropertiesBuilder);
        
        builder.e.g = s.q(s.t(2, 1));

        return builder.a();
    }
}
