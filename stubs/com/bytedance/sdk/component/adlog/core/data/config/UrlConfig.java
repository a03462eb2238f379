// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.adlog.core.data.config.UrlConfig: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.data.config;

public class UrlConfig {
    public static String baseUrl;
}
