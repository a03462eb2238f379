/*
 * Retries a failed video load for ExoPlayerActivity until its attempt limit is reached, then fills
 * and shows the config's player error message instead.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.google.android.material.button.MaterialButton;

public final class RetryTask implements Runnable {

    public final ExoPlayerActivity owner;

    public RetryTask(ExoPlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The attempt count is kept in the ConfigUtils singleton, so it outlives this activity
        // when the capture branch finishes it. For example, a stored 2 with a limit of 3 gives
        // attempt 3, which still retries.
        int attempt = owner.configUtils.getTryCount() + 1;
        if (attempt <= owner.tryCount) {
            final boolean captureEnabled = owner.configUtils.getConfig().isCaptureUrlsEnabled();
            if (captureEnabled) {
                // With URL capture on, the web player is reopened with the original URL in place
                // of player-url; otherwise, the same URL is reloaded in place.
                Bundle bundle = owner.getIntent().getExtras();
                String oldUrl = owner.getIntent().getStringExtra("player-url-original");
                bundle.putString("player-url", oldUrl);
                owner.openActivityFadeAndFinish(bundle, WebPlayerActivity.class);
            } else {
                owner.binding.playerView.setDataSource(owner.url);
            }
            owner.configUtils.setTryCount(attempt);
        } else {
            // The limit is exceeded, so retrying stops and the error panel shows the config's
            // message.
            if (owner.errorView != null) {
                owner.errorView.setVisibility(View.VISIBLE);
            }
            ConfigUtils configUtils = ConfigUtils.getInstance(owner);
            AppMessage message = configUtils.getConfig().getPlayerMessage();
            ((TextView) owner.errorBinding.textWhops).setText(Html.fromHtml(message.getTitle()));
            ((TextView) owner.errorBinding.tvMessage).setText(Html.fromHtml(message.getMessage()));
            ((MaterialButton) owner.errorBinding.btnRetry).setText(message.getActionTitle());
            ((MaterialButton) owner.errorBinding.btnRetry).setOnClickListener(new ActionUrlClickListener(owner, message));
            // The action button is shown only when the message has a title.
            final boolean messageEnabled = !TextUtils.isEmpty(message.getTitle());
            ((MaterialButton) owner.errorBinding.btnRetry).setVisibility(messageEnabled ? View.VISIBLE : View.GONE);
            // Pending retries are removed and the count is reset to 0, so the next video starts
            // counting from the first attempt.
            owner.handler.removeCallbacks(owner.retryTask);
            owner.configUtils.setTryCount(0);
        }
    }
}
