package com.dorlevan.gt.data.di;

import java.io.IOException;

import okhttp3.d0;
import okhttp3.internal.http.f;
import okhttp3.t;

/**
 * One shared instance suffices because the class holds no state.
 */
public final class JsonContentTypeInterceptor implements t {
    public static final JsonContentTypeInterceptor INSTANCE = new JsonContentTypeInterceptor();

    // Proceeds with the original request and marks the response body as JSON.
    @Override
    public final d0 a(t.a chain) throws IOException {
        // The cast throws ClassCastException if the chain is any other implementation.
        f realChain = (f) chain;
        d0 response = realChain.c(realChain.f);
        d0.a builder = new d0.a(response);
        builder.f.a("Content-Type", "application/json");
        return builder.a();
    }
}
