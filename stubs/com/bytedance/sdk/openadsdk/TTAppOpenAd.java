// Stand-in for the Pangle SDK's public interface com.bytedance.sdk.openadsdk.TTAppOpenAd: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAppOpenAd {
}
