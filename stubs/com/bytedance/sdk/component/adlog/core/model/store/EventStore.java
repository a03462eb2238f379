// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.adlog.core.model.store.EventStore: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.model.store;

public interface EventStore {
}
