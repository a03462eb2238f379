/*
 * Process-wide singleton that holds the configuration AppLogManager.init copies in, plus a lazily
 * built shared event sink. dispatch stamps and prepares a LogEvent and hands it to the
 * EventDispatcher worker under the dispatcher's lock. doStart and doStop start or stop that same
 * worker.
 */
package com.bytedance.sdk.component.applog;

import android.content.Context;

import com.bytedance.sdk.component.log.impl.core.DefaultEventSink;
import com.bytedance.sdk.component.log.impl.core.EventSink;
import com.bytedance.sdk.component.log.impl.event.LogEvent;
import com.bytedance.sdk.component.log.impl.event.logger.EventLogger;
import com.bytedance.sdk.component.log.impl.executor.EventDispatcher;
import com.bytedance.sdk.component.log.impl.executor.ExecutorConfig;
import com.bytedance.sdk.component.log.impl.resolver.Resolver;
import com.bytedance.sdk.openadsdk.multipro.common.MultiProcessErrors;
import com.google.android.gms.internal.firebase_auth_api.s8;

import java.util.Objects;

public final class AppLogState {

  public static volatile DefaultEventSink sharedSink;

  public EventLogger primaryLogger;
  public EventLogger secondaryLogger;
  public EventLogger tertiaryLogger;

  public EventLogger fallbackLogger;


  public s8 adLogDepend;

  public Resolver resolver;
  public ExecutorConfig executorConfig;

  public Context appContext;

  public boolean async;

  public static AppLogState instance;

  /**
   * Double-checked lazy creation. The volatile sharedSink lets the unlocked first read see a fully
   * built sink, and the class lock lets only one DefaultEventSink be made. The sink is built from
   * appContext, so init should have run first.
   */
  public static EventSink getSink() {
    if (sharedSink == null) {
      synchronized (AppLogState.class) {
        if (sharedSink == null) {

          sharedSink = new DefaultEventSink(getInstance().appContext);
        }
      }
    }
    return sharedSink;
  }

  public static synchronized AppLogState getInstance() {
    AppLogState current;
    synchronized (AppLogState.class) {
      if (instance == null) {
        instance = new AppLogState();
      }
      current = instance;
    }
    return current;
  }

  public final void dispatch(LogEvent event) {

    // The timestamp is taken before prepare and before the lock is acquired, so it records the
    // call time rather than the time the lock was won.
    event.setTimestamp(System.currentTimeMillis());

    EventDispatcher dispatcher = EventDispatcher.instance;
    event.prepare();
    synchronized (dispatcher) {
      // startWorker is called on every dispatch, so an event sent before start is still offered to
      // a worker. If worker is still null afterwards, the event is not queued.
      dispatcher.startWorker();
      s8 depend = AppLogState.getInstance().adLogDepend;
      if (dispatcher.worker != null) {
        Objects.requireNonNull(depend);
        // The second enqueue argument is true only for events whose type is 4.
        dispatcher.worker.enqueue(event, event.getType() == 4);
      }
    }
  }

  public final void doStart() {
    EventDispatcher dispatcher = EventDispatcher.instance;
    dispatcher.startWorker();

    MultiProcessErrors.init();
    // Signal 2 goes to the worker only after startWorker and MultiProcessErrors.init have both
    // run.
    dispatcher.worker.signal(2);
  }

  public final void doStop() {
    EventDispatcher dispatcher = EventDispatcher.instance;
    dispatcher.stopWorker();
  }

}
