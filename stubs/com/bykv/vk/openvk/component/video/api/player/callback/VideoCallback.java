// Stand-in for the Pangle SDK's internal interface com.bykv.vk.openvk.component.video.api.player.callback.VideoCallback: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.api.player.callback;

public interface VideoCallback {
    void onComplete();

    void onSizeChanged();
}
