package br.zenvofen.androidutils.ads.intertitial;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class MultiCallbackListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener, OnCompleteListener, Observer {
    public final Object source;
    @Override public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) { ((AppLovinInterstitial) this.source).loadAd(); }
    @Override
    public final void onChanged(Object obj) {
        AccountFragment fragment = (AccountFragment) this.source;
        UserResponse response = (UserResponse) obj;
        if (response.isSuccess()) {
            fragment.userUtils.setUser(response.getUser());
            fragment.updateAccountInfo();
            fragment.loadAccount();
            EditText[] inputs = fragment.editTexts;
            for (EditText input : inputs) {
                input.setText("");
            }
        } else {
            fragment.showMessage(response.getMessage());
        }
        fragment.accountDialog.dismiss();
    }
    public MultiCallbackListener(Object source) {
        this.source = source;
    }
    @Override public final void onComplete(Task task) {
        SplashActivity activity = (SplashActivity) this.source;
        if (task.isSuccessful()) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                user.reload().addOnCompleteListener(new SplashUserReloadListener(activity));
            } else {
                activity.launchNextScreen();
            }
        }
    }
}
