package br.zenvofen.androidutils.ads.intertitial;

import android.widget.EditText;

import androidx.lifecycle.r;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.util.o;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class MultiCallbackListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener, OnCompleteListener, r, o.a {
    public final Object source;
    @Override public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) { ((AppLovinInterstitial) this.source).loadAd(); }
    @Override public final void invoke(Object obj) {
        a1 item = (a1) this.source;
        ((c1.b) obj).j0(c0.j0(item));
    }
    @Override
    public final void c(Object obj) {
        AccountFragment fragment = (AccountFragment) this.source;
        UserResponse response = (UserResponse) obj;
        if (response.isSuccess()) {
            fragment.userSession.setUser(response.getUser());
            fragment.displayUser();
            fragment.refreshViews();
            EditText[] inputs = fragment.inputFields;
            for (EditText input : inputs) {
                input.setText("");
            }
        } else {
            fragment.showMessage(response.getMessage());
        }
        fragment.progressDialog.dismiss();
    }
    public MultiCallbackListener(Object source) {
        this.source = source;
    }
    @Override public final void onComplete(Task task) {
        SplashActivity activity = (SplashActivity) this.source;
        if (task.isSuccessful()) {
            FirebaseUser user = FirebaseAuth.getInstance().f;
            if (user != null) {
                FirebaseAuth.getInstance(user.p0()).f(user).addOnCompleteListener(new androidx.core.view.inputmethod.b(activity));
            } else {
                activity.continueWithoutUser();
            }
        }
    }
}
