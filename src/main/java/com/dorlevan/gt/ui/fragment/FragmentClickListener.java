/*
 * Handles two buttons, chosen by the type given at construction. Type 0 drives the account form;
 * any other type opens the home screen's configured message action. The fragment is cast to
 * AccountFragment or HomeFragment according to that type, so a mismatched pair fails with
 * ClassCastException on click.
 */
package com.dorlevan.gt.ui.fragment;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.repository.UserCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                // A click from the register form only switches to login mode; sending the login
                // takes a second click.
                if (accountFragment.isLoginMode) {
                    // Stored on the fragment, and only the name and confirm-password fields are
                    // checked for content.
                    accountFragment.editTexts = new EditText[]{accountFragment.binding.nameField, accountFragment.binding.confirmPasswordField};
                    if (accountFragment.areAllFieldsFilled(accountFragment.editTexts)) {
                        AppUtils.hideKeyboard(accountFragment.requireActivity());
                        String name = accountFragment.binding.nameField.getText().toString();
                        String password = accountFragment.binding.confirmPasswordField.getText().toString();
                        ServiceRepository serviceRepository = accountFragment.userViewModel.repository;
                        // Decoded with the DEFAULT flag and passed as the third login argument.
                        String decodedValue = new String(Base64.decode("bmV0d29ya2YxbG0zcy5saXZl", 0));
                        // UserCallback posts the response into this LiveData. Observing right
                        // after enqueue misses nothing, because LiveData hands an active observer
                        // its latest value. Binding to the view lifecycle drops the observer when
                        // the view is destroyed.
                        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
                        serviceRepository.getService(serviceRepository.apiService, serviceRepository.configUtils).login(name, password, decodedValue).enqueue(new UserCallback(liveData));
                        liveData.observe(accountFragment.getViewLifecycleOwner(), accountFragment.interstitialHandler);
                        // Shown right after the request is queued, without waiting for its result.
                        accountFragment.accountDialog.show();
                    } else {
                        accountFragment.showMessage(accountFragment.getString(R.string.complete_fields));
                    }
                } else {
                    accountFragment.isLoginMode = true;
                    accountFragment.isRegisterMode = false;
                    accountFragment.updateFormMode();
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                // Every non-zero type lands here, which needs the config, its message and that
                // message's action to be non-null.
                AppUtils.startApplicationUrl(homeFragment.requireActivity(), homeFragment.configUtils.getConfig().getMsg().getAction());
                return;
        }
    }
}
