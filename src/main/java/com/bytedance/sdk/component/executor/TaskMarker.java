/*
 * Declares no methods; implementing it adds only the type itself.
 */
package com.bytedance.sdk.component.executor;

public interface TaskMarker {
}
