// Stand-in for androidx.activity.l: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.activity;

public class l {
    /** Whether the SDK runs in multi-process mode: never here. */
    public static boolean i() {
        return false;
    }
}
