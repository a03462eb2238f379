/*
 * A mix of static helpers and interface callbacks with no instance state. It covers color blending
 * in linear light, video codec strings, lenient string formatting, locale tags, reflective lookups
 * and a keyed registry of broadcast receivers. The listener manager and the default log executor
 * are built lazily, with double-checked locking on volatile fields. The receiver methods share the
 * static receivers map, and registering an id first unregisters any receiver already held under
 * it. The interface callbacks mostly give fixed answers: no cookies, null from get and apply, and
 * a new ArrayDeque from construct.
 */
package com.bytedance.sdk.component.executor.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Trace;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.g0;

import com.bytedance.sdk.component.applog.AppLogState;
import com.bytedance.sdk.component.applog.IListenerEventManager;
import com.bytedance.sdk.component.adlog.core.data.config.UrlConfig;
import com.bytedance.sdk.component.adlog.core.executor.DefaultLogExecutor;
import com.bytedance.sdk.component.adlog.core.executor.LogExecutor;
import com.bytedance.sdk.component.adlog.core.executor.LogRepository;
import com.bytedance.sdk.component.utils.common.log.SdkLogger;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.multipro.bridge.MultiProcessErrors;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.measurement.ga;
import com.google.android.gms.measurement.internal.m1;
import com.google.gson.internal.ObjectConstructor;
import com.onesignal.language.b;
import com.onesignal.u3;
import com.unity3d.services.ads.token.c;
import com.unity3d.services.ads.token.g;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class SupportUtils implements javax.inject.Provider, b, m1, Transformer, ObjectConstructor, c, CookieJar {

    public static volatile IListenerEventManager resolver;

    public static final SupportUtils DEFAULT_INSTANCE = new SupportUtils();

    /**
     * SupportUtils has no instance fields, so this and DEFAULT_INSTANCE behave the same; they are
     * simply two distinct objects.
     */
    public static final SupportUtils SHARED_INSTANCE = new SupportUtils();

    // Provider.get and Transformer.apply of the merged lambdas give nothing.
    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }

    public void logMessage(String message, int code) {
        u3.h(u3.a, message, code);
    }

    @Override
    public void saveFromResponse(HttpUrl uri, List list) {
        // Received cookies are dropped after the null check, so nothing is kept for later
        // requests.
        Intrinsics.checkNotNullParameter(uri, "url");
    }

    /**
     * Only checks that the url is non-null, and gives no cookies.
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl uri) {
        Intrinsics.checkNotNullParameter(uri, "url");
        return Collections.emptyList();
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty ArrayDeque, so no two callers share one.
        return new ArrayDeque<>();
    }

    @Override
    public String c() {
        // Java can report the legacy codes in, iw and ji; they are mapped to id, he and yi.
        // Chinese keeps its country, e.g. zh-CN, and any other language comes back as the bare
        // code.
        String code = Locale.getDefault().getLanguage();
        switch (code) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            case "zh":
                return code + "-" + Locale.getDefault().getCountry();
        }
        return code;
    }

    public static void setSpanUnique(Spannable spannable, Object span, int start, int end) {
        // Only spans of the new span's class within start..end are examined.
        Object[] spans = spannable.getSpans(start, end, span.getClass());
        int count = spans.length;
        for (int index = 0; index < count; ++index) {
            Object existing = spans[index];
            // A span is removed only when its start, end and flags all match the new one. Repeated
            // calls over one range therefore leave a single span of that class instead of stacking
            // copies.
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == 33)
                spannable.removeSpan(existing);
        }
        spannable.setSpan(span, start, end, 33);
    }

    public static InputConnection wrapInputConnection(InputConnection connection, EditorInfo info, View view) {
        // Only a missing hint is filled; an existing hint or a null connection leaves info
        // untouched, and the connection is returned as is.
        if (connection != null && info.hintText == null) {
            // Walks up to the first ancestor implementing WithHint and copies its hint. The loop
            // ends at the first parent that is not a View, leaving hintText null if nothing
            // matched.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof androidx.appcompat.widget.WithHint) {
                    info.hintText = ((androidx.appcompat.widget.WithHint) parent).getHint();
                    break;
                }
            }
        }
        return connection;
    }

    public static String getSystemProperty(String key) {
        try {
            // Reads SystemProperties.get(String) by reflection; any failure, or a result that is
            // not a String, gives null.
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = propertiesClass.getDeclaredMethod("get", String.class);
            Object value = getMethod.invoke((Object) null, key);
            if (value != null && String.class.isAssignableFrom(value.getClass())) {
                return (String) value;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Equal colors return at once, skipping the round trip through linear light and the
        // rounding it adds.
        if (startColor == endColor)
            return startColor;
        float startAlpha = ((float) (startColor >> 24 & 255)) / 255.0F;
        float startRed = srgbToLinear(((float) (startColor >> 16 & 255)) / 255.0F);
        float startGreen = srgbToLinear(((float) (startColor >> 8 & 255)) / 255.0F);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0F);
        float endRed = srgbToLinear(((float) (endColor >> 16 & 255)) / 255.0F);
        float endGreen = srgbToLinear(((float) (endColor >> 8 & 255)) / 255.0F);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0F);
        // Alpha is blended directly, while the color channels are blended after conversion to
        // linear light.
        float alpha = (((float) (endColor >> 24 & 255)) / 255.0F - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = fraction * (endBlue - startBlue) + startBlue;
        float redOut = linearToSrgb(red) * 255.0F;
        float greenOut = linearToSrgb(green) * 255.0F;
        float blueOut = linearToSrgb(blue) * 255.0F;
        // Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF blends 0 and 1 to 0.5 linear. That
        // converts back to about 0.735, and times 255 rounds to 188, giving 0xFFBCBCBC.
        return Math.round(255.0F * alpha) << 24 | Math.round(redOut) << 16 | Math.round(greenOut) << 8 | Math.round(blueOut);
    }

    public static float srgbToLinear(float value) {
        // sRGB to linear: a straight segment up to 0.04045 and the 2.4 power curve above it, with
        // input and output in 0..1.
        return value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316D);
    }

    public static float linearToSrgb(float value) {
        // Inverse of srgbToLinear, with the break at 0.0031308 and the 1/2.4 power above it.
        return value <= 0.0031308F ? value * 12.92F
                : (float) (Math.pow(value, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
    }

    public static void beginTrace(String sectionName) {
        // Trace exists from API 18, so older devices skip tracing; each beginTrace must pair with
        // endTrace on the same thread.
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            Trace.beginSection(sectionName);
    }

    public static void endTrace() {
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            Trace.endSection();
    }

    public static String getLocaleTags() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        appendLocale(builder, locale);
        // The US locale is added as a second tag whenever the default differs from Locale.US, e.g.
        // fr-FR, en-US. A US default gives just en-US.
        if (!locale.equals(Locale.US)) {
            if (builder.length() > 0)
                builder.append(", ");
            appendLocale(builder, Locale.US);
        }
        return builder.toString();
    }

    public static void appendLocale(StringBuilder builder, Locale locale) {
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null)
                builder.append("-").append(country);
        }

    }

    public static String buildAvcCodec(int profile, int constraints, int level) {
        Object[] formatArgs = new Object[]{Integer.valueOf(profile), Integer.valueOf(constraints), Integer.valueOf(level)};
        // Each value prints as at least two uppercase hex digits. Example: profile 100,
        // constraints 0 and level 40 give avc1.640028.
        return String.format("avc1.%02X%02X%02X", formatArgs);
    }

    public static String formatTemplate(String template, Object... args) {
        // turn every argument into a string, tolerating failing toString() calls
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception ex) {
                    // The fallback mirrors Object.toString, class name plus hex identity hash, so
                    // a throwing toString still yields readable text.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), ex);
                    arg = "<" + objectToString + " threw " + ex.getClass().getName() + ">";
                }
            }
            // The caller's args array is overwritten with the string forms.
            args[index] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Only %s counts as a placeholder, and other % sequences are copied as plain text.
            // Placeholders left after the last argument stay as they are, e.g. x %s %s with the
            // single argument 1 gives x 1 %s.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // Example: a %s b with arguments 1 and 2 gives a 1 b [2].
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static String buildHevcCodec(int profileSpace, boolean highTier, int profile, int compatibilityFlags, int[] constraints, int level) {
        // profileSpace must be 0 to 3 to index profileSpaceNames. Example: profileSpace 1, low
        // tier, profile 1, flags 6, level 93, and constraints B0 followed by five zeros give
        // hvc1.A1.6.L93.B0.
        StringBuilder builder = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", new Object[]{profileSpaceNames[profileSpace], Integer.valueOf(profile), Integer.valueOf(compatibilityFlags), Character.valueOf(highTier ? 'H' : 'L'), Integer.valueOf(level)}));
        int length = constraints.length;
        // trailing zero bytes are left out
        while (length > 0 && constraints[length - 1] == 0)
            --length;
        int index = 0;
        while (index < length) {
            builder.append(String.format(".%02X", new Object[]{Integer.valueOf(constraints[index])}));
            ++index;
        }
        return builder.toString();
    }

    public static int toOneBasedIndex(int index) {
        // Returns index + 1 for an index from 0 to 5, e.g. 3 gives 4; any other index, such as -1
        // or 9, gives 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int value : values) {
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    public static boolean hasStartCode(byte[] data, int offset) {
        // At least five bytes must remain from offset, so four matching bytes at the very end of
        // data still give false.
        if (data.length - offset <= 4) {
            return false;
        } else {
            for (int index = 0; index < 4; ++index) {
                if (data[offset + index] != startCode[index])
                    return false;
            }
            return true;
        }
    }

    public static final byte[] startCode = new byte[]{0, 0, 0, 1};

    public static final String[] profileSpaceNames = new String[]{"", "A", "B", "C"};

    public static IListenerEventManager getResolver() {
        try {
            SdkLogger.logDebug("getResolver");
            // Double-checked locking: the unlocked check skips the lock once the field is set. The
            // second check stops two threads that both saw null from each creating one.
            if (resolver == null) {
                synchronized (AppLogState.getInstance().adLogDepend) {
                    if (resolver == null) resolver = MultiProcessErrors.create(AdCoreManager.getContext());
                }
            }
        } catch (Exception ignored) {
        }
        // Exceptions are swallowed, so this can be null; the field then stays null and the next
        // call tries again.
        return resolver;
    }


    public static Method findMethod(String className, String methodName, Class... types) {
        Method method = null;
        // Null or empty names give null without any lookup.
        if (!TextUtils.isEmpty(className) && !TextUtils.isEmpty(methodName)) {
            try {
                Class clazz;
                try {
                    ClassLoader cl = Thread.currentThread().getContextClassLoader();
                    // Loaders are tried in order: the thread context loader, or this class's
                    // loader when there is none, then this class's loader, then Class.forName's
                    // default. Each attempt initializes the class, running its static
                    // initializers.
                    clazz = Class.forName(className, true, cl == null ? SupportUtils.class.getClassLoader() : cl);
                } catch (ClassNotFoundException e) {
                    try {
                        clazz = Class.forName(className, true, SupportUtils.class.getClassLoader());
                    } catch (ClassNotFoundException e2) {
                        try {
                            clazz = Class.forName(className);
                        } catch (ClassNotFoundException e3) {
                            clazz = null;
                        }
                    }
                }
                // getMethod finds only public methods, inherited ones included. A missing method
                // or any other Throwable is logged and gives null.
                if (clazz != null)
                    method = clazz.getMethod(methodName, types);
            } catch (Throwable t) {
                g0.k("TTClassLoader", "get method: " + className + ", " + methodName, t);
            }
        }
        return method;
    }

    public static void checkState(boolean expression, String errorMessage, Object... errorMessageArgs) {
        if (!expression) {
            // The message is built only on failure, using String.format % syntax, e.g.
            // checkState(false, "size %d", 3) throws with size 3.
            throw new IllegalStateException(String.format(errorMessage, errorMessageArgs));
        }
    }

    public static void appendObjectIdentity(Object obj, StringBuilder buf) {
        if (obj == null) {
            buf.append("null");
        } else {
            String type = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part of the full name after the
            // last dot is used, e.g. Outer$1.
            if (type.length() <= 0) {
                type = obj.getClass().getName();
                int index = type.lastIndexOf('.');
                if (index > 0) {
                    type = type.substring(index + 1);
                }
            }
            buf.append(type);
            buf.append('{');
            // No closing brace is added, so the output ends with the hex identity hash, e.g.
            // Foo{1b6d3586.
            buf.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    public static Object checkNotNullAt(Object arg, int i) {
        if (arg == null) {
            throw new NullPointerException("at index " + i);
        }
        return arg;
    }

    public static RuntimeException wrapAccessException(IllegalAccessException e) {
        // Never returns normally: the RuntimeException is thrown here, carrying the caught
        // exception as its cause.
        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
    }

    @Override
    public void a(String token) {
        com.unity3d.services.core.webview.a.e.c(com.unity3d.services.core.webview.c.TOKEN, g.TOKEN_NATIVE_DATA, token);
    }

    public static volatile DefaultLogExecutor defaultExecutor = null;

    public static LogExecutor getDefaultExecutor() {
        // Same double-checked locking as getResolver, locked on LogExecutor.class. The executor
        // and its repository are built once, from the app context held in AppLogState.
        if (defaultExecutor == null) {
            synchronized (LogExecutor.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = new DefaultLogExecutor(AppLogState.getInstance().appContext, new LogRepository(AppLogState.getInstance().appContext, 0));
                }
            }
        }
        return defaultExecutor;
    }

    public static String getAdLogEventUrl() {
        // UrlConfig.baseUrl is read on every call, so a changed base URL takes effect at once.
        return UrlConfig.baseUrl + "/ad_log_event/";
    }

    @Override
    public Object zza_2() {
        return ga.d.zza().v();
    }

    /**
     * Maps each receiver id to its registered receiver. It is null until the first
     * registerReceiver, and null again after unregisterAllReceivers.
     */
    public static HashMap receivers;

    public static void unregisterAllReceivers() {
        if (null != receivers) {
            for (String receiverId : (Set<String>) receivers.keySet()) {
                com.unity3d.services.core.properties.a.c.unregisterReceiver((BroadcastReceiver) receivers.get(receiverId));
            }
            // Dropping the map instead of clearing it makes the next registerReceiver create a new
            // one.
            receivers = null;
        }
    }

    public static void registerReceiver(String receiverId, String scheme, String[] actions) {
        // Any receiver already under this id is unregistered first, so registering an id again
        // replaces it instead of leaving two live receivers.
        unregisterReceiver(receiverId);

        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        if (scheme != null) {
            intentFilter.addDataScheme(scheme);
        }
        if (receivers == null) {
            receivers = new HashMap();
        }

        BroadcastReceiver receiver = new pj(receiverId);
        receivers.put(receiverId, receiver);
        com.unity3d.services.core.properties.a.c.registerReceiver(receiver, intentFilter);
    }

    public static void unregisterReceiver(String receiverId) {
        // Unknown ids, or a null map, are ignored, so unregistering an id that was never
        // registered does nothing.
        if (receivers != null && receivers.containsKey(receiverId)) {

            com.unity3d.services.core.properties.a.c.unregisterReceiver((BroadcastReceiver) receivers.get(receiverId));
            receivers.remove(receiverId);
        }
    }
}
