package br.zenvofen.androidutils.ads.entities;

/**
 * AppLovin MAX ad unit ids from the remote config, in the order the config passes them.
 */
public final class AppLovinUnitIds {
    public String bannerUnitId;
    public String interstitialUnitId;
    public String rewardedUnitId;

    public AppLovinUnitIds(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rewardedUnitId = rewardedUnitId;
    }
}
