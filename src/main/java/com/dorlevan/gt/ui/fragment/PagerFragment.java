/*
 * Hosts a ViewPager2 of tabs inside MainActivity. On attach it registers itself with the activity,
 * it builds its binding by hand, and in initView it installs the tab adapter and a page listener
 * that pushes page changes back to the activity's tab layout.
 */
package com.dorlevan.gt.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.FragmentRequestBinding;
import com.dorlevan.gt.ui.adapter.TabsPagerAdapter;
import com.dorlevan.gt.ui.base.BaseFragment;

public class PagerFragment extends BaseFragment<FragmentRequestBinding> {

    public MainActivity mainActivity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not MainActivity, the exception is only logged; mainActivity stays
            // null on a first attach, and the page listener then skips tab syncing.
            mainActivity = (MainActivity) context;
            mainActivity.pagerFragment = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final FragmentRequestBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_request, container, false);
        ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_pager2);
        // A layout without view_pager2 fails here, with the resource name in the message.
        if (viewPager == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_pager2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentRequestBinding((RelativeLayout) root, viewPager);
    }

    @Override
    public final void initView() {
        binding.viewPager.setAdapter(new TabsPagerAdapter(requireActivity()));
        binding.viewPager.registerOnPageChangeCallback(new PagerPageChangeListener(this));
    }
}
