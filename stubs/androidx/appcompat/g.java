// Stand-in for androidx.appcompat.g: not the AndroidX class but an R8 enum helper merged under that name; not served; only the members this project calls.
package androidx.appcompat;

public class g {
    /** The attribute code of a constant, which is the constant itself. */
    public static int b(int value) {
        return value;
    }
}
