/*
 * Runs one of two dialog actions, chosen by kind. Kind 0 dismisses the dialog and finishes a
 * MainActivity. Any other kind clears the user data of an AccountFragment, refreshes its account
 * info, then dismisses the dialog.
 */
package com.dorlevan.gt;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dorlevan.gt.ui.dialog.MessageDialog;
import com.dorlevan.gt.ui.fragment.AccountFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final MessageDialog dialog;
    public ClickHandler(Object target, MessageDialog dialog, int kind){
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:{
                // The constructor does not check that target matches kind, so a target of the
                // wrong type throws ClassCastException at this cast.
                MainActivity activity = (MainActivity) target;
                DialogFragment dialog = this.dialog;
                dialog.dismiss();
                activity.finish();
                break;
            }
            default:{
                AccountFragment fragment = (AccountFragment) target;
                DialogFragment dialog = this.dialog;
                fragment.userUtils.clean();
                fragment.updateAccountInfo();
                dialog.dismiss();
                break;
            }
        }
    }
}
