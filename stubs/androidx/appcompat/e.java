// Stand-in for androidx.appcompat.e: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat;

public class e {
    /** Pangle's URL encoder: the text is returned as it is. */
    public static String e(String text) {
        return text;
    }
}
