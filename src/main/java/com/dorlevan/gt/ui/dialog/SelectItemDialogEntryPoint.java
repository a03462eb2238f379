package com.dorlevan.gt.ui.dialog;

/**
 * Obtained by casting generatedComponent() in SelectItemDialogBase; injectSelectItemDialog runs once.
 */
public interface SelectItemDialogEntryPoint {
    void injectSelectItemDialog();
}
