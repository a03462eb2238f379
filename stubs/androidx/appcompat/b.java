// Stand-in for androidx.appcompat.b: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import java.util.List;

public class b {
    public static void g(Object reference, String message) {
    }

    public static Object e(List<?> urls) {
        return urls;
    }

    public static Object f(Object trackData, AdMaterial material) {
        return null;
    }
}
