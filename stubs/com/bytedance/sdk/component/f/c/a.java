// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.f.c.a: not served; only the members this project calls.
package com.bytedance.sdk.component.f.c;

import android.content.Context;

public class a {
    public a(Context context, int key) {
    }
}
