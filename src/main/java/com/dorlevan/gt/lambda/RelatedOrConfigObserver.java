/*
 * Acts as a LiveData observer for two screens, picked by kind. Kind 1 fills the details screen's
 * related-videos section from a VideosResponse. Every other kind handles a ConfigResponse on the
 * splash screen: it stores the config and starts the IP lookup, retries loadConfig, or, once
 * retries run out, shows a non-cancelable error dialog. target and argument are cast according to
 * kind, so a caller must pair them with the right kind or the casts throw ClassCastException.
 * invoke uses the same kind to choose which method it calls on the listener it is given.
 */
package com.dorlevan.gt.lambda;

import android.view.View;

import androidx.lifecycle.Observer;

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

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

/*
 * Shared callback: kind selects which behaviour an instance has, target and argument hold the
 * captured values.
 */
public final class RelatedOrConfigObserver implements Observer, ListenerSet.Event {
    /**
     * Fixed at construction; onChanged only tells 1 from everything else, while invoke tells 0 and
     * 3 from everything else.
     */
    public final int kind;
    /**
     * A DetailsActivity for kind 1 and a SplashActivity for any other kind in onChanged.
     */
    public final Object target;
    /**
     * A Generic for kind 1, used by the related section's more link, and a ConfigUtils for any
     * other kind.
     */
    public final Object argument;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1:
                {
                    DetailsActivity activity = (DetailsActivity) this.target;
                    Generic generic = (Generic) argument;
                    VideosResponse response = (VideosResponse) value;
                    if (response.isSuccess()) {
                        // Related videos, without the one currently shown.
                        ArrayList<Video> list = new ArrayList<>();
                        for (Video video : response.getVideos()) {
                            // Matching is by name, so any related entry whose name equals the
                            // current video's is left out, not only the same object.
                            if (!video.getName().equals(activity.video.getName())) {
                                list.add(video);
                            }
                        }
                        activity.binding.related.recyclerView
                                .setAdapter(new VideoAdapter(list, true, new SearchAccountSignInCallback(activity, 1)));
                        activity.binding.related.textTitle.setText(activity.getString(R.string.related));
                        activity.binding.related.textMore.setOnClickListener(new GenericItemClickListener(activity, generic));
                    } else {
                        // Without a successful response the whole related section is hidden.
                        activity.binding.related.getRoot().setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    SplashActivity activity = (SplashActivity) this.target;
                    ConfigUtils configUtils = (ConfigUtils) argument;
                    ConfigResponse response = (ConfigResponse) value;
                    if (response.isSuccess()) {
                        // The config is stored before the IP lookup is started, so it is already
                        // set when that chain begins.
                        configUtils.setConfig(response.getConfig());
                        // On success the IP lookup runs next. AccessCheckObserver's onChanged(Object) does
                        // the same for any kind.
                        activity.viewModel.fetchIpJson().observe(activity, new AccessCheckObserver(activity, configUtils, 1));
                    } else {
                        int retryCount = activity.retryCount;
                        // If retryCount starts at 0, failures seen at counts 0 through 5 each
                        // start another loadConfig, six retries in all, and the failure seen at
                        // count 6 falls through to the dialog; nothing here resets the count on
                        // success.
                        if (retryCount <= 5) {
                            activity.retryCount = retryCount + 1;
                            activity.loadConfig();
                        } else {
                            AppMessage message = new AppMessage();
                            message.setTitle(activity.getString(R.string.splash_error_title));
                            message.setMessage(activity.getString(R.string.splash_error_message));
                            message.setActionTitle(activity.getString(R.string.splash_error_button));
                            message.setActionUrl("https://invite.example/join");
                            message.setCancelable(false);
                            AppMessageDialog dialog = AppMessageDialog.newInstance(message);
                            dialog.actionClickListener = new SplashMessageClickListener(activity, message, dialog);
                            dialog.show(activity.getSupportFragmentManager(), "splashMessage");
                            // The progress bar stays visible through the retries and is hidden
                            // only once the dialog is shown.
                            activity.binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
        }
    }

    // ExoPlayer code that R8 merged into this class; the app never registers a
    // RelatedOrConfigObserver as a listener.
    @Override
    public final void invoke(Object value) {
        // Kind 3 calls q on the listener, and every kind other than 0 and 3 calls e0.
        switch (kind) {
            case 0:
                // Kind 0 went to the AppLovin SDK's own ExoPlayer copy (a.v), whose classes Java
                // can't name, so it does nothing here.
                return;
            case 3:
                ((com.google.android.exoplayer2.analytics.d0) value).q();
                return;
            default:
                ((com.google.android.exoplayer2.analytics.d0) value).e0();
                return;
        }
    }

    /**
     * Parameters come in the order target, argument, kind, unlike the field order; nothing checks
     * that they match.
     */
    public RelatedOrConfigObserver(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
