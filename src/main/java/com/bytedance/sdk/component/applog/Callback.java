/*
 * One-method interface whose onComplete reports that some work has finished.
 */
package com.bytedance.sdk.component.applog;

public interface Callback {

  void onComplete();
}
