/*
 * On click, opens the message's action URL and then dismisses its dialog, unless the message is
 * forced.
 */
package com.dorlevan.gt;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

/**
 * Listener used to execute the action provided by a AppMessage
 */
public final class MessageActionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AppMessage message;
    public final AppMessageDialog dialog;

    /**
     * All three are stored as given. The message must be non-null, because onClick reads it
     * without a check.
     */
    public MessageActionListener(MainActivity activity, AppMessage message, AppMessageDialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty is true for null as well as empty, so a missing URL makes the click do
        // nothing, and even a non-forced dialog stays open.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            AppUtils.startApplicationUrl(activity, message.getActionUrl());
            // A forced message keeps its dialog open
            if (!message.isForce()) {
                dialog.dismiss();
            }
        }
    }
}
