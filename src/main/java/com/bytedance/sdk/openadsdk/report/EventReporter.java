/*
 * Builds analytics events for ad materials and hands them to EventHelper.Builder for sending. Each
 * public report method puts the ad's fields and the caller's data into a JSON extra object. Many
 * then go through postEventWithData or postEvent, which add the ad info and control parameters,
 * copy the ad id and ad extra into a builder, call prepare on the ad and send. runAsync sets the
 * threading: a call from the main thread goes to the shared executor, while a call from any other
 * thread runs inline, so nested runAsync calls inside a task run on that task's thread. Show and
 * click reports can also report tracking URLs when a device id exists and update AdStats.
 * retryCachedReport resends a cached ad from preferences inside a ten-minute window, or clears the
 * cache.
 */
package com.bytedance.sdk.openadsdk.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.appcompat.b;
import androidx.core.view.g0;

import com.bykv.vk.openvk.component.video.player.codec.VideoTextDecoder;
import com.bytedance.JProtect;
import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.component.base.BaseTextDecoder;
import com.bytedance.sdk.component.base.CommonTextDecoder;
import com.bytedance.sdk.component.data.cache.store.StoreTextDecoder;
import com.bytedance.sdk.component.data.codec.DataTextDecoder;
import com.bytedance.sdk.component.executor.ExecutorProvider;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.net.core.NetTextDecoder;
import com.bytedance.sdk.component.net.request.RequestTextDecoder;
import com.bytedance.sdk.component.utils.HandlerProvider;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdStats;
import com.bytedance.sdk.openadsdk.core.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.SdkMonitor;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.core.landing.InteractionInfo;
import com.bytedance.sdk.openadsdk.core.monitor.MonitorClient;
import com.bytedance.sdk.openadsdk.core.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs;
import com.bytedance.sdk.openadsdk.report.EventSender;
import com.bytedance.sdk.openadsdk.stats.StatsCenter;
import com.bytedance.sdk.openadsdk.util.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.util.ReportPrefs;
import com.bytedance.sdk.openadsdk.utils.TimeTracker;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报系统
 */
public class EventReporter {

    /**
     * Encodes the boolean as 1 for true and 2 for false in a nested object stored as a string,
     * adds the delay, and posts it. The null check on the ad runs inside the task, so a task is
     * still scheduled for a null ad.
     */
    public static void reportBooleanEvent(final Context context, final AdMaterial ad, final String tag, final long delayMs, final boolean boolResult) {
        runAsync(new NamedRunnable(TextDecoder.decode("")) {
            @Override
            public void run() {
                if (ad == null) return;
                JSONObject dateObject = new JSONObject();
                JSONObject extraObject = new JSONObject();
                try {
                    dateObject.put(CommonTextDecoder.decode(""), boolResult ? 1 : 2);
                    // The nested object is stored as its JSON text, not as a nested JSONObject.
                    extraObject.put(CommonTextDecoder.decode(""), dateObject.toString());
                    extraObject.put(CommonTextDecoder.decode(""), delayMs);
                } catch (Throwable e) {
                    // A failure is only logged, and the event is still posted with whatever fields
                    // were written before it.
                    g0.p(e.toString());
                }
                // The timestamp is read when the task runs, not when the method was called, so on
                // the main thread it can lag behind the call.
                postEventNow(System.currentTimeMillis(), context, ad, tag, CommonTextDecoder.decode(""), extraObject);
            }
        });

    }

    /**
     * Reads the timestamp on the caller's thread, then in the task drops the event when the
     * context is null or the config turns event logging off. It stores the tracker log and maps
     * the tag to a label through two switches.
     */
    @JProtect
    @Keep
    public static void reportEventWithData(final Context context, final AdMaterial ad, final String tag,
                                           final TimeTracker tracker) {
        if (ad == null) return;
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(CommonTextDecoder.decode("")) {

            @Override
            public void run() {

                if (context == null) {
                    return;
                }
                // The config is checked when the task runs, so the setting at that moment decides
                // whether an event already scheduled is sent.
                if (!AdCoreManager.getConfig().isEventLogEnabled()) {
                    return;
                }
                JSONObject extraObject = new JSONObject();
                try {
                    // A null tracker throws here, and the catch leaves the extra object empty
                    // while the event is still sent.
                    extraObject.put(TextDecoder.decode(""), tracker.getLog());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Maps the tag to its label
                int index = -1;
                // The hash only narrows the tag to one candidate, and equals confirms it, so a
                // different tag with the same hash keeps index -1. A null tag throws here, because
                // hashCode is called on it.
                switch (tag.hashCode()) {
                    case -1695837674:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 0;
                        }
                        break;
                    case -1364000502:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 3;
                        }
                        break;
                    case -764631662:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 4;
                        }
                        break;
                    case -712491894:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 2;
                        }
                        break;
                    case 1844104722:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 1;
                        }
                        break;
                    case 1912999166:
                        if (tag.equals(TextDecoder.decode(""))) {
                            index = 5;
                        }
                        break;
                    default:
                        break;
                }

                String label;
                // The index from the first switch picks the label, and an unmatched tag, which
                // leaves index -1, gets an empty label.
                switch (index) {
                    case 0:
                        label = TextDecoder.decode("");
                        break;
                    case 1:
                        label = TextDecoder.decode("");
                        break;
                    case 2:
                        label = TextDecoder.decode("");
                        break;
                    case 3:
                        label = TextDecoder.decode("");
                        break;
                    case 4:
                        label = TextDecoder.decode("");
                        break;
                    case 5:
                        label = TextDecoder.decode("");
                        break;
                    default:
                        label = "";
                }


                // Uses the time read before scheduling, so queueing delay does not shift the event
                // time.
                postEventNow(time, context, ad, tag, label, extraObject);
            }
        });
    }

    /**
     * Records a show in AdStats and builds the extra from the caller's entries, the subtype and
     * show type, the ad info, the elapsed seconds, the control params and scaled prices. It then
     * posts an AdReportRunnable to the handler and sends under a fixed tag. It also reports the
     * show tracking URLs and notifies the monitor when enabled.
     */
    @JProtect
    @Keep
    public static void reportShow(Context context, final AdMaterial ad, final String label, final Map<String, Object> extra,
                                  final Double bidPrice) {
        if (ad == null) return;
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(NetTextDecoder.decode("")) {
            @Override
            public void run() {
                JSONObject extraObject = null;
                try {
                    // Runs first inside the try, so the show is counted even if building the JSON
                    // fails later.
                    AdStats.recordShow(ad);
                    extraObject = new JSONObject();
                    JSONObject dataObject = new JSONObject();
                    if (extra != null) {
                        for (Map.Entry<String, Object> entry : extra.entrySet()) {
                            // Caller entries go in first, so the subtype and show type written
                            // after them replace any caller values under those keys.
                            dataObject.put(entry.getKey(), entry.getValue());
                        }
                    }
                    dataObject.put(TextDecoder.decode(""), ad.subType);
                    dataObject.put(TextDecoder.decode(""), ad.showType);
                    extraObject.put(DataTextDecoder.decode(""), dataObject.toString());
                    extraObject.putOpt(DataTextDecoder.decode(""), ad.adInfo);
                    // Long division by 1000L truncates to whole seconds before widening, so
                    // 1699999999999 ms becomes 1699999999.0.
                    double nowSeconds = System.currentTimeMillis() / 1000L;
                    JSONObject meta = ad.getMetaJson();
                    // Subtracts a number read from the ad's meta JSON, defaulting to 0.0, so with
                    // no meta the result is the full current epoch seconds.
                    float elapsed = Double.valueOf(nowSeconds - (meta != null ? meta.optDouble("", 0.0) : 0.0))
                            .floatValue();
                    // A non-positive result is written as 0. NaN also becomes 0, because NaN > 0
                    // is false and the negated test picks 0.
                    extraObject.putOpt(DataTextDecoder.decode(""), !(elapsed > 0.0F) ? 0.0F : elapsed);
                    extraObject.putOpt(DataTextDecoder.decode(""), ad.controlParams);
                    String priceText = ad.price;
                    if (!TextUtils.isEmpty(priceText) && !TextUtils.isEmpty(priceText)) {
                        try {
                            // The price text is scaled by 100000 and rounded to an int, so "1.5"
                            // gives 150000. A parse failure writes 0 under the same key.
                            int round = Math.round(Float.parseFloat(priceText) * 100000.0F);
                            extraObject.put(DataTextDecoder.decode(""), round);
                        } catch (Throwable e) {
                            extraObject.put(DataTextDecoder.decode(""), 0);
                            e.printStackTrace();
                        }
                    }
                    Map<String, Object> extraMap = ad.extraMap;
                    if (extraMap != null) {
                        try {
                            Object mode = extraMap.get(DataTextDecoder.decode(""));
                            // A bid price is written only when the mode entry parses to 2. A
                            // non-null bidPrice argument wins over the price stored in the extra
                            // map, and either is scaled by 100000 and rounded, so 0.25 gives
                            // 25000. Any parse failure is swallowed and the field is left out.
                            if (mode != null && Integer.parseInt(mode.toString()) == 2) {
                                if (bidPrice != null) {
                                    extraObject.put(DataTextDecoder.decode(""),
                                            Math.round(bidPrice.doubleValue() * 100000.0));
                                } else {
                                    Object storedPrice = ad.extraMap.get(DataTextDecoder.decode(""));
                                    if (storedPrice != null) {
                                        extraObject.put(DataTextDecoder.decode(""),
                                                Math.round(Double.parseDouble(storedPrice.toString()) * 100000.0));
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }
                    if (ad != null) {
                        // Posts to the handler from HandlerProvider, so AdReportRunnable runs
                        // there and not on this task's thread.
                        HandlerProvider.getHandler().post(new AdReportRunnable(ad, label));
                    }
                } catch (JSONException e) {
                }
                // The builder gets the time read on the caller's thread and a fixed tag. The label
                // argument fills the label field, and the null check below keeps the builder's own
                // extra if the object was never created.
                EventHelper.Builder builder = new EventHelper.Builder(time);
                builder.label = label;
                builder.tag = DataTextDecoder.decode("");
                builder.value = ad.adId;
                builder.adExtra = ad.adExtra;
                if (extraObject != null) builder.extra = extraObject;
                // prepare is called on the ad before sending, as in the other send paths here.
                ad.prepare();
                builder.send(null);
                // The show tracking URLs, passed through b.e, are reported only when the device id
                // is non-empty.
                if (!TextUtils.isEmpty(DeviceIdentity.getId(AdCoreManager.getContext()))) {
                    EventHelper.Tracker.report(b.e(ad.showTrackingUrls));
                }
                if (AdCoreManager.getConfig().isMonitorEnabled()) {
                    // requireNonNull throws if the holder instance is absent. The monitor from
                    // SdkMonitor.monitor is used only when it is non-null and ready.
                    Objects.requireNonNull(SdkMonitor.Holder.instance);
                    MonitorClient monitor = SdkMonitor.monitor;
                    if (monitor != null && monitor.isReady()) {
                        // prepare runs on a ready monitor before the reporter check. The report
                        // and the StatsCenter record happen only with a reporter, using a time
                        // read just before.
                        monitor.prepare();
                        if (monitor.reporter != null) {
                            long now = System.currentTimeMillis();
                            monitor.reporter.report("");
                            StatsCenter.getInstance().record("", now);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a click event. The interaction JSON, when present, carries the flag, a mode of 1 or
     * 2, the caller's entries and the subtype, stored as text. Click tracking URLs and the AdStats
     * action record depend on the tag matching one fixed value.
     */
    @JProtect
    @Keep
    public static void reportClick(final Context context, final String tag, final AdMaterial ad,
                                   final InteractionInfo interaction, final String label, final boolean flag,
                                   final Map<String, Object> extra, final int mode) {
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(TextDecoder.decode("")) {
            @Override
            public void run() {
                if (ad == null) {
                    return;
                }
                if (context == null) {
                    AdCoreManager.getContext();
                }
                JSONObject extraObject = new JSONObject();
                try {
                    if (interaction != null) {
                        JSONObject dataObject = interaction.toJson();
                        dataObject.put(VideoTextDecoder.decode(""), flag);
                        // Mode is written only for 1 or 2, so a value such as 0 or 3 leaves the
                        // field out.
                        if (mode >= 1 && mode <= 2) {
                            dataObject.put(VideoTextDecoder.decode(""), mode);
                        }
                        if (extra != null) {
                            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                                // Caller entries are written after the flag and mode and replace
                                // them under equal keys, and the subtype written last replaces any
                                // caller value.
                                dataObject.put(entry.getKey(), entry.getValue());
                            }
                        }
                        dataObject.put(VideoTextDecoder.decode(""), ad.subType);
                        extraObject.put(VideoTextDecoder.decode(""), dataObject.toString());
                    }
                    extraObject.putOpt(VideoTextDecoder.decode(""), ad.adInfo);
                    // The elapsed seconds are found and clamped the same way as for shows.
                    double nowSeconds = System.currentTimeMillis() / 1000L;
                    JSONObject meta = ad.getMetaJson();
                    float elapsed = Double.valueOf(nowSeconds - (meta != null ? meta.optDouble("", 0.0) : 0.0))
                            .floatValue();
                    extraObject.putOpt(VideoTextDecoder.decode(""), !(elapsed > 0.0F) ? 0.0F : elapsed);
                    extraObject.putOpt(VideoTextDecoder.decode(""), ad.controlParams);
                } catch (JSONException e) {
                }
                EventHelper.Builder builder = new EventHelper.Builder(time);
                builder.label = label;
                builder.tag = tag;
                builder.value = ad.adId;
                builder.adExtra = ad.adExtra;
                // The extra is always set. Without an interaction it holds only the ad info, the
                // elapsed time and the control params.
                builder.extra = extraObject;
                ad.prepare();
                builder.send(null);
                // Click tracking URLs need both a non-empty device id and the matching tag. The
                // action record below needs only the tag.
                if (!TextUtils.isEmpty(DeviceIdentity.getId(AdCoreManager.getContext()))
                        && VideoTextDecoder.decode("").equals(tag)) {
                    EventHelper.Tracker.report(b.e(ad.clickTrackingUrls));
                }
                if (VideoTextDecoder.decode("").equals(tag)) {
                    AdStats.recordAction(ad);
                }
            }
        });
    }

    /**
     * When an extra object is given, it is changed in place. Its nested log text is parsed or a
     * fresh object is started, device info is added for all but one tag, and the text is written
     * back with the label. For one tag it also records an action, adds elapsed time and reports
     * the click trackers.
     */
    @JProtect
    @Keep
    public static void reportLandingEvent(final AdMaterial ad, final String info, final String label, final String tag, final long duration, final long downloadDuration, final JSONObject extraObject) {
        if (ad == null) return;
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(BaseTextDecoder.decode("")) {
            @Override
            public void run() {
                if (extraObject != null) {
                    JSONObject adLogJson = new JSONObject();
                    try {
                        // A value that is not valid JSON makes the constructor throw, and the
                        // catch then skips every later step of the merge.
                        String extraJsonStr = extraObject.optString(TextDecoder.decode(""), null);
                        if (extraJsonStr != null) {
                            adLogJson = new JSONObject(extraJsonStr);
                        }
                        // Device info is added for every tag except one fixed value.
                        if (!TextDecoder.decode("").equals(tag)) {
                            adLogJson.put(TextDecoder.decode(""),
                                    DeviceInfoCollector.collect(AdCoreManager.getContext(), false).toString());
                        }
                        extraObject.put(TextDecoder.decode(""), adLogJson.toString());
                        extraObject.put(TextDecoder.decode(""), label);
                        if (TextDecoder.decode("").equals(tag)) {
                            AdStats.recordAction(ad);
                            String downloadInfoString = extraObject.optString(TextDecoder.decode(""));
                            double nowSeconds = System.currentTimeMillis() / 1000L;
                            // Here the meta comes from AdMaterial.parseMeta on a string field of
                            // the extra, not from getMetaJson, and the same clamp to 0 applies.
                            JSONObject meta = AdMaterial.parseMeta(downloadInfoString);
                            float elapsed = Double.valueOf(nowSeconds
                                    - (meta != null ? meta.optDouble("", 0.0) : 0.0))
                                    .floatValue();
                            extraObject.putOpt(TextDecoder.decode(""), !(elapsed > 0.0F) ? 0.0F : elapsed);
                            if (!TextUtils.isEmpty(DeviceIdentity.getId(AdCoreManager.getContext()))) {
                                if (ad != null) {
                                    EventHelper.Tracker.report(b.e(ad.clickTrackingUrls));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        //ignore
                    }
                }
                EventHelper.Builder builder = new EventHelper.Builder(time);
                builder.info = info;
                builder.label = label;
                builder.tag = tag;
                // Unlike the other send paths, the value is the duration and the ext value is the
                // download duration, both as decimal text, rather than the ad id.
                builder.value = String.valueOf(duration);
                builder.extValue = String.valueOf(downloadDuration);
                builder.adExtra = ad.adExtra;
                if (extraObject != null) builder.extra = extraObject;
                ad.prepare();
                builder.send(null);
                // Runs only when g0.c_3 is set, after the event has been sent.
                if (g0.c_3) {
                    g0.t(TextDecoder.decode(""), TextDecoder.decode(""));
                }
            }
        });
    }

    /**
     * A non-empty info map is turned into an extra with a nested device-info object, then posted.
     * A null or empty map is sent through sendEvent, which attaches only the ad info and control
     * params.
     */
    @JProtect
    @Keep
    public static void reportCustomEvent(AdMaterial ad, String label, Map<String, Object> info) {
        final long time = System.currentTimeMillis();
        if (ad == null) return;
        runAsync(new NamedRunnable(VideoTextDecoder.decode("")) {
            @Override
            public void run() {
                Context context = AdCoreManager.getContext();
                JSONObject extraObject = new JSONObject();
                // 额外参数
                if (info != null && info.size() > 0) {
                    try {
                        JSONObject data = new JSONObject();
                        // Device info is written first, so a caller entry with the same key
                        // replaces it.
                        data.put(RequestTextDecoder.decode(""), DeviceInfoCollector.collect(context, false).toString());
                        // remove changes the caller's map, and taking the entry out before the
                        // loop keeps it out of the nested data.
                        Object value = info.remove(RequestTextDecoder.decode(""));
                        for (Map.Entry<String, Object> entry : info.entrySet()) {
                            data.put(entry.getKey(), entry.getValue());
                        }
                        // Only a Long is kept as a top-level field. Any other type, such as
                        // Integer 5, is written as 0.
                        if (value instanceof Long) {
                            extraObject.put(RequestTextDecoder.decode(""), value);
                        } else {
                            extraObject.put(RequestTextDecoder.decode(""), 0);
                        }
                        extraObject.put(RequestTextDecoder.decode(""), data.toString());
                    } catch (Exception e) {
                        //ignore
                    }
                    postEventNow(time, context, ad, label, RequestTextDecoder.decode(""), extraObject);
                } else {
                    sendEvent(time, context, ad, label, RequestTextDecoder.decode(""));
                }
            }
        });
    }

    /**
     * Public entry that forwards to the private postEvent with the same arguments.
     */
    public static void sendEvent(long timestamp, Context context, AdMaterial ad, String label, String tag) {
        postEvent(timestamp, context, ad, label, tag);
    }

    @JProtect
    @Keep
    private static void postEvent(long timestamp, Context context, AdMaterial ad, String label, String tag) {
        if (ad == null) return;
        runAsync(new NamedRunnable(StoreTextDecoder.decode("")) {
            @Override
            public void run() {
                JSONObject extraObject = new JSONObject();
                try {
                    extraObject.putOpt(TextDecoder.decode(""), ad.adInfo);
                    extraObject.putOpt(TextDecoder.decode(""), ad.controlParams);
                } catch (JSONException e) {
                    //ignore
                }

                // The timestamp comes from the caller, not from when the task runs.
                EventHelper.Builder builder = new EventHelper.Builder(timestamp);
                builder.label = label;

                builder.tag = tag;
                builder.value = ad.adId;
                builder.adExtra = ad.adExtra;
                builder.extra = extraObject;
                ad.prepare();
                builder.send(null);
            }
        });
    }


    /**
     * Returns without scheduling when the ad or extraInfo is null or extraInfo.value is not
     * positive. Otherwise it posts the tag and the text of the filled extra under a fixed tag.
     */
    @JProtect
    @Keep
    public static void reportDelayed(String tag, AdMaterial ad, String requestId, ReportExtra extraInfo) {
        if (ad == null || extraInfo == null || extraInfo.value <= 0) return;
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(TextDecoder.decode("")) {
            @Override
            public void run() {
                JSONObject data = new JSONObject();

                try {
                    data.put(DataTextDecoder.decode(""), tag);
                    if (extraInfo != null && extraInfo.fill(null) != null) {
                        data.put(DataTextDecoder.decode(""), extraInfo.fill(null).toString());
                    }
                } catch (Throwable t) {
                    // ignore
                }

                // The requestId goes in the label position of postEventNow.
                postEventNow(time, AdCoreManager.getContext(), ad, requestId, DataTextDecoder.decode(""), data);
            }
        });
    }


    /**
     * A null val is swapped for an empty object, so postEventWithData always has an object to add
     * the ad fields to.
     */
    @JProtect
    @Keep
    public static void reportEventObject(Context context, AdMaterial ad, String label, String tag, JSONObject val) {
        if (ad == null) return;
        if (val == null) val = new JSONObject();
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, val);
    }

    /**
     * Posts with no label or tag text, so the extra holds only the ad info and control params.
     */
    public static void reportSimpleEvent(Context context, AdMaterial ad) {
        if (ad == null) return;
        postEvent(System.currentTimeMillis(), context, ad, "", "");
    }

    /**
     * Builds a nested state object that is stored as a JSONObject, not as text, and reports it
     * under a fixed tag.
     */
    public static void reportInitialState(Context context, AdMaterial ad, String label) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        try {
            JSONObject stateObject = new JSONObject();
            stateObject.putOpt(TextDecoder.Alternate.decode(""), TextDecoder.Alternate.decode(""));
            stateObject.putOpt(TextDecoder.Alternate.decode(""), 0);
            extraObject.putOpt(TextDecoder.Alternate.decode(""), stateObject);
        } catch (Exception e) {
            // ignore
        }
        reportEventObject(context, ad, label, TextDecoder.Alternate.decode(""), extraObject);
    }

    /**
     * Copies the map into an object stored as text under the data key, and a null map gives "{}".
     */
    public static void reportMapEvent(Context context, AdMaterial ad, String label, String tag, Map<String, Object> data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();

        try {
            JSONObject dataObject = new JSONObject();
            if (data != null) {
                // JSONObject.put throws for NaN or infinite numbers, and the catch then sends the
                // event without the data field.
                for (Map.Entry<String, Object> tempData : data.entrySet()) {
                    dataObject.put(tempData.getKey(), tempData.getValue());
                }
            }
            extraObject.put(VideoTextDecoder.decode(""), dataObject.toString());
        } catch (Exception e) {
            // ignore;
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * Same copy as reportMapEvent under a key from a different decoder. A JSONException is
     * printed, and the event is still sent.
     */
    public static void reportMapEventWithTags(Context context, AdMaterial ad, String label, String tag, Map<String, Object> data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            if (data != null) {
                for (Map.Entry<String, Object> tempData : data.entrySet()) {
                    dataObject.put(tempData.getKey(), tempData.getValue());
                }
            }
            extraObject.put(StoreTextDecoder.decode(""), dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * Takes a raw map whose keys are cast to String. A non-string key throws ClassCastException,
     * which this catch does not handle, so it reaches the caller.
     */
    public static void reportMapDataEvent(Context context, AdMaterial ad, String label, Map data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            if (data != null) {
                for (Map.Entry tempData : (Set<Map.Entry>) data.entrySet()) {
                    dataObject.put((String) tempData.getKey(), tempData.getValue());
                }
            }
            extraObject.put(StoreTextDecoder.decode(""), dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent with no tag text.
        postEventWithData(System.currentTimeMillis(), context, ad, label, "", extraObject);
    }


    /**
     * Returns early on a null context or null data. The ad is not checked here, and
     * postEventWithData drops the event for a null ad.
     */
    public static void reportObjectLong(Context context, AdMaterial ad, String label, JSONObject data, long time) {
        if (context == null || data == null) return;

        JSONObject extraObject = new JSONObject();
        try {
            extraObject.put(CommonTextDecoder.decode(""), data.toString());
            extraObject.put(CommonTextDecoder.decode(""), time);
        } catch (Throwable e) {
            // ignore
        }
        // The event timestamp is the current time, and the time argument is only stored as a field
        // of the extra.
        postEventWithData(System.currentTimeMillis(), context, ad, label, "", extraObject);
    }

    /**
     * Stores the current millis in a nested object kept as text, under a fixed tag.
     */
    public static void reportCurrentTime(AdMaterial ad, String label) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject timeObject = new JSONObject();
        try {
            timeObject.put(StoreTextDecoder.decode(""), System.currentTimeMillis());
            extraObject.put(StoreTextDecoder.decode(""), timeObject.toString());
        } catch (Exception e) {
            // ignore
        }
        postEventWithData(System.currentTimeMillis(), AdCoreManager.getContext(), ad, label,
                StoreTextDecoder.decode(""), extraObject);
    }

    /**
     * Stores the caller's time as a top-level field, while the event timestamp is still the
     * current time.
     */
    public static void reportTimestamp(AdMaterial ad, String label, final long time) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        try {
            extraObject.put(StoreTextDecoder.decode(""), time);
        } catch (Exception e) {
            // ignore
        }

        postEventWithData(System.currentTimeMillis(), AdCoreManager.getContext(), ad, label, StoreTextDecoder.decode(""), extraObject);
    }


    /**
     * Value -1 is a marker that leaves out the value field, as reportMapNoTime uses it. Params are
     * nested as text, and the event goes through dispatchEvent with no sender.
     */
    public static void reportWithParams(final AdMaterial ad, final String tag, final long value, final Map<String, Object> params) {
        if (ad == null) return;
        final long time = System.currentTimeMillis();
        runAsync(new NamedRunnable(RequestTextDecoder.decode("")) {
            @Override
            public void run() {
                JSONObject extraObject = new JSONObject();

                try {
                    if (value != -1L) {
                        extraObject.put(RequestTextDecoder.decode(""), value);
                    }
                    JSONObject dataObject = new JSONObject();
                    if (params != null) {
                        for (Map.Entry<String, Object> tempData : params.entrySet()) {
                            dataObject.put(tempData.getKey(), tempData.getValue());
                        }
                    }
                    extraObject.put(RequestTextDecoder.decode(""), dataObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The tag argument fills the tag position, and the label is a fixed decoded value.
                dispatchEvent(time, ad, RequestTextDecoder.decode(""), tag, extraObject, null);
            }
        });
    }


    /**
     * The data string is used as the label, and the tag is left without text.
     */
    public static void reportBasicEvent(Context context, AdMaterial ad, String data) {
        if (ad == null) return;
        postEvent(System.currentTimeMillis(), context, ad, data, "");
    }

    /**
     * The time is a top-level field. putOpt nests the data object as is, and leaves it out when
     * null.
     */
    public static void reportTimedEvent(Context context, AdMaterial ad, String label, String tag, long time, JSONObject data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();

        try {
            extraObject.put(BaseTextDecoder.decode(""), time);
            extraObject.putOpt(BaseTextDecoder.decode(""), data);
        } catch (Exception e) {
            // ignore
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * Shared sink for most report methods. It adds the ad info and control params to the caller's
     * data object, copies the ad id and ad extra into the builder, prepares the ad and sends with
     * no sender.
     */
    @JProtect
    @Keep
    private static void postEventWithData(final long timestamp, final Context context, final AdMaterial ad, final String label, final String tag, final JSONObject data) {
        if (ad == null) return;
        runAsync(new NamedRunnable(CommonTextDecoder.decode("")) {
            @Override
            public void run() {
                try {
                    // Changes the caller's object inside the task. A null object is logged
                    // instead, and the builder then keeps its own default extra.
                    if (data != null) {
                        data.putOpt(DataTextDecoder.decode(""), ad.adInfo);
                        data.putOpt(DataTextDecoder.decode(""), ad.controlParams);
                    } else {
                        g0.t(DataTextDecoder.decode(""), DataTextDecoder.decode(""));
                    }
                } catch (JSONException e) {
                    //ignore
                }

                EventHelper.Builder builder = new EventHelper.Builder(timestamp);
                builder.label = label;
                builder.tag = tag;
                builder.value = ad.adId;
                builder.adExtra = ad.adExtra;
                if (data != null) builder.extra = data;
                ad.prepare();
                builder.send(null);
            }
        });

    }

    /**
     * Copies the map into an object stored as text, and the event is still sent if the copy fails.
     */
    public static void reportJsonMapEvent(final Context context, final AdMaterial ad, final String label, final String tag, final Map<String, Object> data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();

        try {
            JSONObject dataObject = new JSONObject();
            if (data != null) {
                for (Map.Entry<String, Object> tempData : data.entrySet()) {
                    dataObject.put(tempData.getKey(), tempData.getValue());
                }
            }
            extraObject.put(BaseTextDecoder.decode(""), dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * Builds the event from the ad and sends it through the given sender.
     */
    public static void dispatchEvent(long timestamp, AdMaterial ad, String event, String tag, JSONObject jsonObj, EventSender eventSender) {
        // Runs on the calling thread without runAsync, so its callers decide the threading.
        if (ad == null) return;

        EventHelper.Builder builder = new EventHelper.Builder(timestamp);
        builder.value = ad.adId;
        // prepare runs before the ad info is read into the builder.
        ad.prepare();
        // The ad info goes in the builder's own field rather than in the extra JSON as
        // postEventWithData does, and control params are not added.
        builder.adInfo = ad.adInfo;
        builder.adExtra = ad.adExtra;
        builder.label = event;
        builder.tag = tag;
        builder.extra = jsonObj;

        builder.send(eventSender);
    }

    /**
     * Duration and percent are top-level fields, and the caller's entries are nested as text. For
     * two fixed tags the listener's fill gets the nested object after the caller's entries, and
     * for any other tag the listener is not used.
     */
    public static void reportInt(final Context context, final AdMaterial ad, final String label, final String tag, final long duration, final int percent, final Map<String, Object> data,
                                 final ReportExtra listener) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            extraObject.put(VideoTextDecoder.decode(""), duration);
            extraObject.put(VideoTextDecoder.decode(""), percent);
            if (data != null) {
                for (Map.Entry<String, Object> tempData : data.entrySet()) {
                    dataObject.put(tempData.getKey(), tempData.getValue());
                }
            }
            if (VideoTextDecoder.decode("").equals(tag) || VideoTextDecoder.decode("").equals(tag)) {
                if (listener != null) {
                    listener.fill(dataObject);
                }
            }
            extraObject.put(VideoTextDecoder.decode(""), dataObject.toString());
        } catch (Throwable e) {
            // ignore
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * Passing -1 makes reportWithParams leave out the value field. The label argument goes in its
     * tag position.
     */
    public static void reportMapNoTime(AdMaterial material, String label, Map<String, Object> data) {
        if (material == null) return;
        reportWithParams(material, label, -1L, data);
    }


    /**
     * A null data object still sends an event whose extra carries only the ad fields.
     */
    public static void reportJsonObjectEvent(final Context context, final AdMaterial ad, final String label, final String tag, final JSONObject data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        if (data != null) {
            try {
                extraObject.put(VideoTextDecoder.decode(""), data.toString());
            } catch (Exception e) {
                // ignore
            }
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * The ad is checked inside the task. A null nativeInfo throws, and the Throwable catch logs it
     * and still posts the event without the nested fields.
     */
    public static void reportNativeAdType(final Context context, final AdMaterial ad, final String label) {
        runAsync(new NamedRunnable(TextDecoder.decode("")) {
            @Override
            public void run() {
                if (ad == null) return;
                JSONObject extraObject = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(TextDecoder.Alternate.decode(""), ad.nativeInfo.getNativeAdType());
                    jsonObject.put(TextDecoder.Alternate.decode(""), ad.subType);
                    extraObject.put(TextDecoder.Alternate.decode(""), jsonObject.toString());
                } catch (Throwable e) {
                    g0.p(e.toString());
                }
                // The timestamp is read when the task runs.
                postEventNow(System.currentTimeMillis(), context, ad, label, TextDecoder.Alternate.decode(""), extraObject);
            }
        });
    }

    /**
     * Nests the text in a JSONObject rather than in text form. putOpt skips a null text, so the
     * nested object is left empty. The event has no label text and a fixed tag.
     */
    public static void reportText(AdMaterial ad, String text) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject textObject = new JSONObject();
        try {
            textObject.putOpt(CommonTextDecoder.decode(""), text);
            extraObject.putOpt(CommonTextDecoder.decode(""), textObject);
        } catch (JSONException e) {
            // ignore
        }
        postEventWithData(System.currentTimeMillis(), AdCoreManager.getContext(), ad, "",
                CommonTextDecoder.decode(""), extraObject);
    }


    /**
     * With data the event goes through postEventWithData, and without data through postEvent. The
     * action is recorded for one tag either way.
     */
    public static void reportJsonEvent(final Context context, final AdMaterial ad, final String label, final String tag, final JSONObject data) {
        if (ad == null) return;
        if (data != null) {
            JSONObject extraObject = new JSONObject();
            try {
                extraObject.put(VideoTextDecoder.decode(""), data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
        } else {
            postEvent(System.currentTimeMillis(), context, ad, label, tag);
        }
        // Called from the main thread, this record can happen before the scheduled event is built.
        if (TextDecoder.decode("").equals(tag)) {
            AdStats.recordAction(ad);
        }
    }

    /**
     * The map's entries go into the object named extraObject, and its text is nested in the outer
     * dataObject that is sent. A null map throws, and the catch logs it and sends the outer object
     * without that field.
     */
    public static void reportMapAsJson(final Context context, final AdMaterial ad, final String label, final String tag, final Map<String, Object> data) {
        if (ad == null) return;
        JSONObject extraObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            for (Map.Entry<String, Object> tempData : data.entrySet()) {
                extraObject.put(tempData.getKey(), tempData.getValue());
            }
            dataObject.put(TextDecoder.decode(""), extraObject.toString());
        } catch (Throwable e) {
            g0.p(e.toString());
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, dataObject);
    }

    /**
     * Returns on a null ad or context. A null val throws in toString, and the catch leaves only
     * the duration in the extra.
     */
    public static void reportLong(final Context context, final AdMaterial ad, final String label, final String tag, final long duration, final JSONObject val) {
        if (ad == null) return;
        if (context == null) return;

        JSONObject extraObject = new JSONObject();
        try {
            extraObject.put(CommonTextDecoder.decode(""), duration);
            extraObject.put(CommonTextDecoder.decode(""), val.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        postEventWithData(System.currentTimeMillis(), context, ad, label, tag, extraObject);
    }

    /**
     * A null slot uses an empty code id. A slot with a non-empty bid adm returns without
     * reporting, and otherwise its code id goes to retryCachedReport.
     */
    public static void reportSlotRequest(AdSlot slot) {
        String codeId;
        if (slot == null) {
            codeId = "";
        } else {
            // Bidding slots are skipped
            if (!TextUtils.isEmpty(slot.getBidAdm())) {
                return;
            }
            codeId = slot.getCodeId();
        }
        retryCachedReport(codeId);
    }

    /**
     * Sends the cached report if it is at most ten minutes old, otherwise clears the cache.
     */
    public static void retryCachedReport(String tag) {
        // The request time is read before scheduling and becomes the resent event's timestamp.
        final long requestTime = System.currentTimeMillis();
        runAsync(new NamedRunnable(RequestTextDecoder.decode("")) {
            @Override
            public void run() {
                try {
                    JSONObject device = new JSONObject();
                    JSONObject devJsonObject = new JSONObject();
                    // The tag argument is nested as text inside the device object that becomes the
                    // event's extra.
                    devJsonObject.put(TextDecoder.decode(""), tag);
                    device.put(TextDecoder.decode(""), devJsonObject.toString());
                    long serverResponseTime = System.currentTimeMillis();
                    long lastServerTime;
                    try {
                        // When androidx.activity.l.i() is true, every read and the clear go
                        // through MultiProcessPrefs, and otherwise through ReportPrefs.
                        if (androidx.activity.l.i()) {
                            lastServerTime = MultiProcessPrefs.getLong("", "", 0L);
                        } else {
                            SharedPreferences sp = ReportPrefs.get();
                            if (sp != null) {
                                lastServerTime = sp.getLong("", 0L);
                            } else {
                                lastServerTime = 0L;
                            }
                        }
                    } catch (Throwable e) {
                        // A failed read counts as 0. A missing entry also defaults to 0, so the
                        // difference is the full epoch millis, far past the window, and the cache
                        // is cleared.
                        lastServerTime = 0L;
                    }
                    long delayedTime = serverResponseTime - lastServerTime;
                    // The window is 0 to 600000 ms inclusive, which is ten minutes. A stored time
                    // 5 minutes old gives 300000 and is resent, while a stored time in the future
                    // gives a negative value and clears the cache.
                    if (delayedTime <= 600000L && delayedTime >= 0L) {
                        device.put(TextDecoder.decode(""), delayedTime);

                        String vString = null;
                        String adJson;
                        try {
                            if (androidx.activity.l.i()) {
                                adJson = MultiProcessPrefs.getString("", "", null);
                            } else {
                                SharedPreferences sp = ReportPrefs.get();
                                if (sp != null) {
                                    adJson = sp.getString("", null);
                                } else {
                                    adJson = null;
                                }
                            }
                        } catch (Throwable e) {
                            adJson = null;
                        }

                        // A missing or unparsable cached ad throws, and the outer catch swallows
                        // it, so nothing is sent and nothing is cleared.
                        AdMaterial info = AdParser.parse(new JSONObject(adJson), null, null);
                        // A null parse result also ends the task without clearing the cache.
                        if (info == null) return;

                        try {
                            if (androidx.activity.l.i()) {
                                vString = MultiProcessPrefs.getString("", "", null);
                            } else {
                                SharedPreferences sp = ReportPrefs.get();
                                if (sp != null) {
                                    vString = sp.getString("", null);
                                }
                            }
                        } catch (Throwable e) {
                        }


                        // The label read from preferences may be null. dispatchEvent runs on the
                        // task thread with no sender.
                        dispatchEvent(requestTime, info, vString, TextDecoder.decode(""), device, null);
                    } else if (androidx.activity.l.i()) {
                        MultiProcessPrefs.clear("");
                    } else {
                        SharedPreferences sp = ReportPrefs.get();
                        if (sp != null) {
                            // SharedPreferences clear removes every entry in that store, and apply
                            // writes the change in the background.
                            sp.edit().clear().apply();
                        }
                    }
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Runs the task on the executor when called on the main thread, otherwise right away.
     */
    public static void runAsync(NamedRunnable task) {
        // A main-thread call is handed to the executor cast to TaskExecutor. Any other call runs
        // inline and blocks its caller until the event is built and sent.
        if (DynamicHelper.isMainThread()) {
            ((TaskExecutor) ExecutorProvider.get()).execute(task);
        } else {
            task.run();
        }
    }

    /**
     * Forwards to postEventWithData, so from the main thread the event is still scheduled rather
     * than sent at once.
     */
    public static void postEventNow(final long timestamp, final Context context, AdMaterial ad, String label, String tag, JSONObject data) {
        postEventWithData(timestamp, context, ad, label, tag, data);
    }

}
