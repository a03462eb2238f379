package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class UpdateDownloadListener implements com.tonyodev.fetch2core.j {
    public final UpdateActivity activity;

    public UpdateDownloadListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        // Shows the error message centered, then dismisses the progress dialog that
        // MultiActionClickListener2 opened before starting the download.
        com.tonyodev.fetch2.b error = (com.tonyodev.fetch2.b) result;
        ToastUtils.showCenterMessage(activity, error.d.getMessage());
        activity.progressDialog.dismiss();
    }
}
