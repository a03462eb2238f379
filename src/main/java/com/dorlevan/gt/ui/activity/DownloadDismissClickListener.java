/*
 * Click handler that, in mode 0, opens a DetailsActivity's options dialog for downloading and, in
 * any other mode, dismisses the MessageDialog it was built with.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.ui.dialog.MessageDialog;

public final class DownloadDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DownloadDismissClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    DetailsActivity activity = (DetailsActivity) target;
                    activity.showOptionsDialog(ActionType.DOWNLOAD);
                    break;
                }
            default:
                {
                    // Casting to MessageDialog first means a target of any other DialogFragment
                    // type throws ClassCastException instead of being dismissed.
                    androidx.fragment.app.DialogFragment dialog = (MessageDialog) target;
                    dialog.dismiss();
                    break;
                }
        }
    }
}
