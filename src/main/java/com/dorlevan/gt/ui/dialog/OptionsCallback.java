package com.dorlevan.gt.ui.dialog;

public interface OptionsCallback {
    void onOptionsSelected(OptionsDialogFragment dialog);
}
