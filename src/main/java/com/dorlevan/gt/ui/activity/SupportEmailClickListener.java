/*
 * Click handler with two modes, plus a helper that resolves a readable device name. In mode 0 a
 * DebugActivity gathers the support address, app version, SDK level, device name and error log
 * into a mailto URI and opens a chooser for sending it. In any other mode an AccountFragment opens
 * its "my list" in ListActivity. lookUpDeviceName capitalizes the model name and finds the
 * application context by reflection. It then looks for device info in a SharedPreferences cache, a
 * device database and finally the Build fields, caching database hits.
 */
package com.dorlevan.gt.ui.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.jaredrummler.android.device.DeviceName;

import org.json.JSONException;
import org.json.JSONObject;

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
                        // Only the subject goes through Uri.encode; the rest of the string,
                        // including the body text and error log, is passed to Uri.parse as
                        // written.
                        Uri uri = Uri.parse("mailto:" + emailSupport + "?subject="
                                + Uri.encode(activity.getString(R.string.email_support_subject))
                                + "&body= Descreva o problema aqui... \n\n SDK_VERSION: " + sdkVersion + "\n APP_VERSION: "
                                + appVersionName + "\n DEVICE MODEL: " + deviceName + "\n\n Erro:" + activity.getErrorLog());
                        // ACTION_SENDTO with a mailto URI matches only apps that handle mailto
                        // links, and createChooser lets the user pick one each time.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(uri);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_support_send_by)));
                    } catch (ActivityNotFoundException e1) {
                        // When no activity can take the intent, the stack trace is printed and the
                        // click ends without any visible result.
                        e1.printStackTrace();
                    }
                    break;
                }
            default:
                {
                    AccountFragment fragment = (AccountFragment) target;
                    Bundle bundle = new Bundle();
                    bundle.putString("key-list-title", fragment.getString(R.string.my_list));
                    bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("account"));
                    // Same account list type as the favorites listener, but with the "my_list"
                    // title and "minha_lista" as list id.
                    bundle.putString("ley-list-id", "minha_lista");
                    fragment.openActivity(bundle, ListActivity.class);
                    break;
                }
        }
    }

    /**
     * The lookup DeviceName.getDeviceName() does. Not called: onClick uses
     * DeviceName.getDeviceName().
     */
    static String lookUpDeviceName() {
        String device = Build.DEVICE;
        String model = Build.MODEL;
        // Capitalizes the first letter of each word of the model name
        String capitalizedModel;
        // A null or empty model is kept as it is, since there is nothing to capitalize.
        if (TextUtils.isEmpty(model)) {
            capitalizedModel = model;
        } else {
            char[] chars = model.toCharArray();
            StringBuilder builder = new StringBuilder();
            // Starts true so the first letter is capitalized. Only a letter clears it and only
            // whitespace sets it again, so digits leave it on and "pixel 7a pro" becomes "Pixel 7A
            // Pro". Other letters keep their case.
            boolean capitalizeNext = true;
            for (char ch : chars) {
                if (capitalizeNext && Character.isLetter(ch)) {
                    builder.append(Character.toUpperCase(ch));
                    capitalizeNext = false;
                } else {
                    if (Character.isWhitespace(ch)) {
                        capitalizeNext = true;
                    }
                    builder.append(ch);
                }
            }
            capitalizedModel = builder.toString();
        }
        // The application context comes from ActivityThread by reflection, with
        // AppGlobals as the fallback. If both fail, the lookup throws a
        // RuntimeException.
        Context context;
        try {
            context = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null);
        } catch (Exception e1) {
            try {
                context = (Application) Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null, null);
            } catch (Exception e2) {
                throw new RuntimeException("DeviceName must be initialized before usage.");
            }
        }
        // Looks up the device info: cached preferences first, then the device database
        SharedPreferences sharedPreferences = context.getSharedPreferences("device_names", Context.MODE_PRIVATE);
        // The cache key joins device and model with a colon; for example, device "abc" and model
        // "X 1" give "abc:X 1".
        String key = String.format("%s:%s", device, model);
        String cached = sharedPreferences.getString(key, null);
        com.jaredrummler.android.device.b deviceInfo = null;
        if (cached != null) {
            try {
                // A cached value that is not valid JSON is printed and skipped, leaving deviceInfo
                // null so the database is queried.
                deviceInfo = new com.jaredrummler.android.device.b(new JSONObject(cached));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        if (deviceInfo == null) {
            try (com.jaredrummler.android.device.DeviceDatabase database = new com.jaredrummler.android.device.DeviceDatabase(context)) {
                DeviceName.DeviceInfo found = database.queryToDevice(device, model);
                deviceInfo = found == null ? null : new com.jaredrummler.android.device.b(found.manufacturer,
                        found.marketName, found.codename, found.model);
                // Only a found device is written to the cache, as JSON under the same key, so
                // later calls skip the database.
                if (deviceInfo != null) {
                    JSONObject object = new JSONObject();
                    object.put("manufacturer", deviceInfo.manufacturer);
                    object.put("codename", deviceInfo.codename);
                    object.put("model", deviceInfo.model);
                    object.put("market_name", deviceInfo.marketName);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(key, object.toString());
                    editor.apply();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                // Any failure in the query or caching drops the result, so the Build-based
                // fallback below is used.
                deviceInfo = null;
            }
        }
        if (deviceInfo == null) {
            // device and model were read from Build at the top, so this first branch is taken
            // unless those Build values now read differently.
            if (device.equals(Build.DEVICE) && Build.MODEL.equals(model)) {
                deviceInfo = new com.jaredrummler.android.device.b(Build.MANUFACTURER, device, device, model);
            } else {
                deviceInfo = new com.jaredrummler.android.device.b(null, null, device, model);
            }
        }
        String marketName = deviceInfo.marketName;
        // A null market name falls back to the capitalized model from the start of the method.
        String deviceName = marketName != null ? marketName : capitalizedModel;
        return deviceName;
    }
}
