// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.log.impl.resolver.Resolver: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.resolver;

public interface Resolver {
}
