package br.zenvofen.androidutils.ads.intertitial;

import com.dorlevan.gt.ui.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Goes on from the splash screen once the signed-in user has been reloaded, whatever the outcome.
 */
public final class SplashUserReloadListener implements OnCompleteListener {
    public final SplashActivity activity;

    public SplashUserReloadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        activity.launchNextScreen();
    }
}
