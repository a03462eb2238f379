/*
 * Lists Generic items by name in rows that hold one text view. A tap on a row is handed to
 * GenericItemClickListener with the item and its position, for the listener supplied at
 * construction.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.databinding.RowGenresBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

public final class GenresAdapter extends BaseAdapter<RowGenresBinding, Generic> {

    public final ItemClickListener<Generic> listener;

    public GenresAdapter(List<Generic> list, ItemClickListener<Generic> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final RowGenresBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_genres, parent, false);
        // The name text view is required; report its resource name when missing.
        TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
        if (textName == null) {
            String resourceName = view.getResources().getResourceName(R.id.text_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a RelativeLayout or the cast throws ClassCastException; the found text
        // view is the binding's only child view.
        return new RowGenresBinding((RelativeLayout) view, textName);
    }

    @Override
    public final void bindItem(RowGenresBinding rowBinding, Generic genre, int position) {
        // textView is the binding field that holds the text_name view checked in createBinding.
        rowBinding.textView.setText(genre.getName());

        rowBinding.root
                .setOnClickListener(new GenericItemClickListener(this, genre, position));
    }

}
