// Stand-in for AppLovin SDK's internal class com.applovin.impl.sdk.d.b: R8's name, not the served jar's; only the members this project calls.
package com.applovin.impl.sdk.d;

public class b {

    public static b a(String key, Long value) {
        return new b();
    }
}
