/*
 * Waits for an interstitial ad to close and then opens ListActivity for one genre, passing the
 * genre's name as the title and its id as an argument. The load and failure callbacks do nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.data.model.Generic;

public final class DetailsGenericAdListener implements InterstitialListener {

    public final DetailsActivity activity;
    public final Generic generic;

    public DetailsGenericAdListener(DetailsActivity activity, Generic generic) {
        this.activity = activity;
        this.generic = generic;
    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {
        Bundle args = new Bundle();
        args.putString("key-list-title", generic.getName());
        // The list type is the result of toContentType("all"). GenericListListener.onItemClick
        // builds the same keys and values, so ListActivity gets one argument shape from both
        // paths.
        args.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("all"));
        args.putString("ley-list-id", generic.getId());
        activity.openActivity(args, ListActivity.class);
    }
}
