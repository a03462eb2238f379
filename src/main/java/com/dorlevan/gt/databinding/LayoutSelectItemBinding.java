/*
 * Holds a LinearLayout root and the RecyclerView inside it. This binding has no inflate, so the
 * caller must supply both views.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public LayoutSelectItemBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root= linearLayout;
        this.recyclerView = recyclerView;
    }
    @Override
    public final View getRoot() {
        return this.root;
    }

}
