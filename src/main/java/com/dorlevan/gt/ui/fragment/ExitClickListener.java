/*
 * Asks for confirmation before leaving the account. A click builds a message whose title and
 * action button both use the exit string and whose body is the confirm text. It then shows the
 * message as a MessageDialog in the account fragment's parent fragment manager.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

import com.dorlevan.gt.ClickHandler;
import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.ui.dialog.MessageDialog;

public final class ExitClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public ExitClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        Message message = new Message();
        message.setTitle(accountFragment.getString(R.string.exit));
        message.setMessage(accountFragment.getString(R.string.confirm_exit_account));
        message.setActionTitle(accountFragment.getString(R.string.exit));
        MessageDialog newInstance = MessageDialog.newInstance(message);
        // The action handler gets the fragment, the dialog itself and selector 1, and is set on
        // the instance before it is shown.
        newInstance.actionClickListener = new ClickHandler(accountFragment, newInstance, 1);
        newInstance.show(accountFragment.getParentFragmentManager(), "MessageDialogFragment");
    }
}
