/*
 * Dispatches a row click to the item listener of the adapter that created it, picking the adapter
 * and item types from an integer kind. The owner, item and row position are fixed when the
 * listener is built during binding.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

public final class AdapterClickListener implements View.OnClickListener {

    public final BaseAdapter owner;
    public final Object item;
    public final int position;
    public final int kind;

    public AdapterClickListener(BaseAdapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // kind 0: episode row; any other kind: mode option row
        switch (kind) {

            case 0: {
                // Kind 0 requires owner to be an EpisodeListAdapter and item an Episode, otherwise
                // the click throws ClassCastException.
                EpisodeListAdapter adapter = (EpisodeListAdapter) owner;
                Episode episode = (Episode) item;
                adapter.listener.onItemClick(episode, position);
                break;
            }

            // Every kind other than 0, not only 1, takes this branch, so owner must be a
            // ModeAdapter and item a Mode or the casts throw ClassCastException.
            default: {
                OptionsDialogFragment.ModeAdapter adapter =
                        (OptionsDialogFragment.ModeAdapter) owner;
                Mode mode = (Mode) item;
                adapter.clickListener.onItemClick(mode, position);
                break;
            }

        }
    }

}
