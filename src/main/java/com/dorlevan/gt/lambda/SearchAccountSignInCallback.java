/*
 * One object serves as a LiveData observer, a task completion listener, an item-click listener and
 * a ListenerSet.Event, with kind and target deciding what each callback does. For kind 3,
 * onChanged fills an AccountFragment from an AccountResponse; for any other kind it appends search
 * results to a TmdbSearchFragment. onComplete ignores kind and, only when the task failed, shows a
 * forced, non-cancelable error dialog on the SplashActivity held in target. onItemClick also
 * ignores kind and treats target as a DetailsActivity, so a caller must match target's type to the
 * callback it uses.
 */
package com.dorlevan.gt.lambda;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.AccountResponse;
import com.dorlevan.gt.data.response.TmdbResponse;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.DetailsVideoAdListener;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.SplashMessageActionListener;
import com.dorlevan.gt.ui.adapter.VideoAdapter;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Holds one captured target and a selector, kind. The value of kind decides which behaviour each
 * callback runs and what type target is cast to.
 */
public final class SearchAccountSignInCallback implements ItemClickListener, OnCompleteListener, Observer, ListenerSet.Event {
    /**
     * Read only by onChanged, which tells 3 from the rest, and by invoke, which tells 0 from the
     * rest; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its expected type depends on the callback: TmdbSearchFragment or AccountFragment in
     * onChanged, SplashActivity in onComplete, DetailsActivity in onItemClick and a1 in invoke.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // The default branch is written first; case 3 is empty, so kind 3 leaves the switch and
        // runs the account code below it.
        switch (this.kind) {
            default: {
                TmdbSearchFragment target = (TmdbSearchFragment) this.target;
                TmdbResponse tmdbResponse = (TmdbResponse) value;
                if (tmdbResponse.isSuccess()) {
                    // addItems appends, so results build up in the adapter across calls rather
                    // than replacing earlier ones.
                    target.adapter.addItems(tmdbResponse.getData());
                } else {
                    target.viewManager.showNotFound();
                }
                // Checked after both branches, so a success that leaves the adapter empty also
                // shows the not-found view.
                if (target.adapter.getItemCount() == 0) {
                    target.viewManager.showNotFound();
                }
                target.viewManager.hideLoading();
                return;
            }
            case 3:
        }
        AccountFragment account = (AccountFragment) this.target;
        AccountResponse accountResponse = (AccountResponse) value;
        // On failure the account views are left as they were, and only the loading view is hidden
        // below.
        if (accountResponse.isSuccess()) {
            List<Video> favorites = accountResponse.getFavorites();
            List<Video> myList = accountResponse.getMyList();
            List<Video> viewed = accountResponse.getViewed();
            String pointsText = account.getString(R.string.my_points, String.valueOf(accountResponse.getMyPoints()));
            // Any exception while building the styled text, such as requireContext throwing
            // IllegalStateException for a detached fragment, falls back to the plain string.
            try {
                int color = ContextCompat.getColor(account.requireContext(), R.color.red);
                SpannableString spannable = new SpannableString(pointsText);
                // The spans cover the text after the first ':' up to the end. For "Points: 120"
                // the ':' is at index 6, so the span runs from 7 to 11. With no ':', indexOf gives
                // -1 and the span starts at 0.
                spannable.setSpan(new ForegroundColorSpan(color), pointsText.indexOf(":") + 1, pointsText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the span take on
                // the same style.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), pointsText.indexOf(":") + 1, pointsText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.1f), pointsText.indexOf(":") + 1, pointsText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                account.binding.titleText.setText(spannable);
            }
            catch (Exception exception) {
                account.binding.titleText.setText(pointsText);
            }
            // The three lists are used without null checks, and the not-found view appears only
            // when all three are empty.
            if (favorites.size() == 0 && myList.size() == 0 && viewed.size() == 0) {
                account.viewManager.showNotFound();
            } else {
                boolean blurEnabled = account.configUtils.getConfig().isBlurEnabled();
                boolean requestsEnabled = account.configUtils.getConfig().isRequestsEnabled();
                // The title shows only when requests are enabled and blur is off; for example,
                // requests on with blur on gives GONE.
                account.binding.titleText.setVisibility(!requestsEnabled || blurEnabled ? View.GONE : View.VISIBLE);
                account.binding.layoutTop.setVisibility(favorites.size() > 0 ? View.VISIBLE : View.GONE);
                account.binding.sectionTop.recyclerView.setAdapter(new VideoAdapter(favorites, true, account));
                account.binding.layoutMiddle.setVisibility(myList.size() > 0 ? View.VISIBLE : View.GONE);
                account.binding.sectionMiddle.recyclerView.setAdapter(new VideoAdapter(myList, true, account));
                // The viewed section also needs isValidAccess to be true; its adapter is set even
                // when the layout is hidden.
                account.binding.layoutBottom.setVisibility(viewed.size() > 0 && account.configUtils.isValidAccess() ? View.VISIBLE : View.GONE);
                account.binding.sectionBottom.recyclerView.setAdapter(new VideoAdapter(viewed, true, account));
                account.viewManager.hideNotFound();
            }
        }
        // Reached for kind 3 whether or not the response succeeded.
        account.viewManager.hideLoading();
    }

    @Override
    public final void onComplete(Task task) {
        // A successful task returns without touching target, so target is cast only on failure.
        if (task.isSuccessful()) {
            return;
        }
        SplashActivity splashActivity = (SplashActivity) this.target;
        AppMessage appMessage = new AppMessage();
        appMessage.setTitle(splashActivity.getString(R.string.firebase_error_title));
        appMessage.setMessage(splashActivity.getString(R.string.firebase_error_message));
        appMessage.setActionTitle(splashActivity.getString(R.string.firebase_error_action_title));
        appMessage.setActionUrl(splashActivity.getString(R.string.firebase_error_action_url));
        // Unlike the config failure dialog in RelatedOrConfigObserver, this message is also marked
        // as forced.
        appMessage.setForce(true);
        appMessage.setCancelable(false);
        AppMessageDialog dialog = AppMessageDialog.newInstance(appMessage);
        // The action listener receives both the message and the dialog.
        dialog.actionClickListener = new SplashMessageActionListener(splashActivity, appMessage, dialog);
        dialog.show(splashActivity.getSupportFragmentManager(), "AppMessageDialogFragment");
        splashActivity.binding.progressBar.setVisibility(View.GONE);
    }

    public SearchAccountSignInCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * ExoPlayer code that R8 merged into this class; the app never registers a
     * SearchAccountSignInCallback as a listener.
     * Kind 0 went to the AppLovin SDK's own ExoPlayer copy (a.c0), whose classes Java can't name,
     * so it does nothing here. Every other kind treats target as playback info and gives its n field
     * to the listener.
     */
    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            default: {
                a1 playbackInfo = (a1) this.target;
                c1.b listener = (c1.b) item;
                listener.c0(playbackInfo.n);
                return;
            }
            case 0:
        }
    }

    @Override
    public final void onCastClick(Object item, int position) {
        // Each forwarding method hands this listener itself to ItemClickDispatcher, along with the
        // clicked item and position.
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
        // Uses neither kind nor position; the shown source of this case is a kind 1 instance built
        // by RelatedOrConfigObserver with its DetailsActivity.
        DetailsActivity activity = (DetailsActivity) this.target;
        Video video = (Video) item;
        // What happens after the interstitial is left to DetailsVideoAdListener, which gets both
        // the activity and the clicked video.
        activity.interstitialAdManager.showInterstitial(new DetailsVideoAdListener(activity, video));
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
