/*
 * Dialog fragment base that shows its content in a centred plain Dialog sized from the screen.
 * onCreateDialog builds and sizes the window, and onCreateView inflates the subclass binding and
 * stores it in binding. onViewCreated then calls initView, so subclass setup runs with the binding
 * already in place.
 */
package com.dorlevan.gt.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;

public abstract class BaseBottomSheetFragment<B extends ViewBinding> extends DialogFragment {
    public B binding;

    public abstract void initView();

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BottomSheetDialogTheme);

        Window window = dialog.getWindow();

        double width = requireContext().getResources().getDisplayMetrics().widthPixels;
        int height = requireContext().getResources().getDisplayMetrics().heightPixels;

        // Width is 90% of the screen in portrait and 45% in landscape. A 1080x2340 screen gives
        // 972 pixels, while 2340x1080 gives 2340 / 2 * 0.9 = 1053.
        int dialogWindowWidth = (int) (width * 0.9);
        if (width > height) {
            dialogWindowWidth = (int) (width / 2.0 * 0.9);
        }

        // Over the player, the dialog window gets immersive and hide-navigation flags, so showing
        // it keeps the status and navigation bars hidden.
        if (requireActivity() instanceof ExoPlayerActivity) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWindowWidth;
        // Height follows the content; only the width is fixed from the screen size.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has stored binding, so initView may use it.
        initView();
    }

}
