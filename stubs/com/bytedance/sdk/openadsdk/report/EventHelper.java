// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.EventHelper (an ad log event): not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

import org.json.JSONObject;

public class EventHelper {
    public long timestamp;
    public long sequence;

    public static class Builder {
        public String label;
        public String tag;
        public String value;
        public String extValue;
        public String info;
        public Object adInfo;
        public Object adExtra;
        public JSONObject extra;

        public Builder(long timestamp) {
        }

        public void send(EventSender sender) {
        }
    }

    public static class Tracker {
        public static void report(Object urls) {
        }
    }
}
