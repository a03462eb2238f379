/*
 * Multi-role callback whose constructor argument decides which methods can run.
 * AppLovinInterstitial serves SDK initialization, AccountFragment serves user-response
 * observation, SplashActivity serves Firebase task completion, and a1 serves player events. Each
 * method casts source to its own type, so an instance is usable only in the role matching its
 * source.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class MultiCallbackListener implements com.applovin.sdk.AppLovinSdk.SdkInitializationListener, OnCompleteListener, Observer, ListenerSet.Event {
    public final Object source;
    /**
     * Starts the first AppLovin load once the SDK reports it is ready. The configuration argument
     * is not inspected.
     */
    @Override public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) { ((AppLovinInterstitial) this.source).loadAd(); }
    // Not reached from the app: no ListenerSet is handed this object.
    @Override public final void invoke(Object value) {
        a1 item = (a1) this.source;
        ((Player.Listener) value).onIsPlayingChanged(c0.j0(item));
    }
    /**
     * On success it stores the returned user, refreshes and reloads the account, and clears every
     * input field. On failure it shows the response message. The dialog is dismissed in both
     * cases.
     */
    @Override
    public final void onChanged(Object value) {
        AccountFragment fragment = (AccountFragment) this.source;
        UserResponse response = (UserResponse) value;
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
    /**
     * Only a successful task proceeds. With a signed-in user, the user is reloaded and
     * SplashUserReloadListener takes over. With no user, the next screen opens directly. A failed
     * task does nothing here.
     */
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
