// Stand-in for Google Mobile Ads' internal interface com.google.android.gms.internal.ads.un2: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.Map;

public interface un2 {
    qn2[] b(Uri url, Map<?, ?> headers);
}
