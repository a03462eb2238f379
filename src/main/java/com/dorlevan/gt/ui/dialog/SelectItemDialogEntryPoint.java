package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting g() in SelectItemDialogBase; inject2 runs once.
 */
public interface SelectItemDialogEntryPoint {
    void inject2();
}
