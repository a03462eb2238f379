// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.f.c.f: not served; only the members this project calls.
package com.bytedance.sdk.component.f.c;

public class f {
    public f(int key) {
    }
}
