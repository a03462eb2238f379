package com.dorlevan.gt.ui.fragment;

import android.content.Intent;

import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c1;

public final class HomeItemClickListener implements ItemClickListener, com.google.android.exoplayer2.util.o.a {
    public final Object fragment;

    public HomeItemClickListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void invoke(Object obj) {
        a1 source = (a1) this.fragment;
        c1.b listener = (c1.b) obj;
        int i = com.google.android.exoplayer2.c0.H;
        com.google.android.exoplayer2.o value = source.f;
        listener.a0();
    }

    @Override
    public final void onCastClick(Object obj, int i) {
        ItemClickDispatcher.clickCast(this, obj, i);
    }

    @Override
    public final void onDeleteClick(Object obj, int i) {
        ItemClickDispatcher.clickDelete(this, obj, i);
    }

    @Override
    public final void onDownloadClick(Object obj, int i) {
        ItemClickDispatcher.clickDownload(this, obj, i);
    }

    @Override
    public final void onItemClick(Object obj, int i) {
        HomeFragment homeFragment = (HomeFragment) this.fragment;
        HomeMessage homeMessage = (HomeMessage) obj;
        int flags = HomeFragment.DEFAULT_FLAGS;
        String link = homeMessage.getLink();
        // A link naming a class inside the app opens that screen, otherwise it is opened as a URL
        boolean isClass = false;
        try {
            Class.forName(link);
            isClass = true;
        } catch (Exception unused) {
        }
        if (!isClass) {
            AppUtils.startApplicationUrl(homeFragment.d0(), homeMessage.getLink());
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(homeFragment.d0().getPackageName(), homeMessage.getLink());
            homeFragment.m0(new Intent(intent));
        } catch (Exception e) {
            homeFragment.r0(e.getMessage());
        }
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object obj, int i) {
        ItemClickDispatcher.clickViewed(this, obj, i);
    }
}
