/*
 * Static entry point of the logging component. init copies an InitConfig into the shared
 * AppLogState singleton, and start and stop then bring the event worker up or down, so init must
 * run before either of them. Both read async, appContext and adLogDepend from that state. With
 * async set, the main process acts directly on the in-process dispatcher. Any other process queues
 * a StartTask or StopTask on the default thread pool, and that task forwards the request through
 * the cross-process event manager.
 */
package com.bytedance.sdk.component.applog;

import android.content.Context;

import androidx.appcompat.b;

import com.bytedance.sdk.component.base.core.util.SdkLogger;
import com.bytedance.sdk.component.log.impl.resolver.defaults.DefaultResolver;
import com.bytedance.sdk.component.thread.PoolExecutor;
import com.bytedance.sdk.component.thread.ThreadPools;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class AppLogManager {

  public static volatile ArrayList listeners = new ArrayList();

  public static void init(InitConfig initConfig, Context context) {

    b.g(context, "context == null");
    b.g(initConfig.adLogDepend, "AdLogDepend ==null");
    // Every value is written onto the same singleton. fallbackLogger is set to null rather than
    // taken from the config, so a repeated init clears any earlier value.
    AppLogState.getInstance().appContext = context;
    AppLogState.getInstance().executorConfig =
        initConfig.executorConfig;
    AppLogState.getInstance().primaryLogger = initConfig.primaryLogger;
    AppLogState.getInstance().secondaryLogger = initConfig.secondaryLogger;
    AppLogState.getInstance().tertiaryLogger = initConfig.tertiaryLogger;
    AppLogState.getInstance().fallbackLogger = null;
    // A config without a resolver falls back to DefaultResolver.INSTANCE.
    AppLogState.getInstance().resolver =
        initConfig.resolver != null ? initConfig.resolver : DefaultResolver.INSTANCE;
    AppLogState.getInstance().async = initConfig.async;
    AppLogState.getInstance().adLogDepend = initConfig.adLogDepend;
    SdkLogger.info("init  end");
  }

  public static void start() {
    SdkLogger.info("AppLogManager#start");

    SdkLogger.info("EventMultiUtils start");

    // Without async, start runs doStart on the calling thread whatever the process.
    if (AppLogState.getInstance().async) {
      if (ProcessHelper.isMainProcess(AppLogState.getInstance().appContext)) {
        AppLogState.getInstance().doStart();
      } else {
        Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
        ExecutorService service = ThreadPools.getDefaultExecutor();
        StartTask taskStart = new StartTask();
        ((PoolExecutor) service).execute(taskStart);
      }
    } else {
      AppLogState.getInstance().doStart();
    }
  }

  public static void stop() {
    // Same process split as start: the main process stops the dispatcher itself, and other
    // processes queue a StopTask.
    if (AppLogState.getInstance().async) {
      if (ProcessHelper.isMainProcess(AppLogState.getInstance().appContext)) {
        AppLogState.getInstance().doStop();
      } else {
        Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
        ExecutorService service = ThreadPools.getDefaultExecutor();
        StopTask taskStop = new StopTask();
        ((PoolExecutor) service).execute(taskStop);
      }
    } else {
      AppLogState.getInstance().doStop();
    }
  }
}
