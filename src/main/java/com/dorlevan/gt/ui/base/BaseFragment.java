/*
 * Fragment base that inflates the subclass binding and creates a ViewManager in onCreateView, then
 * calls initView from onViewCreated once both fields are set. Its toast and activity helpers go
 * through the host, so they need the fragment attached; requireContext and requireActivity throw
 * otherwise.
 */
package com.dorlevan.gt.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public ViewManager viewManager;

    public abstract void initView();

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Subclasses may override this to supply their own ViewManager. It runs once for each view
     * creation, so a recreated view gets a fresh instance.
     */
    public ViewManager createViewManager() {
        return new ViewManager();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already set binding and viewManager when this runs.
        initView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        viewManager = createViewManager();

        return binding.getRoot();
    }

    public final void showMessage(String message) {
        ToastUtils.showMessage(requireContext(), message);
    }

    public final void showCenterAlert(String message){
        ToastUtils.showCenterAlert(requireContext(), message);
    }

    public final void openActivity(Bundle bundle, Class<? extends Activity> activityClass) {
        // The intent is built from the host activity, so calling this while detached throws before
        // anything starts.
        Intent intent = new Intent(requireActivity(), activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
