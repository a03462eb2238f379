// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.AdLoadResult: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import java.util.List;

public class AdLoadResult {
    public List<AdMaterial> materials;
}
