/*
 * Mutable bag of ad settings shared by the interstitial wrappers. AppLovinInterstitial reads
 * adSettings, and AdMobInterstitial reads request.second. enabled starts false; the other defaults
 * apply until a caller overwrites them.
 */
package br.zenvofen.androidutils.ads.entities;

public final class AdsConfig {
    public AppLovinUnitIds adSettings;
    public String[] allowedIds = new String[0];
    public String[] blockedIds = new String[0];
    public CallerInfo callbacks;
    public boolean cacheEnabled = true;
    public ParamPair cache;
    public AdClientProvider clientProvider;
    public boolean enabled;
    public int maxRetries = 10;
    public int priority = 1;
    public AdRequestHolder request;
    public int retryCount = 5;
    public boolean testMode = false;
    public long timeoutMillis = 30000;
}
