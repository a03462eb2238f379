/*
 * Removes the home message at the stored position from HomeMessageAdapter's items, then calls
 * notifyDataSetChanged so the shown rows reflect the shorter list.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final HomeMessageAdapter adapter;
    public final int position;

    public RemoveItemClickListener(HomeMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }

}
