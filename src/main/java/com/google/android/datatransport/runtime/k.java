package com.google.android.datatransport.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class k<T> implements com.google.android.datatransport.f<T> {
    public final TransportContext a_5;
    public final String b;
    public final com.google.android.datatransport.b c;
    public final com.google.android.datatransport.Transformer<T, byte[]> d;
    public final l e;

    /**
     * The transport name is always FCM_CLIENT_EVENT_LOGGING, whatever context and encoding are
     * passed.
     */
    public k(TransportContext transportContext, com.google.android.datatransport.b encoding, l runtime) {
        com.bytedance.sdk.component.e.a.b.b.a transformer = com.bytedance.sdk.component.e.a.b.b.a.i;
        this.a_5 = transportContext;
        b = "FCM_CLIENT_EVENT_LOGGING";
        this.c = encoding;
        d = transformer;
        e = runtime;
    }

    public final void a(com.google.android.datatransport.Event<T> event) {
        l runtime = e;
        TransportContext transportContext = this.a_5;
        // All required parts are checked before anything is scheduled, so a null one fails without
        // side effects.
        Objects.requireNonNull(transportContext, "Null transportContext");
        String transportName = b;
        Objects.requireNonNull(transportName, "Null transportName");
        Objects.requireNonNull(d, "Null transformer");
        com.google.android.datatransport.b encoding = this.c;
        Objects.requireNonNull(encoding, "Null encoding");
        // Assumes the runtime is m and the event is a; any other type throws ClassCastException.
        m runtimeImpl = (m) runtime;
        com.google.android.datatransport.runtime.scheduling.e scheduler = runtimeImpl.c;
        com.google.android.datatransport.a typedEvent = (com.google.android.datatransport.a) event;
        com.google.android.datatransport.Priority priority = typedEvent.b;
        // The context is rebuilt with the event's priority; the other two values come from the
        // original context.
        TransportContext.Builder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(transportContext.getBackendName());
        TransportContext.Builder builder = contextBuilder;
        Objects.requireNonNull(priority, "Null priority");
        builder.setPriority(priority);
        builder.setExtras(transportContext.getExtras());
        TransportContext newContext = builder.build();
        EventInternal.Builder eventBuilder = EventInternal.builder();
        eventBuilder.setEventMillis(runtimeImpl.a.getTime());
        eventBuilder.setUptimeMillis(runtimeImpl.b.getTime());
        eventBuilder.setTransportName(transportName);
        // Only firebase messaging reporting payloads can be sent through this transport.
        com.google.firebase.messaging.reporting.b payload = (com.google.firebase.messaging.reporting.b) typedEvent.a;
        Objects.requireNonNull(payload);
        com.google.android.gms.internal.firebase_messaging.e encoder = com.google.android.gms.internal.firebase_messaging.i.a_5;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(payload, stream);
        } catch (IOException ignored) {
        }
        byte[] bytes = stream.toByteArray();
        eventBuilder.setEncodedPayload(new EncodedPayload(com.google.android.datatransport.Encoding.of(encoding.a), bytes));
        eventBuilder.setCode(null);
        scheduler.a(newContext, eventBuilder.build());
    }
}
