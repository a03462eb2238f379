// Stand-in for androidx.appcompat.e: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class e {
    /** Pangle's URL encoder: the text is returned as it is. */
    public static String e(String text) {
        return text;
    }

    /** The view binding lookup R8 merged here: the same as ViewBindings.findChildViewById. */
    public static <T extends View> T x(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
