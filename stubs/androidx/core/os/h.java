// Stand-in for androidx.core.os.h: not the AndroidX class but an R8-outlined string concatenation merged under that name; not served; only the members this project calls.
package androidx.core.os;

public class h {
    public static String f(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
