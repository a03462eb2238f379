/*
 * Shows a Message in the message layout. newInstance stores it under key-message, and initView
 * reads it back, renders title and body as HTML and shows the action button only for a non-empty
 * action title. Cancelability is left at its default, and the close button is always wired to
 * DownloadDismissClickListener with argument 1.
 */
package com.dorlevan.gt.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.databinding.LayoutMesssageBinding;
import com.dorlevan.gt.ui.activity.DownloadDismissClickListener;

public class MessageDialog extends MessageDialogBase<LayoutMesssageBinding> {
    public static final int DEFAULT_STYLE = 0;

    /**
     * Attached only in initView, so it must be set before the view is created to take effect.
     */
    public View.OnClickListener actionClickListener;

    public static MessageDialog newInstance(Message message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key-message", message);

        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    public final LayoutMesssageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LayoutMesssageBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        Message message = (Message) requireArguments().getSerializable("key-message");

        binding.titleText.setText(Html.fromHtml(message.getTitle()));
        binding.messageText.setText(Html.fromHtml(message.getMessage()));
        binding.actionButton.setText(message.getActionTitle());
        // A null or empty action title hides the button, since TextUtils.isEmpty treats both
        // alike.
        binding.actionButton.setVisibility(
                TextUtils.isEmpty(message.getActionTitle()) ?
                        View.GONE :
                        View.VISIBLE);

        binding.closeButton.setOnClickListener(new DownloadDismissClickListener(this, 1));

        if (actionClickListener != null) {
            binding.actionButton.setOnClickListener(actionClickListener);
        }
    }

}
