/*
 * Turns one event into an EventInternal for the transport named FCM_CLIENT_EVENT_LOGGING and
 * passes it to scheduler.a on the runtime. Method a builds a new TransportContext that keeps the
 * stored backend name and extras but takes the event's priority. It stamps the time from both
 * runtime clocks, encodes the payload into bytes with the firebase_messaging encoder, and labels
 * the bytes with Encoding.of on the stored encoding's name.
 */
package com.google.android.datatransport.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class k<T> implements com.google.android.datatransport.f<T> {
    public final TransportContext transportContext;
    public final String transportName;
    public final com.google.android.datatransport.b encoding;
    public final com.google.android.datatransport.Transformer<T, byte[]> transformer;
    public final l runtime;

    public k(TransportContext transportContext, com.google.android.datatransport.b encoding, l runtime) {
        com.bytedance.sdk.component.e.a.b.b.a transformer = com.bytedance.sdk.component.e.a.b.b.a.i;
        this.transportContext = transportContext;
        transportName = "FCM_CLIENT_EVENT_LOGGING";
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public final void a(com.google.android.datatransport.Event<T> event) {
        // All four fields are checked before any work, so a missing one throws
        // NullPointerException with its message and nothing is scheduled.
        Objects.requireNonNull(transportContext, "Null transportContext");
        Objects.requireNonNull(transportName, "Null transportName");
        Objects.requireNonNull(transformer, "Null transformer");
        Objects.requireNonNull(encoding, "Null encoding");
        // These steps require the runtime to be an m, the event to be an a and its payload a
        // reporting b; any other type fails with ClassCastException before scheduling.
        m runtimeImpl = (m) runtime;
        com.google.android.datatransport.runtime.scheduling.e scheduler = runtimeImpl.scheduler;
        com.google.android.datatransport.a typedEvent = (com.google.android.datatransport.a) event;
        com.google.android.datatransport.Priority priority = typedEvent.b;
        TransportContext.Builder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(transportContext.getBackendName());
        Objects.requireNonNull(priority, "Null priority");
        contextBuilder.setPriority(priority);
        contextBuilder.setExtras(transportContext.getExtras());
        TransportContext newContext = contextBuilder.build();
        EventInternal.Builder eventBuilder = EventInternal.builder();
        eventBuilder.setEventMillis(runtimeImpl.eventClock.getTime());
        eventBuilder.setUptimeMillis(runtimeImpl.uptimeClock.getTime());
        eventBuilder.setTransportName(transportName);
        com.google.firebase.messaging.reporting.b payload = (com.google.firebase.messaging.reporting.b) typedEvent.a;
        Objects.requireNonNull(payload);
        com.google.android.gms.internal.firebase_messaging.e encoder = com.google.android.gms.internal.firebase_messaging.i.a_5;
        // The payload is written to an in-memory stream and copied out with toByteArray, so the
        // bytes given to EncodedPayload are exactly what the encoder wrote.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(payload, stream);
        } catch (IOException ignored) {
        }
        byte[] bytes = stream.toByteArray();
        eventBuilder.setEncodedPayload(new EncodedPayload(com.google.android.datatransport.Encoding.of(encoding.name), bytes));
        eventBuilder.setCode(null);
        scheduler.a(newContext, eventBuilder.build());
    }
}
