// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.e.a.b.b.a: not served; only the members this project calls.
package com.bytedance.sdk.component.e.a.b.b;

public class a implements com.google.android.datatransport.Transformer {
    public static final a i = new a();

    @Override
    public Object apply(Object value) {
        return null;
    }
}
