/*
 * Checks ConfigCallback, which turns the remote config JSON into a Config wrapped in a
 * ConfigResponse. CONFIG is one complete, valid document. Every test parses it from text, either
 * as it is or after editing a fresh JSONObject copy, so no edits are shared between tests. The
 * tests pin down defaults for absent keys, conversion of values to strings, how the nested ads
 * block is copied onto AdsConfig fields, the debug-mode overrides, and the rule that any missing
 * required key fails the whole config. The error-status and onFailure paths must also report
 * failure.
 */
package com.dorlevan.gt.data.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.data.response.ConfigResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** ConfigCallback: the remote config the splash screen waits for, ads block included. */
@RunWith(RobolectricTestRunner.class)
public class ConfigParsingTest {

    /**
     * Real JSON with double quotes, since it is parsed by org.json. tmdbBlocks mixes a string and
     * the number 603 to check conversion, and adsAvailable mixes letter cases to show the values
     * are kept unchanged. Keys such as server2InPlayEnabled, requestPlayerTimer, lis and debugMode
     * are left out on purpose so their defaults are tested.
     */
    private static final String CONFIG = """
            {"emailSupport": "help@gt.app", "tmdbBlocksEnabled": true, "refactorMp4UrlEnabled": true,
             "homeMessages": [{"message": "Hi", "action": "open", "link": "https://gt.app", "bg_color": "#000",
                               "text_color": "#fff", "action_enabled": true, "close_enabled": false}],
             "updateMessage": {"title": "Update", "button": "Get", "url": "https://gt.app/apk", "videoId": "yt1"},
             "tmdbBlocks": ["550", 603],
             "captureUrls": [".m3u8"],
             "cloudflare": {"enabled": true, "as": "AS13335", "isp": "Cloudflare", "org": "CF"},
             "validation": {"ips": ["1.1.1.1"], "countries": ["BR"], "orgs": ["Google"], "tryCount": 2, "ipEnabled": true},
             "msg": {"title": "Notice", "message": "Read me", "enabled": true},
             "ads": {"admob": {"bannerId": "ab", "interstitialId": "ai"},
                     "pangle": {"appId": "pa", "bannerId": "pb", "interstitialId": "pi", "rewardedId": "pr"},
                     "unity": {"gameId": "ug", "bannerId": "ub", "interstitialId": "ui"},
                     "appLovin": {"bannerId": "lb", "interstitialId": "li", "rewardedId": "lr"},
                     "facebook": {"bannerId": "fb", "interstitialId": "fi"},
                     "appodeal": {"appKey": "k"},
                     "adsAvailable": ["UNITY", "facebook"], "devicesIds": ["dev1"],
                     "delayMilliseconds": 4000, "saltClickNumber": 3, "fromClick": true, "fromTimer": false,
                     "adsType": "unity", "rewardedType": "APP_LOVIN"},
             "appMessage": {"title": "Hello", "actionUrl": "https://gt.app/new", "newVersion": "2.0", "force": true},
             "playerMessage": {"title": "Player", "actionTitle": "OK"}}
            """;

    /**
     * Returns a new object on each call, so removals in one test or loop pass never reach the next
     * one.
     */
    private static JSONObject config() throws JSONException {
        return new JSONObject(CONFIG);
    }

    /**
     * Passes a null Call, since only the Response is read, and returns whatever the callback set
     * on the LiveData.
     */
    private static ConfigResponse parse(Response<String> response) {
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        new ConfigCallback(result).onResponse(null, response);
        return result.getValue();
    }

    @Test
    public void fullConfigFillsFlagsMessagesListsAndValidation() throws JSONException {
        ConfigResponse response = parse(Response.success(config().toString()));

        assertTrue(response.isSuccess());
        Config config = response.getConfig();
        assertEquals("help@gt.app", config.getEmailSupport());
        assertTrue(config.isTmdbBlocksEnabled());
        assertTrue(config.isRefactorMp4UrlEnabled());
        assertTrue("absent flag defaults to true", config.isServer2InPlayEnabled());
        // An absent requestPlayerTimer defaults to 15 minutes in milliseconds: 15 * 60 * 1000 =
        // 900000.
        assertEquals(15 * 60 * 1000L, config.getRequestPlayerTimer());
        assertEquals("#000", config.getHomeMessages().get(0).getBgColor());
        assertTrue(config.getHomeMessages().get(0).isActionEnabled());
        // The 'videoId' key is exposed as the youtube id.
        assertEquals("yt1", config.getUpdateMessage().getYoutubeId());
        assertEquals("https://gt.app/apk", config.getUpdateMessage().getUrl());
        // The number 603 is turned into the string "603", so the list holds strings only.
        assertEquals(Arrays.asList("550", "603"), config.getTmdbBlocks());
        assertEquals(List.of(".m3u8"), config.getCaptureUrls());
        assertEquals("AS13335", config.getCloudflare().getAs());
        assertEquals("CF", config.getCloudflare().getOrg());
        Validation validation = config.getValidation();
        assertEquals(List.of("1.1.1.1"), validation.getIps());
        assertEquals(List.of("BR"), validation.getCountries());
        assertEquals(List.of("Google"), validation.getOrgs());
        assertEquals(2, validation.getTryCount());
        assertTrue(validation.isIpEnabled());
        assertTrue("absent flag defaults to true", validation.isAdsHomeEnabled());
        assertEquals("Notice", config.getMsg().getTitle());
        assertTrue(config.getMsg().isEnabled());
        assertEquals("2.0", config.getAppMessage().getNewVersion());
        assertTrue(config.getAppMessage().isForce());
        assertEquals("OK", config.getPlayerMessage().getActionTitle());
    }

    @Test
    public void adsBlockFillsAdsConfig() throws JSONException {
        AdsConfig ads = parse(Response.success(config().toString())).getConfig().getAds();

        // Ids are copied network by network into AdsConfig fields: admob into request, pangle into
        // clientProvider, unity into callbacks, appLovin into adSettings, and facebook into cache.
        assertEquals("ab", ads.request.first);
        assertEquals("ai", ads.request.second);
        assertEquals("pa", ads.clientProvider.firstLock);
        assertEquals("pb", ads.clientProvider.secondLock);
        assertEquals("pi", ads.clientProvider.firstClient);
        assertEquals("pr", ads.clientProvider.secondClient);
        assertEquals("ug", ads.callbacks.message);
        assertEquals("ui", ads.callbacks.callerElement);
        assertEquals("lb", ads.adSettings.bannerUnitId);
        assertEquals("lr", ads.adSettings.rewardedUnitId);
        assertEquals("fb", ads.cache.key);
        assertEquals("fi", ads.cache.value);
        // 'adsAvailable' fills allowedIds and 'devicesIds' fills blockedIds, both as arrays with
        // the original case kept.
        assertArrayEquals(new String[] {"UNITY", "facebook"}, ads.allowedIds);
        assertArrayEquals(new String[] {"dev1"}, ads.blockedIds);
        // 'delayMilliseconds' goes to timeoutMillis, 'saltClickNumber' to maxRetries, 'fromClick'
        // to testMode, and 'fromTimer' to cacheEnabled.
        assertEquals(4000, ads.timeoutMillis);
        assertEquals(3, ads.maxRetries);
        assertTrue(ads.testMode);
        assertFalse(ads.cacheEnabled);
        assertFalse("debugMode absent", ads.enabled);
        // Given the string "unity" in lower case, the mapping produces priority 3. The test below
        // shows that an unknown value gives 4.
        assertEquals("adsType matched ignoring case", 3, ads.priority);
        // 'rewardedType' APP_LOVIN gives 4, and a missing 'rewardedType' gives 5, as shown further
        // down.
        assertEquals(4, ads.retryCount);
    }

    @Test
    public void adsDebugModeAndOptionalEntries() throws JSONException {
        JSONObject root = config();
        JSONObject adsJson = root.getJSONObject("ads");
        // The object returned by org.json getJSONObject is the nested instance held by root, so
        // this put is present in root.toString().
        adsJson.put("debugMode", true);
        AdsConfig debug = parse(Response.success(root.toString())).getConfig().getAds();
        assertTrue(debug.enabled);
        // With debugMode on, the admob interstitial id, the pangle app id and the pangle rewarded
        // id are replaced by the fixed strings asserted here.
        assertEquals("ca-app-pub-0000000000000000/0000000000", debug.request.second);
        assertEquals("0000000", debug.clientProvider.firstLock);
        assertEquals("000000000", debug.clientProvider.secondClient);
        assertEquals("other networks keep their ids", "ui", debug.callbacks.callerElement);

        // Continues on the same root: dropping debugMode restores the normal ids, and pangle, both
        // lists and rewardedType are optional.
        for (String key : new String[] {"debugMode", "pangle", "adsAvailable", "devicesIds", "rewardedType"}) {
            adsJson.remove(key);
        }
        adsJson.put("adsType", "none");
        root.remove("captureUrls");
        Config config = parse(Response.success(root.toString())).getConfig();
        AdsConfig ads = config.getAds();
        // A missing pangle block leaves clientProvider null; it does not fail the config.
        assertNull(ads.clientProvider);
        // Missing lists become empty arrays, never null.
        assertEquals(0, ads.allowedIds.length);
        assertEquals(0, ads.blockedIds.length);
        assertEquals("unknown adsType", 4, ads.priority);
        assertEquals(5, ads.retryCount);
        // A missing 'captureUrls' becomes an empty list.
        assertTrue(config.getCaptureUrls().isEmpty());
    }

    @Test
    public void oneMissingRequiredKeyFailsTheWholeConfig() throws JSONException {
        // A dotted path names a key inside a top-level object. For example, "ads.admob" removes
        // 'admob' from the 'ads' object.
        String[] required = {"homeMessages", "updateMessage", "tmdbBlocks", "cloudflare", "cloudflare.isp",
                "validation", "validation.countries", "msg", "ads", "ads.admob", "ads.unity", "ads.appLovin",
                "ads.facebook", "ads.appodeal", "ads.delayMilliseconds", "ads.saltClickNumber",
                "appMessage", "playerMessage"};
        // Each path is removed from its own fresh copy, so each failure is caused by that one key
        // alone.
        for (String path : required) {
            JSONObject root = config();
            // The dot is escaped because split takes a regex. "cloudflare.isp" gives two keys, so
            // 'isp' is removed from root's 'cloudflare' object, while a single key is removed from
            // root itself.
            String[] keys = path.split("\\.");
            (keys.length == 1 ? root : root.getJSONObject(keys[0])).remove(keys[keys.length - 1]);

            ConfigResponse response = parse(Response.success(root.toString()));
            assertFalse(path, response.isSuccess());
            // A failed parse carries no Config at all, not a partly filled one.
            assertNull(path, response.getConfig());
        }

        // Both the error-status reply and a transport failure through onFailure must produce an
        // unsuccessful response.
        assertFalse(parse(Replies.serverError()).isSuccess());
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        new ConfigCallback(result).onFailure(null, new IOException());
        assertFalse(result.getValue().isSuccess());
    }
}
