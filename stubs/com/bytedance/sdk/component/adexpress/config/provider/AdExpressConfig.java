// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.adexpress.config.provider.AdExpressConfig: not served; only the members this project calls.
package com.bytedance.sdk.component.adexpress.config.provider;

public class AdExpressConfig {
    public static final AdExpressConfig instance = new AdExpressConfig();

    public Object delegate;

    public static AdExpressConfig getInstance() {
        return instance;
    }
}
