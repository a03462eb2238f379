// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.net.NetClient: not served; only the members this project calls.
package com.bytedance.sdk.component.net;

import com.bytedance.sdk.component.http.client.core.dispatch.Dispatcher;
import java.util.concurrent.TimeUnit;

public class NetClient {
    public final HttpClient httpClient = new HttpClient();

    public NetClient(Builder builder) {
    }

    public static class Builder {
        public long connectTimeout;
        public long readTimeout;
        public long writeTimeout;
        public boolean retryEnabled;

        public static long checkDuration(long duration, TimeUnit unit) {
            return unit.toMillis(duration);
        }
    }

    public static class HttpClient {
        public Dispatcher dispatcher;
    }
}
