// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.image.model.ImageResult: not served; only the members this project calls.
package com.bytedance.sdk.component.image.model;

public class ImageResult {
    public Object data;
}
