package br.zenvofen.androidutils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.intertitial.AdMobInterstitial;
import br.zenvofen.androidutils.ads.intertitial.AppLovinInterstitial;
import br.zenvofen.androidutils.ads.intertitial.FacebookInterstitial;
import br.zenvofen.androidutils.ads.intertitial.InterstitialFactory;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;
import br.zenvofen.androidutils.ads.intertitial.PangleInterstitial;
import br.zenvofen.androidutils.ads.intertitial.UnityInterstitial;
import br.zenvofen.androidutils.ads.rewarded.MaxRewarded;
import br.zenvofen.androidutils.ads.rewarded.PangleRewarded;
import br.zenvofen.androidutils.ads.rewarded.RewardedAdController;

import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.ui.fragment.RewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

/**
 * The ads library as the app calls it, with the AdsConfig the app's ConfigCallback reads from the
 * stand-in server's config.json. AdMob, Unity and Pangle are stand-ins that fill at once; Facebook
 * and AppLovin are the real SDKs, which never fill here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class AdsLibraryTest {

    private Activity activity;

    @Before
    public void host() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Each network keeps one interstitial per process; a test starts without them.
        AdMobInterstitial.instance = null;
        FacebookInterstitial.instance = null;
        UnityInterstitial.instance = null;
        AppLovinInterstitial.instance = null;
        PangleInterstitial.instance = null;
        InterstitialAdsManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The server's config.json with the given "ads" fields changed, read by the app's ConfigCallback. */
    private static AdsConfig ads(Object... fields) throws Exception {
        JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")), "UTF-8"));
        JSONObject ads = root.getJSONObject("ads");
        ads.put("pangle", new JSONObject().put("appId", "app").put("bannerId", "ban").put("interstitialId", "int").put("rewardedId", "rew"));
        for (int i = 0; i < fields.length; i += 2) {
            Object value = fields[i + 1];
            ads.put((String) fields[i], value instanceof String[] ? new JSONArray((Object[]) value) : value);
        }
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        new ConfigCallback(result).onResponse(null, Response.success(root.toString()));
        assertTrue(result.getValue().isSuccess());
        return result.getValue().getConfig().getAds();
    }

    /** One click on an item: what the interstitial's listener heard until the action went on. */
    private List<String> click(InterstitialAdsManager manager) {
        List<String> heard = new ArrayList<>();
        manager.showInterstitial(new InterstitialListener() {
            public void onAdClosed() { heard.add("closed"); }
            public void onAdFailed() { heard.add("failed"); }
            public void onAdsLoaded() { heard.add("loaded"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void interstitialBeforeAnActionLetsTheActionGoOn() throws Exception {
        // Timer gate: an ad (closed, then the next one loaded), none during the delay, one after it.
        InterstitialAdsManager manager = new InterstitialAdsManager(activity,
                ads("adsType", "ADMOB", "fromClick", false, "fromTimer", true, "delayMilliseconds", 30000));
        assertEquals(List.of("closed", "loaded"), click(manager));
        assertEquals(List.of("closed"), click(manager));
        idle(29000);
        assertEquals(List.of("closed"), click(manager));
        idle(1000);
        assertEquals(List.of("closed", "loaded"), click(manager));

        // Both gates shut: never an ad, the action goes on.
        manager = new InterstitialAdsManager(activity, ads("adsType", "ADMOB", "fromClick", false, "fromTimer", false));
        assertEquals(List.of("closed"), click(manager));

        // Click gate: about every second click shows an ad, without waiting for the delay.
        manager = new InterstitialAdsManager(activity, ads("adsType", "UNITY", "fromClick", true, "saltClickNumber", 2));
        Set<Boolean> shown = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            List<String> heard = click(manager);
            assertEquals("closed", heard.get(0));
            assertEquals(1, heard.stream().filter("closed"::equals).count());
            assertTrue("loaded only by the next load: " + heard, heard.size() == 1 || heard.equals(List.of("closed", "loaded")));
            shown.add(heard.contains("loaded"));
        }
        assertEquals(Set.of(true, false), shown);

        // A network that doesn't fill: no ad, the action goes on all the same.
        manager = new InterstitialAdsManager(activity, ads("adsType", "FACEBOOK", "fromClick", false, "fromTimer", true));
        assertEquals(1, click(manager).stream().filter("closed"::equals).count());
    }

    @Test
    public void networkIsChosenByPriority() throws Exception {
        // Fixed
        assertSame(AdMobInterstitial.class, InterstitialFactory.createInterstitial(activity, ads("adsType", "ADMOB")).getClass());
        assertSame(UnityInterstitial.class, InterstitialFactory.createInterstitial(activity, ads("adsType", "UNITY")).getClass());
        assertSame(PangleInterstitial.class, InterstitialFactory.createInterstitial(activity, ads("adsType", "PANGLE")).getClass());
        // A later activity gets an ad of its own, not the one kept for the first
        Activity later = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(later, ((PangleInterstitial) InterstitialFactory.createInterstitial(later, ads("adsType", "PANGLE"))).activity);

        // Random among the allowed networks, each of them in time
        AdsConfig random = ads("adsType", "RANDOM", "adsAvailable", new String[]{"UNITY", "PANGLE"});
        Set<Class<?>> picked = new HashSet<>();
        for (int i = 0; i < 40; i++) picked.add(InterstitialFactory.createInterstitial(activity, random).getClass());
        assertEquals(Set.of(UnityInterstitial.class, PangleInterstitial.class), picked);

        // Periodic: the allowed networks in turn, then from the start again
        AdsConfig periodic = ads("adsType", "PERIODIC", "adsAvailable", new String[]{"ADMOB", "UNITY", "PANGLE"});
        List<Class<?>> turns = new ArrayList<>();
        for (int i = 0; i < 4; i++) turns.add(InterstitialFactory.createInterstitial(activity, periodic).getClass());
        assertEquals(List.of(AdMobInterstitial.class, UnityInterstitial.class, PangleInterstitial.class, AdMobInterstitial.class), turns);
    }

    @Test
    public void bannerLoadsIntoTheViewAndItsListenerHearsIt() throws Exception {
        AdsBannerView bannerView = new AdsBannerView(activity);
        List<String> heard = new ArrayList<>();
        bannerView.setAdsBannerListener(new AdsBannerView.AdsBannerListener() {
            public void onAdsLoaded() { heard.add("loaded"); }
            public void onAdsFailed() { heard.add("failed"); }
        });
        bannerView.loadBanner(activity, ads());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("loaded"), heard);
        ViewGroup slot = (ViewGroup) bannerView.getChildAt(0);
        assertEquals(1, bannerView.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void rewardedAdReachesTheRewardCallback() throws Exception {
        AdsConfig config = ads("rewardedType", "PANGLE");
        assertEquals(5, config.retryCount);
        List<String> heard = new ArrayList<>();
        RewardedAdHandler handler = new RewardedAdHandler() {
            public void onAdNotReady() { heard.add("not ready"); }
            public void onRewardEarned() { heard.add("reward"); }
        };
        RewardedAdController rewarded = new PangleRewarded(activity, config);
        rewarded.setListener(handler);
        rewarded.show();
        rewarded.show();
        assertEquals(List.of("reward", "reward"), heard);

        // AppLovin never fills here: the request screen hears that the ad is not ready yet.
        heard.clear();
        rewarded = new MaxRewarded(activity, ads("rewardedType", "APP_LOVIN"));
        shadowOf(Looper.getMainLooper()).idle();
        rewarded.setListener(handler);
        rewarded.show();
        assertEquals(List.of("not ready"), heard);
    }
}
