// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.init.PAGConfig (open API; not served).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private PAGConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
