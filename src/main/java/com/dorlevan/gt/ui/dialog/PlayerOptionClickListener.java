/*
 * Handles a tap on one stream option of the options dialog, choosing a path from the chosen mode's
 * package and whether the dialog has a listener. When the mode is this app and a listener is set,
 * the recent entry is saved and the running player is replaced through AdActivity. With no
 * listener, the app's own player starts. A mode naming another installed app gets the URL handed
 * to it, and an app that is not installed brings up an install prompt.
 */
package com.dorlevan.gt.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.activity.AdActivity;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.GenericDialogClickListener;
import com.dorlevan.gt.ui.activity.WebPlayerActivity;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.util.Date;

/**
 * The dialog, the mode and the player are all reached through the adapter; the option supplies
 * only the URL that is opened.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final OptionsDialogFragment.PlayerOptionsAdapter optionsAdapter;
    public final Option option;

    public PlayerOptionClickListener(OptionsDialogFragment.PlayerOptionsAdapter optionsAdapter, Option option) {
        this.optionsAdapter = optionsAdapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // The first two branches both need the mode's package to equal this app's own package; a
        // set listener, which must be a NextEpisodeOptionsListener for the cast below, selects the
        // first.
        if (optionsAdapter.dialog.listener != null && optionsAdapter.mode.getPackageName().equals(optionsAdapter.dialog.requireContext().getPackageName())) {
            // The flag is true when the player has no next episode id: an empty id gives true, and
            // any non-empty id gives false.
            optionsAdapter.dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(optionsAdapter.player.getNextEpisodeId()));
            OptionsDialogFragment optionsDialogFragment = optionsAdapter.dialog;
            OptionsDialogFragment.OptionsListener optionsListener = optionsDialogFragment.listener;
            String playerTitle = optionsDialogFragment.videoTitle;
            String subtitle = optionsAdapter.player.getTitle();
            String playerUrl = option.getUrl();
            String nextEpisodeId = optionsAdapter.player.getNextEpisodeId();
            // The listener is backed by the running player activity
            ExoPlayerActivity playerActivity = ((NextEpisodeOptionsListener) optionsListener).activity;
            // The recent is looked up by the dialog's video title. A new one is built from the
            // last episode model only when that lookup finds nothing.
            Recent recent = playerActivity.recentsViewModel.repository.database.findBySubtitle(playerTitle);
            if (recent == null) {
                recent = Recent.fromEpisode(playerActivity.episodesUtils.getLastEpisodeModel());
            }
            recent.setVideoTitle(subtitle);
            recent.setVideoSubtitle(playerTitle);
            recent.setEpisodeId(playerActivity.nextEpisodeId);
            recent.setDate(new Date().getTime());
            playerActivity.recentsViewModel.saveRecent(recent);
            Bundle bundle = new Bundle();
            bundle.putString("player-title", playerTitle);
            bundle.putString("player-subtitle", subtitle);
            bundle.putString("player-next-episode-id", nextEpisodeId);
            bundle.putString("player-url", playerUrl);
            // The current player finishes as AdActivity opens. The bundle uses the same four keys
            // as the second branch.
            playerActivity.showPendingMessage();
            playerActivity.openActivityAndFinish(bundle, AdActivity.class);
        } else if (optionsAdapter.mode.getPackageName().equals(optionsAdapter.dialog.requireContext().getPackageName())) {
            Bundle bundle = new Bundle();
            bundle.putString("player-title", optionsAdapter.dialog.videoTitle);
            // The subtitle is left empty when it would repeat the title. For example, a dialog
            // title "Show" with player title "Show" gives "", and player title "Episode 2" gives
            // "Episode 2".
            bundle.putString("player-subtitle", optionsAdapter.dialog.videoTitle.equals(optionsAdapter.player.getTitle()) ? "" : optionsAdapter.player.getTitle());
            bundle.putString("player-url", option.getUrl());
            bundle.putString("player-next-episode-id", optionsAdapter.player.getNextEpisodeId());
            optionsAdapter.dialog.episodesUtils.setLastEpisode(TextUtils.isEmpty(optionsAdapter.player.getNextEpisodeId()));
            OptionsDialogFragment optionsDialogFragment = optionsAdapter.dialog;
            // WebPlayerActivity is chosen when the config enables URL capture, and
            // ExoPlayerActivity otherwise.
            optionsDialogFragment.startActivity(new Intent(optionsDialogFragment.requireActivity(), optionsDialogFragment.configUtils.getConfig().isCaptureUrlsEnabled() ? WebPlayerActivity.class : ExoPlayerActivity.class).putExtras(bundle));
        } else if (AppUtils.isPackageInstalled(optionsAdapter.dialog.requireActivity(), optionsAdapter.mode.getPackageName())) {
            AppUtils.startApplicationUrl(optionsAdapter.dialog.requireActivity(), optionsAdapter.mode.getPackageName(), optionsAdapter.player.getTitle(), option.getUrl());
        } else {
            FragmentManager manager = optionsAdapter.dialog.getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            OptionsDialogFragment optionsDialogFragment = optionsAdapter.dialog;
            Mode mode = optionsAdapter.mode;
            Message message = new Message();
            message.setTitle(optionsDialogFragment.getString(R.string.install_require));
            message.setMessage(optionsDialogFragment.getString(R.string.install_require_message, mode.getTitle()));
            // The action carries the package name, which GenericDialogClickListener with kind 1
            // receives when the install button is tapped.
            message.setAction(mode.getPackageName());
            message.setActionTitle(optionsDialogFragment.getString(R.string.install));
            MessageDialog newInstance = MessageDialog.newInstance(message);
            newInstance.actionClickListener = new GenericDialogClickListener(optionsAdapter, newInstance, 1);
            // The prompt goes to the parent manager rather than this dialog's child manager, so
            // the dismiss below does not remove it.
            transaction.add(newInstance, "MessageDialogInstallFragment");
            transaction.commit();
        }
        // This runs after every branch, including the install prompt.
        optionsAdapter.dialog.dismiss();
    }
}
