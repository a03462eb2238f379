/*
 * Click handler with two roles chosen by mode: mode 0 restarts a DebugActivity through the splash
 * screen, and any other mode opens the favorites list of an AccountFragment in ListActivity.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.fragment.AccountFragment;

public final class DebugRestartClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DebugRestartClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    // Restarts the app from the splash screen
                    DebugActivity activity = (DebugActivity) target;
                    activity.startActivity(new Intent(activity.getApplicationContext(), SplashActivity.class));
                    // Finishing after the new activity is started removes the debug screen from
                    // the back stack, so pressing back does not return to it.
                    activity.finish();
                    break;
                }
            default:
                {
                    AccountFragment fragment = (AccountFragment) target;
                    Bundle bundle = new Bundle();
                    // Title, list type and list id travel in the bundle under the same keys that
                    // SupportEmailClickListener's list branch uses, with "favoritos" as this
                    // list's id.
                    bundle.putString("key-list-title", fragment.getString(R.string.favorites));
                    bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("account"));
                    bundle.putString("ley-list-id", "favoritos");
                    fragment.openActivity(bundle, ListActivity.class);
                    break;
                }
        }
    }
}
