// Stand-in for androidx.appcompat.view.menu.c: not the AndroidX class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package androidx.appcompat.view.menu;

import com.bytedance.sdk.component.adlog.core.model.store.EventStore;
import java.util.Queue;

public abstract class c {
    public c(EventStore store, Queue<String> queue) {
    }
}
