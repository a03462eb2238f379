/*
 * Opens a SelectItemDialog built from ExplorerFragment's videos and selectedYearIndex, with a
 * MultiCallbackAdapter for the same fragment as its callback, under the tag
 * "ExplorerFilterFragment".
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

import com.dorlevan.gt.ui.activity.MultiCallbackAdapter;
import com.dorlevan.gt.ui.dialog.SelectItemDialog;

public final class FilterClickListener implements View.OnClickListener {
    public final ExplorerFragment explorerFragment;

    public FilterClickListener(ExplorerFragment explorerFragment) {
        this.explorerFragment = explorerFragment;
    }

    @Override
    public final void onClick(View view) {
        ExplorerFragment fragment = this.explorerFragment;
        // The fields are read at click time, so each tap uses the fragment's current list and
        // index.
        SelectItemDialog selectItemDialog = new SelectItemDialog(fragment.videos, fragment.selectedYearIndex, new MultiCallbackAdapter(fragment, 2));
        selectItemDialog.show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
    }
}
