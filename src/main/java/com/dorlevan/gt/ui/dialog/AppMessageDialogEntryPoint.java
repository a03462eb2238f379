package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting g() in AppMessageDialogBase; inject3 runs once.
 */
public interface AppMessageDialogEntryPoint {
    void inject3();
}
