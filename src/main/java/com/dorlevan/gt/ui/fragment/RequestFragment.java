/*
 * Request screen: it builds its binding by hand, shows the request message from ConfigUtils, and
 * wires a search button, a points button and a rewarded ad. Earning the reward fetches the user's
 * points, and the user view model's loading state is observed for the lifetime of the view. The
 * injected fields must be set before initView runs, because setupListeners uses rewardedAd,
 * userViewModel and userUtils.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.FragmentNewRequestBinding;
import com.dorlevan.gt.ui.activity.PreviousPageOrQueryClickListener;
import com.dorlevan.gt.ui.activity.NextPageBackFilterOrRewardClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;

import br.zenvofen.androidutils.ads.banner.CallbackDispatcher;
import br.zenvofen.androidutils.ads.rewarded.RewardedAdController;

/**
 * userViewModel, userUtils and rewardedAd are set by the inject call in HiltRequestFragment on first
 * attach.
 */
public class RequestFragment extends HiltRequestFragment<FragmentNewRequestBinding> {
    public static final int DEFAULT_PAGE = 0;

    public UserViewModel userViewModel;
    public UserUtils userUtils;
    public RewardedAdController rewardedAd;

    /**
     * Inflates fragment_new_request with attachToRoot false, which leaves attaching the returned
     * root to the caller.
     */
    @Override
    public final FragmentNewRequestBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_new_request, container, false);
        // Look up each required child view in turn; the first missing one is reported.
        int missingId = R.id.btn_request_points;
        MaterialButton btnRequestPoints = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_request_points);
        if (btnRequestPoints != null) {
            missingId = R.id.btn_search;
            MaterialButton btnSearch = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_search);
            if (btnSearch != null) {
                missingId = R.id.edt_query;
                EditText edtQuery = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edt_query);
                if (edtQuery != null) {
                    missingId = R.id.text;
                    TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text);
                    if (textView != null) {
                        missingId = R.id.view_loading;
                        View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_loading);
                        if (loadingView != null) {
                            // The loading and not-found views are included layouts, so each is
                            // bound as its own binding rather than used as a plain view.
                            ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(loadingView);
                            missingId = R.id.view_not_found;
                            View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_not_found);
                            if (notFoundView != null) {
                                com.dorlevan.gt.databinding.ViewNotFoundBinding viewNotFound = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
                                return new FragmentNewRequestBinding((RelativeLayout) root, btnRequestPoints, btnSearch,
                                        edtQuery, textView, viewLoading, viewNotFound);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last ID tried, so the message names the first view not found; for
        // example, if edt_query is absent, both buttons were found and missingId is
        // R.id.edt_query.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        String requestMessage = ConfigUtils.getInstance(requireContext()).getConfig().getRequestMessage();
        // A null or empty configured message falls back to the pedido_message string resource.
        if (TextUtils.isEmpty(requestMessage)) requestMessage = getString(R.string.pedido_message);
        // The message is parsed as HTML, so markup in it is rendered as styled text.
        binding.textView.setText(Html.fromHtml(requestMessage));
        setupListeners();
    }

    public final void setupListeners() {
        // The click is routed through a shared listener class, selected here by case 1.
        binding.btnSearch.setOnClickListener(new PreviousPageOrQueryClickListener(this, 1));
        rewardedAd.setListener(new RewardedAdHandler() {
            @Override
            public void onAdNotReady() {
                // When no ad is ready, the user only sees a loading message and no points are
                // fetched.
                showMessage(getString(R.string.loading_ads));
            }
            @Override
            public void onRewardEarned() {
                // The reward posts the points; its observer then raises loading, whose observer
                // registered below refreshes the button. getUser() must be non-null here. The view
                // lifecycle owner drops this observer once the view is destroyed.
                userViewModel.fetchPoints(userUtils.getUser().getId()).observe(
                        getViewLifecycleOwner(),
                        new com.dorlevan.gt.lambda.RecentsOrPointsObserver(RequestFragment.this, 2)
                );
            }
        });
        // The points button appears only when the config enables it; GONE also frees its space in
        // the layout.
        boolean isRequestButtonEnabled = ConfigUtils.getInstance(requireContext()).getConfig().isRequestButtonEnabled();
        binding.btnRequestPoints.setVisibility(isRequestButtonEnabled ? View.VISIBLE : View.GONE);
        binding.btnRequestPoints.setOnClickListener(new NextPageBackFilterOrRewardClickListener(this, 3));

        // Each loading change goes to the dispatcher with case 3, tied to the view's lifecycle
        // rather than the fragment's.
        userViewModel.loading.observe(
                getViewLifecycleOwner(),
                new CallbackDispatcher(this, 3));
    }

    @Override
    public final ViewManager createViewManager() {
        // Reads binding, so it works only after createBinding has run; the manager gets the
        // loading and not-found bindings.
        return new ViewManager(
                binding.viewLoading,
                binding.viewNotFound
        );
    }
}
