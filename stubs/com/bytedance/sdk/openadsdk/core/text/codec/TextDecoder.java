// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.text.codec.TextDecoder: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.text.codec;

public class TextDecoder {
    /** Pangle's string decoder is not rebuilt: the text comes back as given. */
    public static String decode(String text) {
        return text;
    }

    public static class Alternate {
        public static String decode(String text) {
            return text;
        }
    }
}
