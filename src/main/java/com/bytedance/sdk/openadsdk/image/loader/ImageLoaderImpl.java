/*
 * Adds nothing to ImageLoaderHelper and is the concrete type ImageManager declares for its loader.
 */
package com.bytedance.sdk.openadsdk.image.loader;

public final class ImageLoaderImpl extends ImageLoaderHelper
{
}
