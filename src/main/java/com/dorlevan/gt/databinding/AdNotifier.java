package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;

/**
 * View binding for layout_chip_item: a RelativeLayout root holding the chip's title.
 */
public final class AdNotifier implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvTitle;

    public AdNotifier(RelativeLayout rootView, TextView tvTitle) {
        this.root = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Passing a null parent means the root's layout params do not come from any container.
     */
    public static AdNotifier inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.layout_chip_item, null, false);
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_title);
        if (textView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            return new AdNotifier(relativeLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_title)));
    }
}
