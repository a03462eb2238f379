// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.net.NetResponse: not served; only the members this project calls.
package com.bytedance.sdk.component.net;

public class NetResponse {
}
