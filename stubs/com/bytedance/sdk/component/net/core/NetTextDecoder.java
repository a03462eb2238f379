// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.net.core.NetTextDecoder: not served; only the members this project calls.
package com.bytedance.sdk.component.net.core;

public class NetTextDecoder {
    /** Pangle's string decoder is not rebuilt: the text comes back as given. */
    public static String decode(String text) {
        return text;
    }
}
