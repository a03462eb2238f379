/*
 * Handles the action button of a splash app message. If the message has an action URL it is
 * opened, and the dialog is dismissed unless the message is forced. With a null or empty action
 * URL the click does nothing and the dialog stays open.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class SplashMessageActionListener implements View.OnClickListener {
    public final SplashActivity splashActivity;
    public final AppMessage appMessage;
    public final AppMessageDialog appMessageDialog;

    public SplashMessageActionListener(SplashActivity splashActivity, AppMessage appMessage, AppMessageDialog appMessageDialog) {
        this.splashActivity = splashActivity;
        this.appMessage = appMessage;
        this.appMessageDialog = appMessageDialog;
    }

    @Override
    public final void onClick(View view) {
        if (!TextUtils.isEmpty(appMessage.getActionUrl())) {
            AppUtils.startApplicationUrl(splashActivity, appMessage.getActionUrl());
            // A forced message keeps its dialog open
            if (!appMessage.isForce()) {
                appMessageDialog.dismiss();
            }
        }
    }
}
