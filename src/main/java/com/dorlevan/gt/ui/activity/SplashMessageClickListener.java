/*
 * Opens a splash app message's action URL when one is set, then closes the message dialog only if
 * the message is not forced. A null or empty URL makes the click a no-op, so a message without a
 * URL also leaves the user on the dialog.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class SplashMessageClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;
    public final AppMessage appMessage;
    public final AppMessageDialog appMessageDialog;

    public SplashMessageClickListener(SplashActivity splashActivity, AppMessage appMessage, AppMessageDialog appMessageDialog) {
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
