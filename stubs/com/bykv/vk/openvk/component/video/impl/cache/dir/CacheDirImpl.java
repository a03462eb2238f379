// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.impl.cache.dir.CacheDirImpl: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.impl.cache.dir;

public class CacheDirImpl {
    public String getVideoCachePath() {
        return null;
    }
}
