// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.d.c.b.a: not served; only the members this project calls.
package com.bytedance.sdk.component.d.c.b;

public class a {
    public static String c(String value) {
        return value;
    }
}
