package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.data.model.Generic;

public final class GenericItemClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final Generic generic;

    public GenericItemClickListener(DetailsActivity activity, Generic generic) {
        this.activity = activity;
        this.generic = generic;
    }

    @Override
    public final void onClick(View view) {
        DetailsActivity activity = this.activity;
        Generic generic = this.generic;
        // The click does not navigate directly. The item is passed on only inside the
        // DetailsGenericAdListener given to interstitialAdManager.
        activity.interstitialAdManager.showInterstitial(new DetailsGenericAdListener(activity, generic));
    }
}
