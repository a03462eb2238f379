/*
 * Shows toasts whose view is inflated from LayoutToastBinding, with the message set on textMessage
 * and the inflated root used as the toast's custom view. The five variants differ only in
 * duration, whether the root background is tinted with a fixed color, and whether the toast is
 * centered with 16dip text. Every call inflates a new view and shows a new Toast, so nothing is
 * shared between calls.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorlevan.gt.databinding.LayoutToastBinding;

public class ToastUtils {

    public static void showAlert(Context context, String message) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showMessage(Context context, String message) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        // SRC_IN keeps the background drawable's shape and alpha but replaces its color. The
        // layout root must have a background, since a null from getBackground() would make this
        // line throw.
        binding.root.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#181818"), PorterDuff.Mode.SRC_IN));
        binding.textMessage.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showLongAlert(Context context, String message) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showCenterMessage(Context context, String message) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.root.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#181818"), PorterDuff.Mode.SRC_IN));
        // The 16 is read in dip units, so the text scales with screen density but not with the
        // user's font-size setting.
        binding.textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.textMessage.setText(message);

        Toast toast = new Toast(context);
        // Gravity.CENTER with offsets 0 and 0 places the toast in the middle of the screen instead
        // of at the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.root);
        toast.show();
    }

    public static void showCenterAlert(Context context, String message) {
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.textMessage.setText(message);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.root);
        toast.show();
    }

}
