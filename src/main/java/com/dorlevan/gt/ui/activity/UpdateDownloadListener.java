package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class UpdateDownloadListener implements com.tonyodev.fetch2core.Func {
    public final UpdateActivity activity;

    public UpdateDownloadListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        // Shows the error message centered, then dismisses the progress dialog that
        // DownloadOrViewedClickListener opened before starting the download.
        com.tonyodev.fetch2.Error error = (com.tonyodev.fetch2.Error) result;
        ToastUtils.showCenterMessage(activity, error.getThrowable().getMessage());
        activity.progressDialog.dismiss();
    }
}
