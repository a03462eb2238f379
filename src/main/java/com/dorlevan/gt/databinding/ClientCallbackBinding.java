package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_loading, included by the screens as their loading state: a RelativeLayout
 * root with no child looked up.
 */
public final class ClientCallbackBinding implements ViewBinding {
    public final RelativeLayout root;

    public ClientCallbackBinding(RelativeLayout rootView) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ClientCallbackBinding bind(View view) {
        return new ClientCallbackBinding((RelativeLayout) view);
    }
}
