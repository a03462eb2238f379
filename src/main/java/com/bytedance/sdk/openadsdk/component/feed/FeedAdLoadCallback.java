/*
 * Turns the result of a feed ad request into ad objects for the caller's listener, queueing video
 * preloads and reporting load timing and failures along the way. The loader creates one instance
 * per request and passes it to the hub's loadAd. onAdLoad filters the materials, builds an ad for
 * each kept one, may start its preload, reports timing, then delivers. The listener's type decides
 * both which list is filled and which callback fires.
 */
package com.bytedance.sdk.openadsdk.component.feed;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.core.cache.disk.DiskCacheDir;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.ads.nativead.NativeAdImpl;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.common.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdEventHub;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadContext;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadResult;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.core.video.preload.VideoPreloader;
import com.bytedance.sdk.openadsdk.multipro.util.MultiProcessErrors;
import com.bytedance.sdk.openadsdk.report.EventReporter;
import com.bytedance.sdk.openadsdk.utils.SlotUtils;
import com.bytedance.sdk.openadsdk.utils.TimeTracker;

import java.util.ArrayList;
import java.util.List;

public final class FeedAdLoadCallback implements AdEventHub.AdCallback {

    public final AdLoadListener listener;
    public final Context context;
    public final AdSlot slot;
    /**
     * Started by the loader just before the request, so its elapsed time covers the whole load.
     */
    public final TimeTracker timeTracker;

    public FeedAdLoadCallback(
            AdLoadListener listener,
            Context context,
            AdSlot slot,
            TimeTracker tracker
    ) {
        this.listener = listener;
        this.context = context;
        this.slot = slot;
        this.timeTracker = tracker;
    }

    @Override
    public void onAdLoad(AdLoadResult result, AdLoadContext loadContext) {
        // A null or empty material list ends the load with code -3: the listener gets the error
        // and the load context records and reports the same code.
        if (result.materials == null || result.materials.isEmpty()) {
            listener.onError(-3, MultiProcessErrors.getErrorMessage(-3));
            loadContext.resultCode = -3;
            AdLoadContext.report(loadContext);
            return;
        }

        final List<AdMaterial> adList = result.materials;
        final List<TTFeedAd> nativeAdImpls = new ArrayList<>(adList.size());
        final List<NativeAdImpl> pagNativeAds = new ArrayList<>(adList.size());
        for (AdMaterial adMaterial : adList) {
            // Only video or image materials become ads; a listener that is neither a
            // FeedAdListener nor a PAGNativeAdLoadListener gets no list filled, so the load later
            // fails with -4.
            if (AdMaterial.isVideoAd(adMaterial) || adMaterial != null && adMaterial.isImageAd()) {
                NativeAdImpl nativeAd = new NativeAdImpl(context, adMaterial, slot);
                if (listener instanceof TTAdNative.FeedAdListener) {
                    nativeAdImpls.add(new FeedAdWrapper(nativeAd));
                } else if (listener instanceof PAGNativeAdLoadListener) {
                    pagNativeAds.add(nativeAd);
                }
            }
            // Preload the video of video ads when the settings allow it
            if (AdMaterial.isVideoAd(adMaterial) && adMaterial.videoInfo != null && adMaterial.videoInfo.videoUrl != null) {
                int materialId = adMaterial.getMaterialId();
                // Preloading needs both the per-material switch, keyed by the material id as text,
                // and the global switch.
                if (AdCoreManager.getSettings().shouldPreloadVideo(String.valueOf(materialId))
                        && AdCoreManager.getSettings().isVideoPreloadEnabled()) {
                    // Both video info objects are marked with preload state 1 before the preload
                    // is queued.
                    if (adMaterial.videoInfo != null) {
                        adMaterial.videoInfo.preloadState = 1;
                    }
                    if (adMaterial.extraVideoInfo != null) {
                        adMaterial.extraVideoInfo.preloadState = 1;
                    }
                    // The cache path comes from the directory chosen by the material's cache dir
                    // type, which must be a DiskCacheDir for the cast to succeed.
                    VideoModel cachedVideoModel = AdMaterial.createVideoModel(
                            ((DiskCacheDir) CacheDirFactory.getICacheDir(adMaterial.cacheDirType)).getCacheDirPath(),
                            adMaterial
                    );
                    // The material and slot travel as extras on the model handed to the preloader,
                    // which gets no callback.
                    cachedVideoModel.putExtra("material_meta", adMaterial);
                    cachedVideoModel.putExtra("ad_slot", slot);

                    VideoPreloader.preload(cachedVideoModel, null);

                }
            }
        }


        // The load succeeds only if the list matching the listener's type is non-empty; otherwise
        // code -4 is reported the same way as -3.
        final boolean hasAd = listener instanceof TTAdNative.FeedAdListener && !nativeAdImpls.isEmpty() ||
                listener instanceof PAGNativeAdLoadListener && !pagNativeAds.isEmpty();
        if (!hasAd) {
            listener.onError(-4, MultiProcessErrors.getErrorMessage(-4));
            loadContext.resultCode = -4;
            AdLoadContext.report(loadContext);
            return;
        }

        // Timing is reported once, against the first material of the raw list: requests with a bid
        // adm report elapsed time under embeded_ad, others use the tag of the slot's duration
        // type, and a null slot falls back to type 5.
        if (slot != null) {
            if (!TextUtils.isEmpty(slot.getBidAdm())) {
                long duration = timeTracker.getElapsedTime();
                EventReporter.reportTimestamp(adList.get(0), "embeded_ad", duration);
            } else {
                EventReporter.reportEventWithData(
                        context,
                        adList.get(0),
                        SlotUtils.getSlotTag(slot.getDurationSlotType()),
                        timeTracker
                );
            }
        } else {
            EventReporter.reportEventWithData(
                    context,
                    adList.get(0),
                    SlotUtils.getSlotTag(5),
                    timeTracker
            );
        }


        // Feed listeners receive the whole wrapped list, while PAG listeners receive only the
        // first kept ad.
        if (listener instanceof TTAdNative.FeedAdListener) {
            ((TTAdNative.FeedAdListener) listener).onFeedAdLoad(nativeAdImpls);
        } else if (listener instanceof PAGNativeAdLoadListener) {
            ((PAGNativeAdLoadListener) listener).onAdLoaded(pagNativeAds.get(0));
        }
        // After a successful delivery the load context is reported only if it collected codes.
        if (loadContext.codes != null && !loadContext.codes.isEmpty()) {
            AdLoadContext.report(loadContext);
        }
    }

    /**
     * Forwards the error unchanged; unlike the -3 and -4 paths, the load context is not reported
     * here.
     */
    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }
}
