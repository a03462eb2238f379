/*
 * Injection entry point that receives the OptionsDialogFragment to fill in.
 */
package com.dorlevan.gt.ui.dialog;

public interface OptionsDialogEntryPoint {
    void injectOptionsDialog(OptionsDialogFragment dialog);
}
