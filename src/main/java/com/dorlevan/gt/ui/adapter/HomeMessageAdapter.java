/*
 * Renders HomeMessage items as colored banner rows; the background, text color, HTML message and
 * action label all come from the message itself. Each message decides whether the action text and
 * close button are shown. Tapping the action calls the listener given at construction, and tapping
 * close removes the row from the adapter's items through RemoveItemClickListener. createBinding
 * requires the close button, the action text and the title, and fails naming the first one absent.
 */
package com.dorlevan.gt.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.databinding.RowHomeMessageBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class HomeMessageAdapter extends BaseAdapter<RowHomeMessageBinding, HomeMessage> {

    public final ItemClickListener<HomeMessage> listener;

    /**
     * No list is passed to the base class here, unlike the list-taking adapters in this package.
     */
    public HomeMessageAdapter(ItemClickListener<HomeMessage> listener) {
        this.listener = listener;
    }

    @Override
    public final RowHomeMessageBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_home_message, parent, false);
        // Required views are checked in turn; the first missing id is reported.
        int id = R.id.button_close;
        ImageButton buttonClose = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_close);
        if (buttonClose != null) {
            id = R.id.text_action;
            TextView textAction = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_action);
            if (textAction != null) {
                id = R.id.text_title;
                TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                if (textTitle != null) {
                    return new RowHomeMessageBinding((LinearLayout) view, buttonClose, textAction, textTitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void bindItem(RowHomeMessageBinding rowBinding, HomeMessage message, int position) {
        // bgColor and textColor must be strings that Color.parseColor accepts, such as #RRGGBB;
        // otherwise binding throws IllegalArgumentException.
        rowBinding.rootView.setBackgroundColor(Color.parseColor(message.getBgColor()));
        rowBinding.textTitle.setText(Html.fromHtml(message.getMessage()));
        rowBinding.textTitle.setTextColor(Color.parseColor(message.getTextColor()));
        rowBinding.textAction.setText(message.getAction());

        // Visibility is set in both cases, so each message alone decides whether its action and
        // close controls appear.
        rowBinding.textAction.setVisibility(message.isActionEnabled() ? View.VISIBLE : View.GONE);
        rowBinding.buttonClose.setVisibility(message.isCloseEnabled() ? View.VISIBLE : View.GONE);
        // SRC_IN tints the close icon with the message's text color so it matches the title.
        rowBinding.buttonClose.setColorFilter(new PorterDuffColorFilter(
                Color.parseColor(message.getTextColor()),
                PorterDuff.Mode.SRC_IN
        ));

        rowBinding.buttonClose.setOnClickListener(new RemoveItemClickListener(this, position));
        rowBinding.textAction.setOnClickListener(
                new HomeMessageActionListener(this, message, position));
    }

}
