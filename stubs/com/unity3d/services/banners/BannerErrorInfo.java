// Stand-in for Unity Ads' com.unity3d.services.banners.BannerErrorInfo (not served).
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
