// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.component.AppOpenAdListenerWrapper: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.component;

public class AppOpenAdListenerWrapper {
    public InteractionListener interactionListener;
    public PagListener pagListener;

    public interface InteractionListener {
        void onAdCountdownToZero();
    }

    public interface PagListener {
        void onAdDismissed();
    }
}
