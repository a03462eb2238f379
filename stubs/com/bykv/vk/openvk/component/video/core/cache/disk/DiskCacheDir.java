// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.core.cache.disk.DiskCacheDir: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.core.cache.disk;

public class DiskCacheDir {
    public String getCacheDirPath() {
        return null;
    }
}
