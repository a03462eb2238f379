/*
 * Click handler that opens a message's action URL through AppUtils.startApplicationUrl, with the
 * player activity as the context.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class ActionUrlClickListener implements View.OnClickListener {

    public final ExoPlayerActivity activity;
    public final AppMessage message;

    public ActionUrlClickListener(ExoPlayerActivity activity, AppMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // A null or empty action URL makes the click do nothing, because TextUtils.isEmpty treats
        // both cases the same.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            AppUtils.startApplicationUrl(activity, message.getActionUrl());
        }
    }
}
