/*
 * View binding with a RelativeLayout root and a ViewPager2. The constructor stores both
 * references, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentRequestBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ViewPager2 viewPager;

    public FragmentRequestBinding(RelativeLayout rootView, ViewPager2 viewPager) {
        this.root = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
