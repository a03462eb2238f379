// Stand-in for androidx.constraintlayout.core.g: not the ConstraintLayout class but R8's helpers for enums kept as 1-based ints, merged under that name; not served; only the members this project calls.
package androidx.constraintlayout.core;

public class g {
    /** The constants of an enum with that many values: 1 to count. */
    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Whether two constants are the same one. */
    public static boolean b(int first, int second) {
        return first == second;
    }

    /** The ordinal of a constant. */
    public static int c(int value) {
        return value - 1;
    }
}
