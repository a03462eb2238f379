package br.zenvofen.androidutils.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.enums.AdsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Banner slot of the screens' layouts. loadBanner picks the network from config.priority the way
 * InterstitialFactory does, puts the adapter's view inside this view and starts its load; the
 * listener hears whether a banner loaded.
 */
public final class AdsBannerView extends FrameLayout {

    public AdsBannerListener listener;
    public BannerAd bannerAd;

    public AdsBannerView(Context context) {
        super(context);
    }

    public AdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdsBannerListener(AdsBannerListener listener) {
        this.listener = listener;
    }

    public void loadBanner(Context context, AdsConfig config) {
        // Screens pass a fragment's context too; the Unity and AppLovin banners need its activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        int bannerType = config.priority;

        // Random pick among the allowed networks
        if (bannerType == 7) bannerType = AdsType.parseAdsType(config.allowedIds[new Random().nextInt(config.allowedIds.length)]);

        // Rotates through the allowed networks, storing the index to use next time
        if (bannerType == 8) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(AdsBannerView.class.getName(), Context.MODE_PRIVATE);
            List<String> adsAvailable = new ArrayList<>(Arrays.asList(config.allowedIds));
            int currentIndex = 0;
            int lastIndex = sharedPreferences.getInt("indexBanner", 0);
            try {
                if (lastIndex > adsAvailable.size() - 1) lastIndex = adsAvailable.size() - 1;
                bannerType = AdsType.parseAdsType(adsAvailable.get(lastIndex));
                int nextIndex = adsAvailable.indexOf(AdsType.getAdsTypeName(bannerType)) + 1;
                if (nextIndex < adsAvailable.size()) {
                    currentIndex = nextIndex;
                }
            } catch (Exception e) {
                currentIndex = adsAvailable.size() - 1;
            }
            sharedPreferences.edit().putInt("indexBanner", currentIndex).apply();
        }

        switch (bannerType) {
            case 1:
                bannerAd = new AdMobBannerAdapter(context, config, listener);
                break;
            case 2:
                bannerAd = new FacebookBannerAdapter(context, config, listener);
                break;
            case 3:
                bannerAd = new UnityBannerAdapter(context, config, listener);
                break;
            case 4:
                bannerAd = new AppLovinBannerAdapter((Activity) context, config, listener);
                break;
            case 5:
                bannerAd = new PangleBannerAdapter(context, config, listener);
                break;
            default:
                bannerAd = new EmptyBannerAdapter(context);
                break;
        }

        Log.i("AdsBannerView", "adsBanner: " + bannerAd.getClass().getSimpleName());

        removeAllViews();
        addView(bannerAd.getAdView());
        bannerAd.loadAd();
    }

    public void resume() {
        if (bannerAd != null) {
            bannerAd.onResume();
        }
    }

    /**
     * The adapters have no pause step, so the banner keeps its ad while the screen is paused.
     */
    public void pause() {
    }

    /**
     * Hears whether the banner loaded; the screens show the view only after onAdsLoaded.
     */
    public interface BannerListener {
        void onAdsLoaded();

        void onAdsFailed();
    }

    /**
     * The screens' listeners implement this one; the adapters take them as BannerListener.
     */
    public interface AdsBannerListener extends BannerListener {
    }

    /**
     * One network's banner: its view, its load and its lifecycle.
     */
    public interface BannerAd {
        void loadAd();

        View getAdView();

        void onResume();

        void onDestroy();
    }
}
