/*
 * Plain holder for the values AppLogManager.init copies into AppLogState. A null resolver is
 * replaced by DefaultResolver.INSTANCE, and async decides whether start and stop may run through a
 * pool task.
 */
package com.bytedance.sdk.component.applog;

import com.bytedance.sdk.component.log.impl.event.logger.EventLogger;
import com.bytedance.sdk.component.log.impl.executor.ExecutorConfig;
import com.bytedance.sdk.component.log.impl.resolver.Resolver;
import com.google.android.gms.internal.firebase_auth_api.s8;

public final class InitConfig {

  public boolean async;

  public s8 adLogDepend;

  public Resolver resolver;

  public ExecutorConfig executorConfig;

  public EventLogger primaryLogger;

  public EventLogger secondaryLogger;

  public EventLogger tertiaryLogger;
}
