/*
 * Rebuilds every HTTP response passing through an OkHttp client so that it carries an added JSON
 * Content-Type header, while the request goes out unchanged.
 */
package com.dorlevan.gt.data.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class JsonContentTypeInterceptor implements Interceptor {
    /**
     * The class holds no state, so this one shared instance can serve any client.
     */
    public static final JsonContentTypeInterceptor INSTANCE = new JsonContentTypeInterceptor();

    // Proceeds with the original request and marks the response body as JSON.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        builder.addHeader("Content-Type", "application/json");
        return builder.build();
    }
}
