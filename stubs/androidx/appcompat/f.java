// Stand-in for androidx.appcompat.f: not the AndroidX class but SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat;

public class f {
    /** Builder capacity helper: the text's length plus extra. */
    public static int c(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
