package com.dorlevan.gt.ui.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.databinding.LayoutDialogOptionsBinding;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

/**
 * Receives the stream options fetched after a mode (player app) was chosen in the options dialog.
 * On success the list switches from the modes to the options of that mode; on failure the user is
 * told and the dialog closes.
 */
public final class PlayerOptionsObserver implements Observer<PlayerResponse> {

    public final OptionsDialogFragment dialog;
    public final Mode mode;

    public PlayerOptionsObserver(OptionsDialogFragment dialog, Mode mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onChanged(PlayerResponse response) {
        LayoutDialogOptionsBinding binding = (LayoutDialogOptionsBinding) dialog.binding;
        if (response.isSuccess()) {
            // Each option row opens the stream with the chosen mode (PlayerOptionClickListener).
            binding.optionsList.setAdapter(dialog.new PlayerOptionsAdapter(mode, response.getPlayer()));
            binding.progressBar.setVisibility(View.GONE);
            binding.optionsList.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showAlert(dialog.requireContext(), dialog.getString(R.string.player_options_error));
            dialog.dismiss();
        }
    }
}
