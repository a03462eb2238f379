package com.dorlevan.gt.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a1;
import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * View binding for view_loading, included by the screens as their loading state: a RelativeLayout
 * root with no child looked up.
 *
 * Binding that holds one untyped target. Each method casts it to the type it needs, so calling a
 * method that does not match the constructor used throws ClassCastException.
 */
public final class ViewLoadingBinding implements ViewBinding, a1 {
    // Root view, Fetch database wrapper or API client, depending on the constructor used
    public final Object target;

    // The root view: set by the View constructor and bind(), null for the others.
    public final RelativeLayout root;

    public ViewLoadingBinding(Object target) {
        this.target = target;
        this.root = null;
    }

    public ViewLoadingBinding(RelativeLayout rootView) {
        this.target = rootView;
        this.root = rootView;
    }

    /**
     * Runs under the client's lock n, and the finally block releases it on the early return too.
     */
    @Override
    public final void c(int cause, boolean flag) {
        ((com.google.android.gms.common.api.internal.o) this.target).n.lock();
        try {
            com.google.android.gms.common.api.internal.o client = (com.google.android.gms.common.api.internal.o) this.target;
            // Only when m is not already set and the last stored result passes isSuccess() does this set
            // m and hand the cause to f. Otherwise m is cleared and j handles it.
            if (!client.m) {
                ConnectionResult lastConnectionResult = client.l_3;
                if (lastConnectionResult != null && lastConnectionResult.isSuccess()) {
                    client.m = true;
                    client.f.d(cause);
                    return;
                }
            }
            client.m = false;
            com.google.android.gms.common.api.internal.o.j(client, cause, flag);
        } finally {
            ((com.google.android.gms.common.api.internal.o) this.target).n.unlock();
        }
    }

    /**
     * Stores the result before calling k, under the same lock, so k reads the new value.
     */
    @Override
    public final void e(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.o) this.target).n.lock();
        try {
            com.google.android.gms.common.api.internal.o client = (com.google.android.gms.common.api.internal.o) this.target;
            client.k = connectionResult;
            com.google.android.gms.common.api.internal.o.k(client);
        } finally {
            ((com.google.android.gms.common.api.internal.o) this.target).n.unlock();
        }
    }

    /**
     * Checks the argument, then writes it through the Fetch wrapper.
     */
    public final void persistDownload(DownloadInfo downloadInfo) {
        com.bytedance.sdk.openadsdk.h.c.c.m(downloadInfo, "downloadInfo");
        ((com.tonyodev.fetch2.database.e) this.target).J(downloadInfo);
    }

    /**
     * Merges extras instead of replacing them. A null bundle leaves the existing one untouched.
     */
    @Override
    public final void b(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.o) this.target).n.lock();
        try {
            com.google.android.gms.common.api.internal.o client = (com.google.android.gms.common.api.internal.o) this.target;
            Bundle existing = client.j;
            if (existing == null) {
                client.j = bundle;
            } else if (bundle != null) {
                existing.putAll(bundle);
            }
            com.google.android.gms.common.api.internal.o updatedClient = (com.google.android.gms.common.api.internal.o) this.target;
            // The connection result is always overwritten with ConnectionResult.RESULT_SUCCESS here, whatever
            // was stored before.
            updatedClient.k = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.o.k(updatedClient);
        } finally {
            ((com.google.android.gms.common.api.internal.o) this.target).n.unlock();
        }
    }

    public ViewLoadingBinding(com.tonyodev.fetch2.database.e fetchDatabaseManagerWrapper) {
        com.bytedance.sdk.openadsdk.h.c.c.m(fetchDatabaseManagerWrapper, "fetchDatabaseManagerWrapper");
        this.target = fetchDatabaseManagerWrapper;
        this.root = null;
    }

    public ViewLoadingBinding(com.google.android.gms.common.api.internal.o client) {
        this.target = client;
        this.root = null;
    }

    /**
     * Only valid for the View constructor and bind(). Otherwise the cast fails.
     */
    @Override
    public final View getRoot() {
        return (RelativeLayout) this.target;
    }

    public static ViewLoadingBinding bind(View view) {
        return new ViewLoadingBinding((RelativeLayout) view);
    }
}
