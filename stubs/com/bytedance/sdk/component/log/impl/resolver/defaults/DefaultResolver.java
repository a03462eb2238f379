// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.resolver.defaults.DefaultResolver: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.resolver.defaults;

import com.bytedance.sdk.component.log.impl.resolver.Resolver;

public class DefaultResolver implements Resolver {
    public static final DefaultResolver INSTANCE = new DefaultResolver();
}
