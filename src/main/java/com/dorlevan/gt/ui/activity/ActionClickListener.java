/*
 * Click handler whose action is picked by the mode given at construction. Mode 0 treats the target
 * as a DetailsActivity and opens its options dialog for casting. Any other mode treats it as an
 * ExplorerFragment and loads the following page of videos.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // The target must match the mode, since a mismatched pair only fails as a
        // ClassCastException when the view is clicked.
        switch (mode) {
            case 0:
                {
                    DetailsActivity activity = (DetailsActivity) target;
                    activity.showOptionsDialog(ActionType.CAST);
                    break;
                }
            default:
                {
                    ExplorerFragment fragment = (ExplorerFragment) target;
                    // The page number is incremented before loadVideos, with no limit applied here.
                    fragment.currentPage++;
                    fragment.loadVideos();
                    break;
                }
        }
    }
}
