/*
 * Works out whether data collection is enabled by default, and keeps the context and event
 * publisher for later use. A preference stored under the persistence key takes priority. Without
 * it, the manifest meta-data entry of the same name is read. If neither exists, or if the package
 * lookup fails, the flag is true.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

public final class a {
    public final Context deviceProtectedContext;
    public final Publisher publisher;
    public boolean dataCollectionDefaultEnabled;

    public a(Context context, String persistenceKey, Publisher eventPublisher) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android N on, the preferences are read from device-protected storage, which is
        // available before the user first unlocks the device.
        if (sdkInt >= Build.VERSION_CODES.N) {
            if (sdkInt >= Build.VERSION_CODES.N) {
                context = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(context);
            } else {
                context = null;
            }
        }
        this.deviceProtectedContext = context;
        this.publisher = eventPublisher;
        SharedPreferences prefs =
                context.getSharedPreferences("com.google.firebase.common.prefs" + ":" + persistenceKey, Context.MODE_PRIVATE);
        boolean prefsHasKey = prefs.contains("firebase_data_collection_default_enabled");
        if(prefsHasKey) {
            this.dataCollectionDefaultEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if(packageManager != null) {
                    ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if(ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        this.dataCollectionDefaultEnabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                        // Returning here skips the default of true that is set below.
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            this.dataCollectionDefaultEnabled = true;
        }
    }
}
