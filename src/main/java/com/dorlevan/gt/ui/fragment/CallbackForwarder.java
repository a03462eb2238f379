package com.dorlevan.gt.ui.fragment;

/**
 * Holds one target and acts on it when the observed response arrives. The target must be a
 * SolicitedRequestsFragment.
 */
public final class CallbackForwarder implements androidx.lifecycle.Observer {

    // The caller's kind; onChanged does not read it.
    public final int kind;

    public final java.lang.Object target;

    public CallbackForwarder(java.lang.Object obj, int i4) {
        this.kind = i4;
        this.target = obj;
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment fragment = (com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment) this.target;
        com.dorlevan.gt.data.response.PedidosResponse pedidosResponse = (com.dorlevan.gt.data.response.PedidosResponse) obj;
        int i = com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment.DEFAULT_STATE;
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
}
