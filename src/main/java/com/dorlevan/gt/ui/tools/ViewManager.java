/*
 * Switches a loading view and a not-found view between visible and gone. Either view can be
 * absent, depending on the constructor, and every method checks for null first. When the not-found
 * view is shown, its tv_message text is chosen from the config's default error message or from a
 * string resource picked by the search, empty-account and empty-historic flags. hideLoading runs
 * on the main looper after a one-second delay, while the other changes apply at once.
 */
package com.dorlevan.gt.ui.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public class ViewManager {

    /**
     * May be null with some constructors; the show and hide methods then do nothing for that view.
     */
    private View loadingView;
    private View notFoundView;
    private boolean searchMode;
    private boolean emptyAccountMode;
    private boolean emptyHistoricMode;

    /**
     * Leaves both views null, so every show and hide call has no effect.
     */
    public ViewManager() {
    }

    public ViewManager(View loadingView, View notFoundView, boolean searchMode, boolean emptyAccountMode, boolean emptyHistoricMode) {
        this.loadingView = loadingView;
        this.notFoundView = notFoundView;
        this.searchMode = searchMode;
        this.emptyAccountMode = emptyAccountMode;
        this.emptyHistoricMode = emptyHistoricMode;
    }

    /**
     * All three mode flags stay false, so showNotFound uses the config's default error message.
     */
    public ViewManager(ViewBinding loadingBinding, ViewBinding notFoundViewBinding) {
        this.loadingView = loadingBinding.getRoot();
        this.notFoundView = notFoundViewBinding.getRoot();
    }

    public ViewManager(ViewBinding loadingBinding, ViewBinding notFoundViewBinding, boolean searchMode) {
        this.loadingView = loadingBinding.getRoot();
        this.notFoundView = notFoundViewBinding.getRoot();
        this.searchMode = searchMode;
    }

    public ViewManager(ViewBinding loadingBinding) {
        this.loadingView = loadingBinding.getRoot();
    }

    public void hideLoading() {

        if (loadingView != null) {

            // Posted to the main looper, so it may be called from any thread; the view disappears
            // 1000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> loadingView.setVisibility(View.GONE), 1000
            );
        }
    }

    public void hideNotFound() {

        if (notFoundView != null) {
            notFoundView.setVisibility(View.GONE);
        }
    }

    public void setEmptyAccountMode(boolean emptyAccountMode) {
        this.emptyAccountMode = emptyAccountMode;
    }

    public void setEmptyHistoricMode(boolean emptyHistoricMode) {
        this.emptyHistoricMode = emptyHistoricMode;
    }

    public void showNotFound() {

        if (notFoundView != null) {

            notFoundView.setVisibility(View.VISIBLE);

            // Layouts without a tv_message child are still made visible, only without a message
            // change.
            TextView textView = notFoundView.findViewById(R.id.tv_message);

            if (textView != null) {

                Context context = notFoundView.getContext();
                // Checked in order search, account, historic, so a later flag overrides an earlier
                // one: with searchMode and emptyHistoricMode both true, historic_empty wins.
                String message = ConfigUtils.getInstance(context).getConfig().getDefaultErrorMessage();

                if (searchMode) {
                    message = context.getString(R.string.search_no_result);
                }

                if (emptyAccountMode) {
                    message = context.getString(R.string.account_message_empty);
                }

                if (emptyHistoricMode) {
                    message = context.getString(R.string.historic_empty);
                }

                // The message is parsed as HTML; if that yields empty text, the TextView keeps
                // whatever it showed before.
                if (!TextUtils.isEmpty(Html.fromHtml(message))) {
                    textView.setText(Html.fromHtml(message));
                }
            }
        }
    }

    public void showLoading() {

        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }
}
