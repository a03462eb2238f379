// Stand-in for android.support.v4.media.session.d: not the support-library class but an R8-outlined StringBuilder chain merged under that name; not served; only the members this project calls.
package android.support.v4.media.session;

public class d {
    public static StringBuilder g(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
