// Stand-in for android.support.v4.media.b: not the support-library class but Pangle SDK code R8 merged under that name; not served; only the members this project calls.
package android.support.v4.media;

import com.bytedance.sdk.component.net.NetResponse;
import java.io.IOException;

public abstract class b {
    public abstract void onResponse(NetResponse response);

    public abstract void onFailure(IOException e);
}
