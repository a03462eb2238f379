package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

public final class a {
    public final Context a_5;
    public final Publisher b;
    public boolean c;

    public a(Context context, String persistenceKey, Publisher eventPublisher) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            if (sdkInt >= 24) {
                context = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(context);
            } else {
                context = null;
            }
        }
        this.a_5 = context;
        this.b = eventPublisher;
        SharedPreferences prefs =
                context.getSharedPreferences("com.google.firebase.common.prefs" + ":" + persistenceKey, 0);
        boolean prefsHasKey = prefs.contains("firebase_data_collection_default_enabled");
        if(prefsHasKey) {
            this.c = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if(packageManager != null) {
                    ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if(ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        this.c = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            this.c = true;
        }
    }
}
