// Stand-in for android.support.v4.media.c: not the support-library class but an R8-outlined string concatenation merged under that name; not served; only the members this project calls.
package android.support.v4.media;

public class c {
    public static String a(String first, String second) {
        return first + second;
    }
}
