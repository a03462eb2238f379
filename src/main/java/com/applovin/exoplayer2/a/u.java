package com.applovin.exoplayer2.a;

import androidx.lifecycle.r;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.google.android.exoplayer2.util.o;
import com.google.android.gms.internal.firebase_auth_api.ch;
import com.google.android.gms.internal.firebase_auth_api.eg;
import com.google.android.gms.internal.firebase_auth_api.eh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.e;

/*
 * Shared callback: c selects which behaviour an instance has, d and e hold the captured values.
 */
public final class u implements p.a, r, o.a {
    public final int c;
    public final Object d;
    public final Object e;

    // Applies the access validation to the config, then signs in anonymously when auth is enabled.
    @Override
    public final void c(Object value) {
        SplashActivity activity = (SplashActivity) this.d;
        ConfigUtils configUtils = (ConfigUtils) e;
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
        activity.autoUpdateEnabled = config.isAutoUpdateEnabled();
        // Access counts as valid only with valid user access and no forced trailer.
        configUtils.setValidAccess(validUserAccess && !forceTrailer);
        configUtils.setConfig(config);
        if (config.isAuthEnabled()) {
            // An existing user skips sign-in entirely.
            if (FirebaseAuth.getInstance().f != null) {
                activity.proceed();
            } else {
                FirebaseAuth auth = FirebaseAuth.getInstance();
                FirebaseUser user = auth.f;
                Task task;
                // An existing user for which o0() holds completes at once, with its l flag
                // cleared, without the network request below.
                if (user != null && user.o0()) {
                    zzx currentUser = (zzx) auth.f;
                    currentUser.l = false;
                    task = Tasks.forResult(new zzr(currentUser));
                } else {
                    eh api = auth.e_3;
                    e app = auth.a_5;
                    com.google.firebase.auth.z callback = new com.google.firebase.auth.z(auth);
                    String tenantId = auth.i;
                    ch request = new eg(tenantId);
                    request.e(app);
                    request.d(callback);
                    task = api.a(request);
                }
                // Both listeners are attached to either task, so they run for the immediate and
                // the requested sign-in alike.
                task.addOnCompleteListener(new br.zenvofen.androidutils.ads.intertitial.e(activity))
                        .addOnCompleteListener(new x(activity, 2));
            }
        } else {
            activity.proceed();
        }
    }

    public u(Object target, Object arg, int kind) {
        c = kind;
        d = target;
        e = arg;
    }

    @Override
    public final void invoke(Object value) {
        // Only invoke reads c; c(Object) behaves the same for every kind.
        switch (c) {
            case 0:
                a.V((b.a) d, (ac) e, (b) value);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.d0) value).Q();
                return;
        }
    }
}
