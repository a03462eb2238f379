// Stand-in for Pangle's internal class com.bytedance.sdk.openadsdk.h.c.c: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.h.c;

public class c {
    /** Argument check: throws NullPointerException naming the argument when it is null. */
    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Result check: throws NullPointerException naming the expression when it is null. */
    public static void k(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Argument check, as l. */
    public static void m(Object value, String name) {
        l(value, name);
    }

    /** Equality that allows nulls, as Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
