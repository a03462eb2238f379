package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting generatedComponent() in AppMessageDialogBase; injectAppMessageDialog runs once.
 */
public interface AppMessageDialogEntryPoint {
    void injectAppMessageDialog();
}
