/*
 * Turns the app config JSON body into a Config and posts it, wrapped in a ConfigResponse, to the
 * LiveData given at construction. Parsing runs top to bottom and builds Config, Cloudflare,
 * Validation, AdsConfig and the message objects. These are attached to config only after every
 * part has been read, so observers never receive a half-filled config. Keys read with get methods
 * are mandatory: a missing one throws JSONException, and the catch-all turns it into the same
 * ConfigResponse(false) that an HTTP error or a network failure posts. Keys read with opt methods
 * fall back to the given default, or to an empty string or false when no default is given.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.entities.AdClientProvider;
import br.zenvofen.androidutils.ads.entities.AdRequestHolder;
import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.entities.AppLovinUnitIds;
import br.zenvofen.androidutils.ads.entities.CallerInfo;
import br.zenvofen.androidutils.ads.entities.ParamPair;
import br.zenvofen.androidutils.ads.enums.AdsType;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Cloudflare;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.data.model.UpdateMessage;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.data.response.ConfigResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback<String> {

    /**
     * Each callback invocation sets exactly one value here: the parsed config on success, or
     * ConfigResponse(false) on every other path.
     */
    public final MutableLiveData<ConfigResponse> result;

    public ConfigCallback(MutableLiveData<ConfigResponse> result) {
        this.result = result;
    }

    /**
     * setValue is called directly, and it must run on the main thread; Retrofit's default Android
     * executor delivers enqueued callbacks on that thread.
     */
    @Override
    public final void onResponse(Call<String> call, Response<String> response) {

        try {

            // A 2xx status with a null body takes the same failure branch as an error status.
            if (response.isSuccessful() && response.body() != null) {

                var rootObject = new JSONObject(response.body());

                var configResponse = new ConfigResponse();

                var config = new Config();

                // Only some fields pass an explicit default; emailSupport has none, so when the
                // key is missing it becomes an empty string.
                config.setDefaultErrorMessage(rootObject.optString("defaultErrorMessage", ""));
                config.setEmailSupport(rootObject.optString("emailSupport"));
                config.setBlurEnabled(rootObject.optBoolean("blurEnabled", false));

                config.setServer2Enabled(rootObject.optBoolean("server2Enabled", false));
                // Several flags default to true, so a config that omits server2InPlayEnabled,
                // requestsEnabled, pipEnabled or requestPlayerMessageEnabled leaves those flags
                // true.
                config.setServer2InPlayEnabled(rootObject.optBoolean("server2InPlayEnabled", true));
                config.setRefactorMp4UrlEnabled(rootObject.optBoolean("refactorMp4UrlEnabled", false));
                config.setRequestsEnabled(rootObject.optBoolean("requestsEnabled", true));
                config.setTmdbBlocksEnabled(rootObject.optBoolean("tmdbBlocksEnabled", false));
                config.setPipEnabled(rootObject.optBoolean("pipEnabled", true));
                config.setRequestButtonEnabled(rootObject.optBoolean("requestButtonEnabled", false));
                config.setRequestPlayerMessageEnabled(rootObject.optBoolean("requestPlayerMessageEnabled", true));
                config.setHomeMessagesEnabled(rootObject.optBoolean("homeMessagesEnabled", false));
                config.setAutoUpdateEnabled(rootObject.optBoolean("autoUpdateEnabled", false));
                config.setAuthEnabled(rootObject.optBoolean("authEnabled", false));
                config.setRequestMessage(rootObject.optString("requestMessage", ""));
                // The default is 15 * 60 * 1000 = 900000 milliseconds, or fifteen minutes; a
                // number in the JSON is taken as is, in the same unit.
                config.setRequestPlayerTimer(rootObject.optLong("requestPlayerTimer", 15 * 60 * 1000L));

                var homeMessages = new ArrayList<HomeMessage>();
                // homeMessages is mandatory even when homeMessagesEnabled is false, so leaving it
                // out fails the whole config.
                var homeMessagesJson = rootObject.getJSONArray("homeMessages");

                for (int i = 0; i < homeMessagesJson.length(); i++) {

                    var jsonMessage = homeMessagesJson.getJSONObject(i);

                    var message = new HomeMessage(
                            jsonMessage.optString("message"),
                            jsonMessage.optString("action"),
                            jsonMessage.optString("link"),
                            jsonMessage.optString("bg_color"),
                            jsonMessage.optString("text_color"),
                            jsonMessage.optBoolean("action_enabled"),
                            jsonMessage.optBoolean("close_enabled")
                    );

                    homeMessages.add(message);
                    // The setter runs on every pass with the same list object; with an empty array
                    // it is never called.
                    config.setHomeMessages(homeMessages);

                }

                // updateMessage must be present as an object, and any of its six string fields
                // that are absent become empty strings.
                var updateMessage = rootObject.getJSONObject("updateMessage");
                var newUpdateMessage = new UpdateMessage(
                        updateMessage.optString("title"),
                        updateMessage.optString("message"),
                        updateMessage.optString("button"),
                        updateMessage.optString("type"),
                        updateMessage.optString("url"),
                        updateMessage.optString("videoId")
                );

                config.setUpdateMessage(newUpdateMessage);

                var tmdbBlocks = new ArrayList<String>();
                // tmdbBlocks is mandatory; an empty array yields an empty list.
                var jsonTmdbBlocks = rootObject.getJSONArray("tmdbBlocks");

                for (int i = 0; i < jsonTmdbBlocks.length(); i++) {
                    var redirectBlock = jsonTmdbBlocks.getString(i);
                    tmdbBlocks.add(redirectBlock);
                }
                config.setTmdbBlocks(tmdbBlocks);

                // captureUrls is optional; when it is absent, setCaptureUrls is not called, while
                // captureUrlsEnabled below still defaults to true.
                if (rootObject.has("captureUrls")) {

                    var captureUrls = new ArrayList<String>();
                    var jsonCaptureUrls = rootObject.getJSONArray("captureUrls");

                    for (int i = 0; i < jsonCaptureUrls.length(); i++) {
                        var captureUrl = jsonCaptureUrls.getString(i);
                        captureUrls.add(captureUrl);
                    }

                    config.setCaptureUrls(captureUrls);
                }

                config.setCaptureUrlsEnabled(rootObject.optBoolean("captureUrlsEnabled", true));

                var cloudflare = new Cloudflare();

                // cloudflare and its as, isp and org strings are all mandatory; only enabled has a
                // default.
                var jsonCloudflare = rootObject.getJSONObject("cloudflare");
                cloudflare.setEnabled(jsonCloudflare.optBoolean("enabled", false));

                var as = jsonCloudflare.getString("as");
                cloudflare.setAs(as);

                var isp = jsonCloudflare.getString("isp");
                cloudflare.setIsp(isp);

                var org = jsonCloudflare.getString("org");
                cloudflare.setOrg(org);

                config.setCloudflare(cloudflare);

                var validation = new Validation();

                // Inside validation, ips and countries are mandatory arrays while orgs is
                // optional, and entries are appended to the lists that Validation returns from its
                // getters.
                var jsonValidation = rootObject.getJSONObject("validation");

                var jsonIps = jsonValidation.getJSONArray("ips");
                for (int i = 0; i < jsonIps.length(); i++) {
                    var ip = jsonIps.getString(i);
                    validation.getIps().add(ip);
                }

                var jsonCountries = jsonValidation.getJSONArray("countries");
                for (int i = 0; i < jsonCountries.length(); i++) {
                    var countryCode = jsonCountries.getString(i);
                    validation.getCountries().add(countryCode);
                }

                if (jsonValidation.has("orgs")) {
                    var jsonIspGorg = jsonValidation.getJSONArray(("orgs"));
                    for (int i = 0; i < jsonIspGorg.length(); i++) {
                        var ispNorg = jsonIspGorg.getString(i);
                        validation.getOrgs().add(ispNorg);
                    }
                }

                // Defaults apply per key, so a validation object with no tryCount and no
                // delayTryLoading yields 4 tries and 3000 milliseconds.
                validation.setTryCount(jsonValidation.optInt("tryCount", 4));
                validation.setDelayTryLoading(jsonValidation.optLong("delayTryLoading", 3000L));
                validation.setIpEnabled(jsonValidation.optBoolean("ipEnabled", false));
                validation.setVpnEnabled(jsonValidation.optBoolean("vpnEnabled", false));
                validation.setEmulatorEnabled(jsonValidation.optBoolean("emulatorEnabled", false));
                validation.setForceTrailerEnabled(jsonValidation.optBoolean("forceTrailerEnabled", false));
                validation.setForceBlurEnabled(jsonValidation.optBoolean("forceBlurEnabled", false));
                validation.setAdsHomeEnabled(jsonValidation.optBoolean("adsHomeEnabled", true));
                validation.setAdsDetailsEnabled(jsonValidation.optBoolean("adsDetailsEnabled", true));
                validation.setAdsBottomEnabled(jsonValidation.optBoolean("adsBottomEnabled", false));
                validation.setForceTrailerVersionName(jsonValidation.optString("forceTrailerVersionName", "1.10"));

                var ads = new AdsConfig();

                // msg is mandatory, and its enabled flag is false when absent.
                var jsonWarnMessage = rootObject.getJSONObject("msg");

                var warnMessage = new Message();
                warnMessage.setTitle(jsonWarnMessage.optString("title"));
                warnMessage.setMessage(jsonWarnMessage.optString("message"));
                warnMessage.setAction(jsonWarnMessage.optString("action"));
                warnMessage.setEnabled(jsonWarnMessage.optBoolean("enabled"));

                var jsonAds = rootObject.getJSONObject("ads");
                // admob, unity, appLovin, facebook and appodeal are mandatory objects under ads,
                // while pangle is optional.
                var firstType = jsonAds.getJSONObject("admob");

                //ADS//
                boolean testMode = jsonAds.optBoolean("debugMode", false);

                // When debugMode is true, fixed unit strings replace the admob bannerId and
                // interstitialId; otherwise a missing id becomes an empty string.
                var bannerUnit = testMode ? "ca-app-pub-0000000000000000/0000000000" : firstType.optString("bannerId");
                var interstitialUnit = testMode ? "ca-app-pub-0000000000000000/0000000000" : firstType.optString("interstitialId");

                // ads.request is always assigned, before the optional provider blocks below.
                ads.request = new AdRequestHolder(bannerUnit, interstitialUnit, 0);

                // Without a pangle object, ads.clientProvider is not assigned here; when debugMode
                // is true, all four of its ids are replaced by fixed strings.
                if (jsonAds.has("pangle")) {
                    var secondType = jsonAds.getJSONObject("pangle");

                    var pApplicationId = testMode ? "0000000" : secondType.optString("appId");
                    var pBannerUnit = testMode ? "000000000" : secondType.optString("bannerId");
                    var pInterstitialUnit = testMode ? "000000000" : secondType.optString("interstitialId");
                    var pRewardedUnit = testMode ? "000000000" : secondType.optString("rewardedId");

                    ads.clientProvider = new AdClientProvider(pApplicationId, pBannerUnit, pInterstitialUnit, pRewardedUnit);
                }

                // Unlike admob and pangle, the unity, appLovin and facebook ids come from the JSON
                // even when debugMode is true.
                var thirdType = jsonAds.getJSONObject("unity");
                ads.callbacks = new CallerInfo(thirdType.optString("gameId"), thirdType.optString("bannerId"), thirdType.optString("interstitialId"));

                var fourthType = jsonAds.getJSONObject("appLovin");
                ads.adSettings = new AppLovinUnitIds(fourthType.optString("bannerId"), fourthType.optString("interstitialId"), fourthType.optString("rewardedId"));

                var fifthType = jsonAds.getJSONObject("facebook");
                ads.cache = new ParamPair(fifthType.optString("bannerId"), fifthType.optString("interstitialId"));

                var sixthType = jsonAds.getJSONObject("appodeal");
                sixthType.optString("appKey");

                // adsAvailable and devicesIds are copied into String arrays sized to the JSON
                // arrays; when a key is absent, the matching AdsConfig field is not assigned.
                if (jsonAds.has("adsAvailable")) {
                    var adsArray = jsonAds.getJSONArray("adsAvailable");
                    var adsAvailable = new String[adsArray.length()];
                    for (int i = 0; i < adsArray.length(); i++) {
                        adsAvailable[i] = adsArray.getString(i);
                    }

                    ads.allowedIds = adsAvailable;
                }

                if (jsonAds.has("devicesIds")) {
                    var devicesIds = jsonAds.getJSONArray("devicesIds");
                    var devices = new String[devicesIds.length()];
                    for (int i = 0; i < devicesIds.length(); i++) {
                        devices[i] = devicesIds.getString(i);
                    }

                    ads.blockedIds = devices;
                }

                // delayMilliseconds and saltClickNumber are read with getInt, so a missing key
                // fails the whole parse.
                ads.timeoutMillis = jsonAds.getInt("delayMilliseconds");
                ads.maxRetries = jsonAds.getInt("saltClickNumber");
                ads.testMode = jsonAds.optBoolean("fromClick");
                ads.cacheEnabled = jsonAds.optBoolean("fromTimer");
                ads.enabled = testMode;

                ads.priority = AdsType.parseAdsType(jsonAds.optString("adsType"));
                // The value 5 remains unless the JSON contains rewardedType, in which case the
                // parsed value replaces it.
                ads.retryCount = 5;

                if (jsonAds.has("rewardedType")) {
                    ads.retryCount = AdsType.parseAdsType(jsonAds.optString("rewardedType"));
                }
                //FIM ADS//

                var jsonAppMessage = rootObject.getJSONObject("appMessage");

                // appMessage is mandatory, and cancelable, force and update default to false.
                var appMessage = new AppMessage();
                appMessage.setTitle(jsonAppMessage.optString("title"));
                appMessage.setMessage(jsonAppMessage.optString("message"));
                appMessage.setActionUrl(jsonAppMessage.optString("actionUrl"));
                appMessage.setActionTitle(jsonAppMessage.optString("actionTitle"));
                appMessage.setNewVersion(jsonAppMessage.optString("newVersion"));
                appMessage.setCancelable(jsonAppMessage.optBoolean("cancelable", false));
                appMessage.setForce(jsonAppMessage.optBoolean("force", false));
                appMessage.setUpdate(jsonAppMessage.optBoolean("update", false));

                var jsonPlayerMessage = rootObject.getJSONObject("playerMessage");

                // playerMessage reuses AppMessage, but only its title, message, actionUrl and
                // actionTitle are filled.
                var playerMessage = new AppMessage();
                playerMessage.setTitle(jsonPlayerMessage.optString("title"));
                playerMessage.setMessage(jsonPlayerMessage.optString("message"));
                playerMessage.setActionUrl(jsonPlayerMessage.optString("actionUrl"));
                playerMessage.setActionTitle(jsonPlayerMessage.optString("actionTitle"));

                // All parts are attached only here, after every mandatory key has been read, so an
                // exception earlier leaves nothing half-built in result.
                config.setMsg(warnMessage);
                config.setAds(ads);
                config.setAppMessage(appMessage);
                config.setPlayerMessage(playerMessage);
                config.setValidation(validation);

                configResponse.setConfig(config);

                result.setValue(configResponse);

            } else {
                result.setValue(new ConfigResponse(false));
            }

        } catch (Exception e) {
            // Catching Exception rather than only JSONException also covers any runtime error
            // thrown while the objects above are built.
            result.setValue(new ConfigResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // A transport failure, such as no connection, posts the same failure value as a bad
        // response.
        result.setValue(new ConfigResponse(false));
    }
}
