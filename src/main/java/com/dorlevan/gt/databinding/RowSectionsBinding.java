/*
 * Binds a section row: a RelativeLayout root with a RecyclerView and title and more TextViews.
 * bind works on a view that already exists and fetches rv_videos, text_more, text_title and v_top
 * in that order. It throws with the first missing id.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;

public final class RowSectionsBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final RelativeLayout root;

    public final TextView textMore;

    public final TextView textTitle;

    public RowSectionsBinding(RelativeLayout rootView, RecyclerView recyclerView,
            TextView textMore, TextView textTitle) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.textMore = textMore;
        this.textTitle = textTitle;
    }

    /**
     * Unlike inflate, bind creates no view; rootView must already hold these children, and it is
     * cast to RelativeLayout.
     */
    public static RowSectionsBinding bind(View rootView) {
        int id = R.id.rv_videos;
        RecyclerView recyclerView = (RecyclerView) androidx.appcompat.e.x(rootView, R.id.rv_videos);
        if (recyclerView != null) {
            id = R.id.text_more;
            TextView textMore = (TextView) androidx.appcompat.e.x(rootView, R.id.text_more);
            if (textMore != null) {
                id = R.id.text_title;
                TextView textTitle = (TextView) androidx.appcompat.e.x(rootView, R.id.text_title);
                if (textTitle != null) {
                    id = R.id.v_top;
                    // The v_top result is only null-checked and never stored. The layout must
                    // still contain it, or bind throws naming v_top.
                    if ((LinearLayout) androidx.appcompat.e.x(rootView, R.id.v_top) != null) {
                        return new RowSectionsBinding((RelativeLayout) rootView, recyclerView, textMore, textTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
