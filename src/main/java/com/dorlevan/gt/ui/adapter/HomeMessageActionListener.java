/*
 * Forwards a tap on a home message's action text to the HomeMessageAdapter's listener as
 * onItemClick, with the message and the row position captured when it was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.HomeMessage;

public final class HomeMessageActionListener implements View.OnClickListener {

    public final HomeMessage message;
    public final HomeMessageAdapter adapter;
    public final int position;

    public HomeMessageActionListener(HomeMessageAdapter adapter, HomeMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(message, position);
    }

}
