package com.dorlevan.gt.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.jaredrummler.android.device.DeviceName;

/**
 * Mode 0 opens a support email from DebugActivity with device and app details. Other modes open
 * the user's list from AccountFragment. The target must match the mode or the cast fails.
 */
public final class SupportEmailClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SupportEmailClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    DebugActivity activity = (DebugActivity) target;
                    String emailSupport = ConfigUtils.getInstance(activity).getConfig().getEmailSupport();
                    String appVersionName = AppUtils.getAppVersionName(activity);
                    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    // The device's market name, or its model with capitalized words when the
                    // name is not known.
                    String deviceName = DeviceName.getDeviceName();
                    try {
                        // The body carries the SDK level, app version, device name and the
                        // activity's error log. Only the subject is passed through Uri.encode.
                        Uri uri = Uri.parse("mailto:" + emailSupport + "?subject="
                                + Uri.encode(activity.getString(R.string.email_support_subject))
                                + "&body= Descreva o problema aqui... \n\n SDK_VERSION: " + sdkVersion + "\n APP_VERSION: "
                                + appVersionName + "\n DEVICE MODEL: " + deviceName + "\n\n Erro:" + activity.getErrorLog());
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_support_send_by)));
                    } catch (ActivityNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    break;
                }
            default:
                {
                    // Opens the user's own list with the fixed id "minha_lista", titled from the
                    // my_list string.
                    AccountFragment fragment = (AccountFragment) target;
                    Bundle bundle = new Bundle();
                    bundle.putString("key-list-title", fragment.getString(R.string.my_list));
                    bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.n("account"));
                    bundle.putString("ley-list-id", "minha_lista");
                    fragment.openActivity(bundle, ListActivity.class);
                    break;
                }
        }
    }
}
