/*
 * Adapts one stored receiver object to five callback interfaces, so a single instance can be
 * passed wherever any of them is expected. Each method casts the receiver to the type its own call
 * needs, then sets a field on it or forwards a call. A receiver of the wrong type throws
 * ClassCastException only when that particular method runs. The download, cast, viewed, view-more
 * and delete clicks pass this object to ItemClickDispatcher instead of touching the receiver
 * directly.
 */
package com.dorlevan.gt;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.fragment.GenericListCallback;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.List;

/**
 * Callback that forwards to the receiver; the receiver's type depends on the interface being invoked.
 */
public final class ForwardingCallback implements
        TabBackgroundRadius.Result,
        Observer,
        ItemClickListener,
        ListenerSet.Event,
        ComponentFactory {

    /**
     * Shared by every method, though each interface needs a different type here, so one instance
     * fits only the callbacks that match what was passed in.
     */
    public final Object receiver;

    public ForwardingCallback(Object receiver) {
        this.receiver = receiver;
    }

    /**
     * Returns the stored object unchanged, so every lookup through this factory gets the same
     * instance.
     */
    @Override
    public Object create(ComponentContainer container) {
        return receiver;
    }

    /**
     * Needs an ExoPlayerActivity receiver and a PointsResponse value, and a null value throws when
     * it is read. Only the message is kept, and it replaces any earlier pending one.
     */
    @Override
    public void onChanged(Object value) {
        final ExoPlayerActivity activity = (ExoPlayerActivity) receiver;
        final PointsResponse response = (PointsResponse) value;
        activity.pendingMessage = response.getMessage();
    }

    @Override
    public void invoke(Object listener) {
        ((c1.b) listener).w(((a1) receiver).f);
    }

    /**
     * Replaces the activity's tab list as a whole; TabSelectionListener later reads that list to
     * set each tab's background.
     */
    @Override
    public void onResult(List models) {
        ((MainActivity) receiver).tabAddrs = models;
    }

    /**
     * Hands the fragment and the clicked item to the interstitial call, wrapped in a
     * GenericListCallback.
     */
    @Override
    public void onItemClick(Object model, int viewId) {
        final HomeFragment fragment = (HomeFragment) receiver;
        final Generic generic = (Generic) model;
        fragment.adsManager.showInterstitial(new GenericListCallback(fragment, generic));
    }

    /**
     * Passes this callback itself, with the receiver still reachable through its public field.
     */
    @Override
    public void onDownloadClick(Object model, int viewId) {
        ItemClickDispatcher.clickDownload(this, model, viewId);
    }

    @Override
    public void onCastClick(Object model, int viewId) {
        ItemClickDispatcher.clickCast(this, model, viewId);
    }

    @Override
    public void onViewedClick(Object model, int viewId) {
        ItemClickDispatcher.clickViewed(this, model, viewId);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public void onDeleteClick(Object model, int viewId) {
        ItemClickDispatcher.clickDelete(this, model, viewId);
    }
}
