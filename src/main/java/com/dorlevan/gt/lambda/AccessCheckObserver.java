package com.dorlevan.gt.lambda;

import androidx.lifecycle.Observer;

import br.zenvofen.androidutils.ads.intertitial.MultiCallbackListener;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/*
 * Shared callback: kind selects which behaviour an instance has, target and argument hold the
 * captured values.
 */
public final class AccessCheckObserver implements Observer, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    // Applies the access validation to the config, then signs in anonymously when auth is enabled.
    @Override
    public final void onChanged(Object value) {
        SplashActivity activity = (SplashActivity) this.target;
        ConfigUtils configUtils = (ConfigUtils) argument;
        IPJson json = (IPJson) value;
        boolean validUserAccess = AppUtils.isValidUserAccess(activity, json);
        boolean forceTrailerEnabled = configUtils.getConfig().getValidation().isForceTrailerEnabled();
        boolean forceTrailer = AppUtils.forceTrailer(activity, configUtils.getConfig().getValidation().getForceTrailerVersionName(),
                forceTrailerEnabled);
        Config config = configUtils.getConfig();
        if (forceTrailer) {
            // A forced trailer replaces blur with the validation's own setting, whatever blur was
            // before.
            config.setBlurEnabled(config.getValidation().isForceBlurEnabled());
        } else if (config.isBlurEnabled()) {
            // forceTrailer is false in this branch, so blur stays on only when user access is
            // invalid.
            config.setBlurEnabled(!validUserAccess || forceTrailer);
        }
        activity.showUpdate = config.isAutoUpdateEnabled();
        // Access counts as valid only with valid user access and no forced trailer.
        configUtils.setValidAccess(validUserAccess && !forceTrailer);
        configUtils.setConfig(config);
        if (config.isAuthEnabled()) {
            // An existing user skips sign-in entirely.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                activity.launchNextScreen();
            } else {
                Task task = FirebaseAuth.getInstance().signInAnonymously();
                // Both listeners are attached to the sign-in task, so both run when it completes.
                task.addOnCompleteListener(new MultiCallbackListener(activity))
                        .addOnCompleteListener(new SearchAccountSignInCallback(activity, 2));
            }
        } else {
            activity.launchNextScreen();
        }
    }

    public AccessCheckObserver(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // ExoPlayer code that R8 merged into this class; the app never registers an
    // AccessCheckObserver as a listener.
    @Override
    public final void invoke(Object value) {
        // Only invoke reads kind; onChanged(Object) behaves the same for every kind.
        switch (kind) {
            case 0:
                // Kind 0 went to the AppLovin SDK's own ExoPlayer copy (a.V), whose classes Java
                // can't name, so it does nothing here.
                return;
            default:
                ((com.google.android.exoplayer2.analytics.d0) value).Q();
                return;
        }
    }
}
