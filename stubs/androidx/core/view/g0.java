// Stand-in for androidx.core.view.g0: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.core.view;

public class g0 {
    public static boolean c_3;

    public static void k(String tag, String message, Throwable error) {
    }

    public static void p(String message) {
    }

    public static void q(String tag, String message) {
    }

    public static void t(String tag, String message) {
    }

    public static void u(String tag, String message, Throwable error) {
    }
}
