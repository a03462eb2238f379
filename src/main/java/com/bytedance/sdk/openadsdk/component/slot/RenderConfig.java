/*
 * Carries render settings in two forms: a time with an ad material, leaving state at its default
 * 1, or a state, time, count and text with no material.
 */
package com.bytedance.sdk.openadsdk.component.slot;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public final class RenderConfig {
    public int state = 1;
    public int time;
    public int count;

    public String text;
    public AdMaterial material;

    public RenderConfig(int time, AdMaterial material) {
        this.time = time;
        this.material = material;
    }

    public RenderConfig(int state, int time, int count, String text) {
        this.state = state;
        this.time = time;
        this.count = count;
        this.text = text;
    }
}
