/*
 * Static lookups between int codes and names, not a Java enum. Ad networks use codes 1 to 9, with
 * two reverse lookups of different strictness over allTypes(). The other getters map separate code
 * families, and several return the string "null" or throw for unknown codes. The class also
 * provides a no-op j implementation and a reflective builder for an AppLovin timeout setting.
 */
package br.zenvofen.androidutils.ads.enums;

import com.tonyodev.fetch2core.j;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AdsType implements j {
    public static final AdsType INSTANCE = new AdsType();

    /**
     * An unknown code reaches throw null, which throws NullPointerException.
     */
    public static String getAdsTypeName(int type) {
        switch (type) {
            case 1: return "ADMOB";
            case 2: return "FACEBOOK";
            case 3: return "UNITY";
            case 4: return "APP_LOVIN";
            case 5: return "PANGLE";
            case 6: return "APPODEAL";
            case 7: return "RANDOM";
            case 8: return "PERIODIC";
            case 9: return "EMPTY";
        }
        throw null;
    }

    /**
     * Case-insensitive reverse of getAdsTypeName, searched in allTypes() order. For example,
     * "unity" returns 3. An unmatched name, including null, returns 4 (APP_LOVIN) instead of
     * failing.
     */
    public static int parseAdsType(String name) {
        for (int i : allTypes()) {
            if (getAdsTypeName(i).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return 4;
    }

    /**
     * Strict counterpart of parseAdsType: only exact upper-case names map to 1 to 9. "unity"
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static int fromName(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("ADMOB")) {
            return 1;
        }
        if (name.equals("FACEBOOK")) {
            return 2;
        }
        if (name.equals("UNITY")) {
            return 3;
        }
        if (name.equals("APP_LOVIN")) {
            return 4;
        }
        if (name.equals("PANGLE")) {
            return 5;
        }
        if (name.equals("APPODEAL")) {
            return 6;
        }
        if (name.equals("RANDOM")) {
            return 7;
        }
        if (name.equals("PERIODIC")) {
            return 8;
        }
        if (name.equals("EMPTY")) {
            return 9;
        }
        throw new IllegalArgumentException("No enum constant br.zenvofen.androidutils.ads.enums.AdsType.".concat(name));
    }

    /**
     * Returns a new array on every call, so callers may change it without affecting later lookups.
     */
    public static int[] allTypes() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    /**
     * Codes 1 to 3 name a format. Any other code yields the four-letter string "null", not a null
     * reference.
     */
    public static String getFormatName(int type) {
        if (type == 1) {
            return "AUTO";
        }
        if (type == 2) {
            return "BITMAP";
        }
        if (type != 3) {
            return "null";
        }
        return "RAW";
    }

    /**
     * Codes 1 to 10 map to JSON token names in order, ending with END_DOCUMENT. Any other code
     * yields the string "null".
     */
    public static String getJsonTokenName(int type) {
        if (type == 1) {
            return "BEGIN_ARRAY";
        }
        if (type == 2) {
            return "END_ARRAY";
        }
        if (type == 3) {
            return "BEGIN_OBJECT";
        }
        if (type == 4) {
            return "END_OBJECT";
        }
        if (type == 5) {
            return "NAME";
        }
        if (type == 6) {
            return "STRING";
        }
        if (type == 7) {
            return "NUMBER";
        }
        if (type == 8) {
            return "BOOLEAN";
        }
        if (type == 9) {
            return "NULL";
        }
        if (type != 10) {
            return "null";
        }
        return "END_DOCUMENT";
    }

    /**
     * Code 2 gives NOTIFICATION and code 1 a fixed string. Any other code yields the string
     * "null".
     */
    public static String getNotificationName(int type) {
        if (type == 1) {
            return "";
        }
        if (type != 2) {
            return "null";
        }
        return "NOTIFICATION";
    }

    /**
     * Unlike the name getters above, an unknown code here throws NullPointerException instead of
     * returning "null".
     */
    public static String getHttpMethodName(int type) {
        if (type == 1) {
            return "POST";
        }
        if (type == 2) {
            return "GET";
        }
        if (type != 3) {
            throw null;
        }
        return "HEAD";
    }

    /**
     * Returns 1 and 2 unchanged; every other input throws NullPointerException.
     */
    public static int getPriority(int type) {
        if (type == 1) {
            return 1;
        }
        if (type == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * Lower-case keys for rule codes 1 to 4. getSessionRuleName names the same codes in upper case
     * but returns "null" instead of throwing.
     */
    public static String getRuleName(int type) {
        if (type == 1) {
            return "min_time_since";
        }
        if (type == 2) {
            return "session_time";
        }
        if (type == 3) {
            return "custom";
        }
        if (type == 4) {
            return "unknown";
        }
        throw null;
    }

    public static String getSessionRuleName(int type) {
        if (type == 1) {
            return "TIME_SINCE_LAST_IN_APP";
        }
        if (type == 2) {
            return "SESSION_TIME";
        }
        if (type == 3) {
            return "CUSTOM";
        }
        if (type != 4) {
            return "null";
        }
        return "UNKNOWN";
    }

    /**
     * Code 2 gives "notification" and code 1 a fixed string. Any other code throws
     * NullPointerException.
     */
    public static String getSourceName(int type) {
        if (type == 1) {
            return "";
        }
        if (type == 2) {
            return "notification";
        }
        throw null;
    }

    /**
     * Satisfies j and ignores the request.
     */
    @Override
    public void a(Object request) {
    }

    // AppLovin's settings key com.applovin.impl.sdk.d.b: its package name is also a class of that SDK, so Java
    // can only reach it by name at run time.
    public static Object createTimeout(TimeUnit timeUnit, long duration, String key) throws ReflectiveOperationException {
        // The duration is converted to milliseconds first; for example, 30 SECONDS is passed as
        // Long 30000. A missing class or constructor reaches the caller as
        // ReflectiveOperationException.
        return Class.forName("com.applovin.impl.sdk.d.b").getConstructor(String.class, Object.class)
                .newInstance(key, Long.valueOf(timeUnit.toMillis(duration)));
    }
}
