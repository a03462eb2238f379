/*
 * Routes LiveData results to one of two fragments by an integer id fixed at construction. Id 0
 * treats the owner as HomeFragment and the value as an IPJson access check; any other id treats
 * them as TmdbSearchFragment and a PedidosResponse. Both owner and value are cast without checks,
 * so the id must match what the caller observes, or a ClassCastException is thrown.
 * RequestAdListener passes 1 for request results.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class ResponseObserver implements androidx.lifecycle.Observer {

    public final Object owner;
    public final int id;

    public ResponseObserver(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    // ExoPlayer code that R8 merged into this class (BinarySearchSeeker's timestamp converter);
    // nothing in the app calls it.
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.google.android.exoplayer2.extractor.q) owner).g(timeUs);
    }

    @Override
    public final void onChanged(Object value) {
        switch (id) {
            // Arrow cases do not fall through, so only one branch runs for each value.
            case 0 -> {
                final HomeFragment fragment = (HomeFragment) owner;
                final IPJson response = (IPJson) value;
                boolean allowAccess = AppUtils.isValidUserAccess(fragment.requireContext(), response);
                boolean forceTrailerEnabled = fragment.configUtils.getConfig().getValidation().isForceTrailerEnabled();
                String forceTrailerVersionName = fragment.configUtils.getConfig().getValidation().getForceTrailerVersionName();
                boolean isForceTrailer = AppUtils.forceTrailer(fragment.requireActivity(), forceTrailerVersionName, forceTrailerEnabled);
                // The combined result is stored in configUtils whether it is true or false.
                fragment.configUtils.setValidAccess(allowAccess && !isForceTrailer);
                // Example: a valid user while forced trailer mode applies gives true && !true =
                // false, so the main layout is left untouched and recents are not loaded.
                if (allowAccess && !isForceTrailer) {
                    fragment.binding.layoutMain.setVisibility(View.VISIBLE);
                    if (fragment.configUtils.getConfig() != null && fragment.configUtils.getConfig().getMsg().isEnabled()) {
                        fragment.binding.tvMessageTitle
                                .setText(Html.fromHtml(fragment.configUtils.getConfig().getMsg().getTitle()));
                        fragment.binding.tvMessageBody
                                .setText(Html.fromHtml(fragment.configUtils.getConfig().getMsg().getMessage()));
                        fragment.binding.messageLayout.setVisibility(View.VISIBLE);
                    }
                    // Recents are observed only after access is granted, with 15 passed to
                    // getRecentsLive; RecentsObserver receives each update.
                    fragment.recentsViewModel.repository.database.getRecentsLive(15)
                            .observe(fragment.getViewLifecycleOwner(), new RecentsObserver(fragment));
                }
            }
            default -> {
                final TmdbSearchFragment fragment = (TmdbSearchFragment) owner;
                PedidosResponse response = (PedidosResponse) value;
                if (response.isSuccess()) {
                    String message = response.getMessage();
                    ToastUtils.showCenterMessage(fragment.requireContext(), message);
                } else {
                    String defaultMessage = fragment.getString(R.string.error_to_send_request);
                    // Falls back to the localized error text when the server message is null or
                    // empty.
                    String message = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : defaultMessage;
                    fragment.showCenterAlert(message);
                }
                // Runs after either outcome, closing the dialog RequestAdListener opened before
                // the request.
                fragment.loadingDialog.dismiss();
            }
        }
    }
}
