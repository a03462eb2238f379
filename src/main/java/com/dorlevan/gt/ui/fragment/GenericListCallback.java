/*
 * Waits for an interstitial ad to close and then opens ListActivity for one Generic item, passing
 * its name, its id and a list type as extras. The ad's failure and load callbacks do nothing.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.ui.activity.ListActivity;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class GenericListCallback implements InterstitialListener {
    public final HomeFragment fragment;
    public final Generic generic;

    @Override
    public final void onAdClosed() {
        Bundle bundle = new Bundle();
        bundle.putString("key-list-title", generic.getName());
        // The list type stored here is whatever that call returns for the literal "all".
        bundle.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("all"));
        bundle.putString("ley-list-id", generic.getId());
        fragment.openActivity(bundle, ListActivity.class);
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdsLoaded() {
    }

    public GenericListCallback(HomeFragment homeFragment, Generic generic) {
        this.fragment = homeFragment;
        this.generic = generic;
    }
}
