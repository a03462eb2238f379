/*
 * An interstitial that never loads: isLoaded is always false, loadAds does nothing, and show tells
 * the listener at once that the ad closed. The same class also acts as a Task continuation that
 * turns a Bundle result into a token string. The payload field holds whatever the last constructor
 * or setListener stored: a listener, a map or a given object. The mode field only changes
 * toString.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class EmptyInterstitial implements InterstitialAds, Continuation {
    public static EmptyInterstitial instance;
    public final int mode;
    public Object payload;

    public EmptyInterstitial() {
        // Mode 3 starts with an empty map as payload.
        this.mode = 3;
        this.payload = new HashMap();
    }

    /**
     * The activity is not kept; payload stays null, so show does nothing until setListener runs.
     */
    public EmptyInterstitial(Activity activity) {
        this.mode = 0;
    }

    public EmptyInterstitial(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void setListener(InterstitialListener listener) {
        this.payload = listener;
    }

    @Override
    public final void show() {
        InterstitialListener listener = (InterstitialListener) this.payload;
        if (listener != null) {
            // Closing at once lets the caller go on as if an ad had been shown and closed.
            listener.onAdClosed();
        }
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void loadAds() {
    }

    @Override
    public final Object then(Task task) {
        // Example: a bundle with registration_id "abc" returns "abc"; one with only unregistered
        // returns that value; one with error "" throws INSTANCE_ID_RESET.
        try {
            // The payload must be non-null and of type o, or the exception leaves then through the
            // catch.
            Objects.requireNonNull((o) this.payload);
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token != null) {
                    return token;
                }
                String error = bundle.getString("error");
                if ("".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // With no token, unregistered value or error, the whole bundle is logged with a
                // stack trace before failing.
                String response = String.valueOf(bundle);
                Log.w("FirebaseMessaging",
                        androidx.activity.e.f(new StringBuilder(response.length() + 21), "Unexpected response: ", response),
                        new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return token;
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            // Mode 4 expects a String payload and prints it as "<abc>" for "abc".
            case 4:
                StringBuilder sb = new StringBuilder();
                sb.append("<");
                sb.append((String) this.payload);
                sb.append(">");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
