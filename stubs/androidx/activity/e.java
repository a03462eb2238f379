// Stand-in for androidx.activity.e: not the AndroidX class but an R8-outlined StringBuilder append merged under that name; not served; only the members this project calls.
package androidx.activity;

public class e {
    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
