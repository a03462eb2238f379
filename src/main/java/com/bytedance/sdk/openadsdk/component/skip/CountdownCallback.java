package com.bytedance.sdk.openadsdk.component.skip;

/**
 * 开屏广告倒计时回调
 */
public interface CountdownCallback {
}
