package com.dorlevan.gt.ui.fragment;

import android.content.Intent;

import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c1;

/**
 * Item clicks on the home screen, with a HomeFragment as fragment. invoke is ExoPlayer code that
 * R8 merged into this class (it needs an a1 there); it is kept but the app never calls it.
 */
public final class HomeItemClickListener implements ItemClickListener, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final Object fragment;

    public HomeItemClickListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void invoke(Object item) {
        a1 source = (a1) this.fragment;
        c1.b listener = (c1.b) item;
        listener.a0();
    }

    @Override
    public final void onCastClick(Object item, int position) {
        ItemClickDispatcher.clickCast(this, item, position);
    }

    @Override
    public final void onDeleteClick(Object item, int position) {
        ItemClickDispatcher.clickDelete(this, item, position);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        ItemClickDispatcher.clickDownload(this, item, position);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        HomeFragment homeFragment = (HomeFragment) this.fragment;
        HomeMessage homeMessage = (HomeMessage) item;
        String link = homeMessage.getLink();
        // A link naming a class inside the app opens that screen, otherwise it is opened as a URL
        boolean isClass = false;
        try {
            Class.forName(link);
            isClass = true;
        } catch (Exception unused) {
        }
        if (!isClass) {
            AppUtils.startApplicationUrl(homeFragment.requireActivity(), homeMessage.getLink());
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(homeFragment.requireActivity().getPackageName(), homeMessage.getLink());
            homeFragment.startActivity(new Intent(intent));
        } catch (Exception e) {
            homeFragment.showMessage(e.getMessage());
        }
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object item, int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }
}
