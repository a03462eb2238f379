package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting g() in MessageDialogBase; inject runs once.
 */
public interface MessageDialogEntryPoint {
    void inject();
}
