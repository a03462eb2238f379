package com.dorlevan.gt.ui.dialog;

import android.view.View;

/**
 * Click on one option row; text and position are captured when the row is bound.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int position;
    public final String text;
    public final SelectItemDialog.OptionsAdapter adapter;

    public OptionClickListener(SelectItemDialog.OptionsAdapter optionsAdapter, String text, int position) {
        this.adapter = optionsAdapter;
        this.text = text;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item callback runs before the dismiss call, so it sees the dialog still attached.
        adapter.dialog.itemClickListener.onItemClick(text, position);
        adapter.dialog.dismiss();
    }

}
