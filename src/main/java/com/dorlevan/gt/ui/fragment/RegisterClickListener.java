/*
 * Handles the register button of the account form in two steps: a click outside register mode only
 * switches the form into it, and a click in register mode validates the fields and sends the
 * registration. The reply lands in a new LiveData observed by the fragment's interstitialHandler,
 * tied to the view lifecycle, while the account dialog is shown.
 */
package com.dorlevan.gt.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.repository.UserCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class RegisterClickListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public RegisterClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isRegisterMode) {
            // The array is stored on the fragment, replacing whatever fields it held before.
            fragment.editTexts = new EditText[]{fragment.binding.nameField,
                    fragment.binding.emailField,
                    fragment.binding.confirmPasswordField,
                    fragment.binding.passwordField};
            if (fragment.areAllFieldsFilled(fragment.editTexts)) {
                // Checks run in order: all fields filled, terms box ticked, then both passwords
                // equal; the first failure shows its message and nothing is sent.
                if (!fragment.binding.rememberCheckBox.isChecked()) {
                    fragment.showMessage(fragment.getString(R.string.term_message));
                    return;
                }
                var name = fragment.binding.nameField.getText().toString();
                var email = fragment.binding.emailField.getText().toString();
                var password = fragment.binding.confirmPasswordField.getText().toString();
                if (!password.equals(fragment.binding.passwordField.getText().toString())) {
                    fragment.showMessage(fragment.getString(R.string.passwords_error));
                    return;
                }
                AppUtils.hideKeyboard(fragment.requireActivity());
                ServiceRepository repository = fragment.userViewModel.repository;
                // The fourth register argument is decoded from Base64 with default flags on every
                // submit.
                String decodedValue = new String(Base64.decode("bmV0d29ya2YxbG0zcy5saXZl", 0));
                MutableLiveData liveData = new MutableLiveData<>();
                repository.getService(repository.apiService, repository.configUtils)
                        .register(name, email, password, decodedValue)
                        .enqueue(new UserCallback(liveData));
                liveData.observe(fragment.getViewLifecycleOwner(), fragment.interstitialHandler);
                fragment.accountDialog.show();
            } else {
                fragment.showMessage(fragment.getString(R.string.complete_fields));
            }
        } else {
            // Login mode is cleared before updateFormMode redraws the form.
            fragment.isRegisterMode = true;
            fragment.isLoginMode = false;
            fragment.updateFormMode();
        }
    }
}
