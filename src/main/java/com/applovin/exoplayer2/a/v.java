package com.applovin.exoplayer2.a;

import androidx.lifecycle.r;

import com.applovin.exoplayer2.l.p;
import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.GenericItemClickListener;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.SplashMessageClickListener;
import com.dorlevan.gt.ui.adapter.VideoAdapter;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.google.android.exoplayer2.util.o;

import java.util.ArrayList;

/*
 * Shared callback: c selects which behaviour an instance has, d and e hold the captured values.
 */
public final class v implements p.a, r, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void c(Object value) {
        // Kind 1 fills related videos; every other kind handles the config response.
        switch (c) {
            case 1:
                {
                    DetailsActivity activity = (DetailsActivity) this.d;
                    Generic generic = (Generic) e;
                    VideosResponse response = (VideosResponse) value;
                    if (response.isSuccess()) {
                        // Related videos, without the one currently shown.
                        ArrayList<Video> list = new ArrayList<>();
                        for (Video video : response.getVideos()) {
                            // Matching is by name, so every video sharing the shown item's name is
                            // removed. A video with a null name throws.
                            if (!video.getName().equals(activity.selectedItem.getName())) {
                                list.add(video);
                            }
                        }
                        activity.binding.relatedLayout.recyclerView
                                .setAdapter(new VideoAdapter(list, true, new x(activity, 1)));
                        activity.binding.relatedLayout.title.setText(activity.getString(R.string.related));
                        activity.binding.relatedLayout.moreButton.setOnClickListener(new GenericItemClickListener(activity, generic));
                    } else {
                        // Without a successful response the whole related section is hidden (8 is
                        // View.GONE).
                        activity.binding.relatedLayout.container.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    SplashActivity activity = (SplashActivity) this.d;
                    ConfigUtils configUtils = (ConfigUtils) e;
                    ConfigResponse response = (ConfigResponse) value;
                    // The config is stored before success is checked, so a failed response's
                    // config also replaces the current one.
                    configUtils.setConfig(response.getConfig());
                    if (response.isSuccess()) {
                        // On success the IP lookup runs next. u's c(Object) does the same for any
                        // kind, so the 1 only matters to its invoke.
                        activity.viewModel.getIpInfo().d(activity, new u(activity, configUtils, 1));
                    } else {
                        int retryCount = activity.retryCount;
                        // Counts 0 through 5 trigger another load, so from a count of 0 there are
                        // six retries before the error dialog.
                        if (retryCount <= 5) {
                            activity.retryCount = retryCount + 1;
                            activity.loadConfig();
                        } else {
                            AppMessage message = new AppMessage();
                            message.setTitle(activity.getString(R.string.splash_error_title));
                            message.setMessage(activity.getString(R.string.splash_error_message));
                            message.setActionTitle(activity.getString(R.string.splash_error_button));
                            message.setActionUrl("https://invite.example/join");
                            // The dialog cannot be dismissed, which leaves its action as the only
                            // way out.
                            message.setCancelable(false);
                            AppMessageDialog dialog = AppMessageDialog.newInstance(message);
                            dialog.actionListener = new SplashMessageClickListener(activity, message, dialog);
                            dialog.r0(activity.v(), "splashMessage");
                            activity.binding.d.setVisibility(8);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object value) {
        // Every kind other than 0 and 3, including 1 and 2, calls e0() here.
        switch (c) {
            case 0:
                a.v((b.a) d, (com.applovin.exoplayer2.m.o) e, (b) value);
                return;
            case 3:
                ((com.google.android.exoplayer2.analytics.d0) value).q();
                return;
            default:
                ((com.google.android.exoplayer2.analytics.d0) value).e0();
                return;
        }
    }

    public v(Object target, Object arg, int kind) {
        c = kind;
        d = target;
        e = arg;
    }
}
