package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting generatedComponent() in MessageDialogBase; injectMessageDialog runs once.
 */
public interface MessageDialogEntryPoint {
    void injectMessageDialog();
}
