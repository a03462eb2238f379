/*
 * Shows an AppMessage in the message layout. newInstance stores it in the arguments under
 * key-app-message, and initView reads it back once the view exists. Title and body are rendered as
 * HTML, and the action button appears only for a non-empty action title. The message's cancelable
 * flag controls both the close button's visibility and whether the dialog can be cancelled.
 */
package com.dorlevan.gt.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.databinding.LayoutMesssageBinding;
import com.dorlevan.gt.ui.activity.MultiActionClickListener;

public class AppMessageDialog extends AppMessageDialogBase<LayoutMesssageBinding> {
    public static final int DEFAULT_STYLE = 0;

    /**
     * Read only inside initView, so it must be assigned before the view is created. Without it,
     * the action button has no click handler.
     */
    public View.OnClickListener actionClickListener;

    public static AppMessageDialog newInstance(AppMessage appMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key-app-message", appMessage);

        AppMessageDialog messageDialog = new AppMessageDialog();
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    public final LayoutMesssageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LayoutMesssageBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        AppMessage appMessage = (AppMessage) requireArguments().getSerializable("key-app-message");

        binding.titleText.setText(Html.fromHtml(appMessage.getTitle()));
        binding.messageText.setText(Html.fromHtml(appMessage.getMessage()));
        binding.actionButton.setText(appMessage.getActionTitle());
        // TextUtils.isEmpty treats null and empty alike, so either one hides the button.
        binding.actionButton.setVisibility(
                TextUtils.isEmpty(appMessage.getActionTitle()) ?
                        View.GONE :
                        View.VISIBLE);

        boolean isCancelable = appMessage.isCancelable();
        binding.closeButton.setVisibility(
                isCancelable ? View.VISIBLE : View.GONE);
        setCancelable(isCancelable);

        // Close taps go to MultiActionClickListener with argument 1.
        binding.closeButton.setOnClickListener(new MultiActionClickListener(this, 1));

        if (actionClickListener != null) {
            binding.actionButton.setOnClickListener(actionClickListener);
        }
    }

}
