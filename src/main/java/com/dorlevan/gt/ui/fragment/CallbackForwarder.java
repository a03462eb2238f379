package com.dorlevan.gt.ui.fragment;

import com.google.android.exoplayer2.c1;

/**
 * Holds one target and acts on it from whichever callback is called. Each method casts the target
 * to a different type, so only the method matching the stored object may be used.
 * The app uses only onChanged, with a SolicitedRequestsFragment target; invoke is ExoPlayer code
 * that R8 merged into this class, kept but not called.
 */
public final class CallbackForwarder implements androidx.lifecycle.Observer {

    // Selects which of the wrapped callbacks invoke() forwards to.
    public final int kind;

    public final java.lang.Object target;

    public CallbackForwarder(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment fragment = (com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment) this.target;
        com.dorlevan.gt.data.response.PedidosResponse pedidosResponse = (com.dorlevan.gt.data.response.PedidosResponse) obj;
        // The cast of a null target succeeds, so this check is what stops a null fragment before
        // any UI work.
        java.util.Objects.requireNonNull(fragment);
        if (pedidosResponse.isSuccess()) {
            java.lang.String message = pedidosResponse.getMessage();
            com.dorlevan.gt.ui.tools.utils.ToastUtils.showCenterMessage(fragment.requireContext(), message);
        } else {
            java.lang.String fallback = fragment.getString(com.dorlevan.gt.R.string.error_to_send_request);
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the localized error
            // text.
            fragment.showCenterAlert(!android.text.TextUtils.isEmpty(pedidosResponse.getMessage()) ? pedidosResponse.getMessage() : fallback);
        }
        // Runs on success and failure alike, so the loading dialog never stays open after a
        // response.
        fragment.loadingDialog.dismiss();
    }

    /**
     * Only kind 1 reads the target. Every other value ignores it and calls z on the argument.
     */
    public final void invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 1:
                com.google.android.exoplayer2.a1 state = (com.google.android.exoplayer2.a1) this.target;
                c1.b listener = (c1.b) obj;
                listener.F(state.e);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.d0) obj).z();
                return;
        }
    }
}
