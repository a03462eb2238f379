/*
 * One click listener serves two screens, chosen by action. Action 0 casts target to UpdateActivity
 * and starts the update, and any other value casts it to AccountFragment and opens the viewed list
 * in ListActivity. The action must match the target's type, or the cast throws ClassCastException.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.dialog.ApkDownloadDialog;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.io.File;

public final class DownloadOrViewedClickListener implements View.OnClickListener {
    /**
     * 0 selects the update path, and every other value selects the viewed-list path.
     */
    public final int action;
    public final Object target;

    public DownloadOrViewedClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    UpdateActivity activity = (UpdateActivity) target;
                    // The in-app path downloads to downloadPath. Otherwise the update
                    // message's URL goes to startApplicationUrl.
                    if (activity.isDirectUpdate) {
                        // Remove a previous download before starting a new one
                        File file = new File(activity.downloadPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        (activity.progressDialog = new ApkDownloadDialog(activity)).show();
                        // The progress dialog is stored on the activity before enqueueing, so
                        // UpdateDownloadListener can dismiss it when the enqueue reports an error.
                        activity.fetchInstance.enqueue(activity.downloadRequest, null, new UpdateDownloadListener(activity));
                    } else {
                        AppUtils.startApplicationUrl(activity, activity.updateMessage.getUrl());
                    }
                    return;
                }
            default:
                {
                    AccountFragment fragment = (AccountFragment) target;
                    Bundle bundle = new Bundle();
                    bundle.putString("key-list-title", fragment.getString(R.string.viewed));
                    bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("account"));
                    // "vistos" is the same list name EpisodeClickListener toggles, so the opened
                    // list holds what was marked as viewed there.
                    bundle.putString("ley-list-id", "vistos");
                    fragment.openActivity(bundle, ListActivity.class);
                    return;
                }
        }
    }
}
