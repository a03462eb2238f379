// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.image.RequestBuilder: not served; only the members this project calls.
package com.bytedance.sdk.component.image;

public interface RequestBuilder {
}
