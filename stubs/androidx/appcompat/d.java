// Stand-in for androidx.appcompat.d: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat;

public class d {
    public static String c_3;
}
