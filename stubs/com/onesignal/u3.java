// Stand-in for OneSignal's internal class com.onesignal.u3 (its log): not served; only the members this project calls.
package com.onesignal;

public class u3 {
    public static Object a;

    public static void h(Object level, String message, int code) {
    }
}
