/*
 * Static helpers for an Android app's screens: they shorten view counts, colour language badges,
 * offer lists of external apps, launch other activities through intents, and inspect the device
 * and network. isValidUserAccess is where the helpers meet. It reads the stored Config through
 * ConfigUtils, calls isVpnActive and isEmulator, and weighs those results against the device
 * locale and an IPJson lookup. The launch helpers catch any failure and show the exception message
 * in a short Toast instead of crashing. The class holds no state, and every method is static.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Cloudflare;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppUtils {


    /**
     * Returns true only when the flag is on and the installed version name equals the given
     * version, ignoring case; for example "2.1" against "2.1" gives true. If the package lookup
     * fails, getAppVersionName returns its fallback string, which matches only a version given as
     * exactly that string.
     */
    public static boolean forceTrailer(Activity activity, String version, boolean isForceTrailerEnabled) {
        if (!isForceTrailerEnabled) return false;
        String currentVersion = getAppVersionName(activity);
        return currentVersion.equalsIgnoreCase(version);
    }

    /**
     * Divides by 1000 until the value drops below 1000, then prints at most two decimals plus the
     * suffix for the number of divisions. For example "1500" becomes 1.5 with c=1, giving "1.5K";
     * "2500000" becomes 2.5 with c=2, giving "2.5M"; "999" stays "999". Input that does not parse
     * as an int (null, a decimal, or a value beyond int range) throws inside the try, and the
     * original string comes back unchanged.
     */
    public static String formatValue(String views) {
        try {
            String[] ext = {"", "K", "M", "B", "T", "P", "E"};
            int c = 0;
            // parseInt limits the input to 2147483647, which after three divisions is 2.147, so c
            // tops out at 3 ("B") and stays inside the suffix table. A negative value never passes
            // the loop test, so "-5000" comes back as "-5000".
            double number = Integer.parseInt(views);
            while (number / 1000 >= 1) {
                number = number / 1000;
                c++;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            views = String.format("%s%s", decimalFormat.format(number), ext[c]);
        } catch (Exception ignored) {
        }
        return views;
    }

    /**
     * "LEG" or "LEGENDADO" gives blue, "DUB" or "DUBLADO" gives green, and anything else gives
     * orange, all ignoring case. A null language throws NullPointerException. The corner radius of
     * 8 is in pixels, not dp.
     */
    public static GradientDrawable getBackgroundLanguage(Context view, String language) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(view, language.equalsIgnoreCase("LEG")
                || language.equalsIgnoreCase("LEGENDADO") ? android.R.color.holo_blue_dark
                : (language.equalsIgnoreCase("DUB") || language.equalsIgnoreCase("DUBLADO") ? android.R.color.holo_green_dark
                : android.R.color.holo_orange_dark)));
        drawable.setCornerRadius(8);
        return drawable;
    }


    /**
     * Each Mode pairs a label, an icon and a target package name. DOWNLOAD and CAST each give two
     * entries. Any other action gives three, with the app's own package first so the internal
     * player heads the list. Arrays.asList returns a fixed-size list, so callers cannot add or
     * remove entries.
     */
    public static List<Mode> getListFromType(Context context, ActionType action) {
        if (action.equals(ActionType.DOWNLOAD))
            return Arrays.asList(new Mode("ADM Download Manager", R.drawable.img_adm, "com.dv.adm"),
                    new Mode("1DM Download Manager", R.drawable.img_1dm, "idm.internet.download.manager"));
        else if (action.equals(ActionType.CAST))
            return Arrays.asList(new Mode("Web Video Cast", R.drawable.img_web_video_cast, "com.instantbits.cast.webvideo"),
                    new Mode("Web Video Cast", R.drawable.img_web_video_caster, "castwebbrowsertotv.castwebvideo.webvideocaster"));
        else
            return Arrays.asList(new Mode(context.getString(R.string.player_internal), R.drawable.img_cine_hard_logo, context.getPackageName()),
                    new Mode("MX Player", R.drawable.img_mx_player, "com.mxtech.videoplayer.ad"),
                    new Mode("VLC", R.drawable.img_vlc, "org.videolan.vlc"));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so that getWindowToken is not
        // called on null.
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    /**
     * Returns true as soon as any Build field matches one of the listed markers. Only the first
     * pair is joined by && (brand and device must both start with "generic"); every other test
     * alone is enough.
     */
    @SuppressLint("HardwareIds")
    public static boolean isEmulator() {
        return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.FINGERPRINT.contains("gereric")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.equals("vbox86")
                || Build.HARDWARE.toLowerCase().contains("nox")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MODEL.toLowerCase().contains("droid4x")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk_google")
                || Build.PRODUCT.contains("google_sdk")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("sdk_x86")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.PRODUCT.toLowerCase().contains("nox")
                || Build.BOARD.toLowerCase().contains("nox")
                || Build.BOOTLOADER.toLowerCase().contains("nox")
                || Build.SERIAL.toLowerCase().contains("nox");
    }

    /**
     * Four checks are required in every path: emulators are allowed or this is not an emulator,
     * the locale language is "pt", ipJson reports success, and the device's locale country is in
     * the allowed list. With VPN validation on and a VPN active, a Cloudflare match on AS, ISP and
     * org (when Cloudflare is enabled) needs nothing more. Otherwise, with IP validation enabled,
     * the IP must be in the allowed list. If neither applies, or no VPN is active, control falls
     * to the final check, which also requires the lookup's country code to be allowed. With VPN
     * validation off, an active VPN denies access outright.
     */
    public static boolean isValidUserAccess(Context context, IPJson ipJson) {
        Config config = ConfigUtils.getInstance(context).getConfig();
        Validation validation = config.getValidation();
        Cloudflare cloudflare = config.getCloudflare();
        boolean isVpnActive = isVpnActive(context);
        boolean isAsMatch = cloudflare.getAs().equals(ipJson.getAs()) &&
                cloudflare.getIsp().equals(ipJson.getIsp()) &&
                cloudflare.getOrg().equals(ipJson.getOrg());
        boolean isIpMatch = validation.getIps().contains(ipJson.getIp());
        boolean isEmulatorMatch = validation.isEmulatorEnabled() || !isEmulator();
        boolean isPortuguese = Locale.getDefault().getLanguage().equalsIgnoreCase("pt");
        boolean isSuccessVpn = ipJson.isSuccess();
        boolean isVpnCountryEnabled = validation.getCountries().contains(ipJson.getCountryCode());
        boolean isDeviceCountryEnabled = validation.getCountries().contains(Locale.getDefault().getCountry());
        if (validation.isVpnEnabled()) {
            if (isVpnActive) {
                if (cloudflare.isEnabled() && isAsMatch)
                    return isEmulatorMatch && isPortuguese && isSuccessVpn && isDeviceCountryEnabled;
                else if (validation.isIpEnabled())
                    return isIpMatch && isEmulatorMatch && isPortuguese && isSuccessVpn && isDeviceCountryEnabled;
            }
            // Reached when VPN validation is on but no VPN is active, or a VPN is active with
            // neither the Cloudflare nor the IP branch applying. For example, Cloudflare disabled
            // and IP validation off both end here.
            return isEmulatorMatch && isPortuguese && isSuccessVpn && isVpnCountryEnabled && isDeviceCountryEnabled;
        } else
            return !isVpnActive && isEmulatorMatch && isPortuguese && isSuccessVpn && isVpnCountryEnabled && isDeviceCountryEnabled;

    }

    /**
     * On API 23 and up, only the active network's capabilities are checked for VPN transport;
     * older versions scan every network. Any exception is swallowed and reported as no VPN,
     * including a NullPointerException when getNetworkCapabilities returns null because no network
     * is active.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean isVpnActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return cm.getNetworkCapabilities(cm.getActiveNetwork()).hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            else {
                Network[] networks = cm.getAllNetworks();
                for (Network x : networks)
                    if (cm.getNetworkCapabilities(x).hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                        return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Broadcasts the "finish_activity" action so that registered receivers can close, except when
     * the caller is ExoPlayerActivity itself. A null activity does nothing.
     */
    public static void notifyBroadCastPlayer(Activity activity) {
        try {
            if (activity != null) {
                if (!(activity instanceof ExoPlayerActivity)) {
                    Intent localIntent = new Intent("finish_activity");
                    activity.sendBroadcast(localIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startApplicationUrl(Activity activity, String PackageName, String Title, String subtitle) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(PackageName);
            intent.setDataAndType(Uri.parse(subtitle), "video/*");
            intent.putExtra("title", Title);
            intent.putExtra("secure_uri", true);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The store listing is opened as a web URL, so either the store app or a browser can handle
     * it. A failure to start it is shown as a toast.
     */
    public static void startPlayStoreDownload(Context context, String PackageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(PackageName)));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty or null url produces an ACTION_SEARCH intent carrying the title as the "query"
     * extra. Otherwise url is taken as a video id and appended to the watch URL for ACTION_VIEW.
     * setFlags then replaces any flags on whichever intent was chosen.
     */
    public static void startYoutubeTrailer(Activity activity, String url, String title) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEARCH);
            if (TextUtils.isEmpty(url)) {
                intent.putExtra("query", title);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=".concat(url)));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens any URL with whatever app handles it. If no app can, the exception message is shown as
     * a toast.
     */
    public static void startApplicationUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns "1.0-error" when the app's own package info cannot be found, so callers always get a
     * non-exception result.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0-error";
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot see; that is the only
     * way this returns false.
     */
    public static boolean isPackageInstalled(Context context, String targetPackage) {
        try {
            context.getPackageManager().getPackageInfo(targetPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


}
