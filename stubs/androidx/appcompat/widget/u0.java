// Stand-in for androidx.appcompat.widget.u0: not the AndroidX class but an R8 enum helper merged under that name; not served; only the members this project calls.
package androidx.appcompat.widget;

public class u0 {
    /** The attribute code of a constant, which is the constant itself. */
    public static int b(int value) {
        return value;
    }
}
