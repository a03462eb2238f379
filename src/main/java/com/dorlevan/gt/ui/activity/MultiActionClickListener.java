/*
 * Click handler with three modes. Mode 0 records a DetailsActivity's video as recent and opens its
 * play options. Mode 1 closes an AppMessageDialog. Any other mode steps an ExplorerFragment back
 * one page.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiActionClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    DetailsActivity activity = (DetailsActivity) target;
                    // The recent entry is saved before the dialog opens, so it is recorded even if
                    // no option is picked.
                    activity.recentsViewModel.saveRecent(Recent.fromVideo(activity.video));
                    activity.showOptionsDialog(ActionType.PLAY);
                    break;
                }
            case 1:
                {
                    androidx.fragment.app.DialogFragment dialog = (AppMessageDialog) target;
                    dialog.dismiss();
                    break;
                }
            default:
                {
                    ExplorerFragment fragment = (ExplorerFragment) target;
                    // The previous-page step mirrors ActionClickListener: currentPage changes
                    // first and loadVideos reads the new value.
                    fragment.currentPage--;
                    fragment.loadVideos();
                    break;
                }
        }
    }
}
