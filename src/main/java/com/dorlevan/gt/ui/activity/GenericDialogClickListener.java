/*
 * Click handler whose target and argument types depend on mode. Mode 0 runs an interstitial on a
 * DetailsActivity, carrying the clicked Generic. Any other mode sends the user to the store for an
 * options-adapter entry and closes the MessageDialog.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.dialog.MessageDialog;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class GenericDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    /**
     * Holds the Generic for mode 0 and the MessageDialog to dismiss for any other mode.
     */
    public final Object argument;

    public GenericDialogClickListener(final Object target, final Object argument, final int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    DetailsActivity activity = (DetailsActivity) target;
                    Generic generic = (Generic) argument;
                    // The Generic is handed to the interstitial's DetailsGenericAdListener.
                    activity.interstitialAdManager.showInterstitial(new DetailsGenericAdListener(activity, generic));
                    break;
                }
            default:
                {
                    // Target and argument are cast before anything runs, so a wrong pair throws
                    // ClassCastException and neither the store download nor the dismissal happens.
                    OptionsDialogFragment.PlayerOptionsAdapter adapter = (OptionsDialogFragment.PlayerOptionsAdapter) target;
                    androidx.fragment.app.DialogFragment dialog = (MessageDialog) argument;
                    // The mode's package name and the clicked view's context are used to start
                    // the store download before the dialog call.
                    AppUtils.startPlayStoreDownload(view.getContext(), adapter.mode.getPackageName());
                    dialog.dismiss();
                    break;
                }
        }
    }
}
