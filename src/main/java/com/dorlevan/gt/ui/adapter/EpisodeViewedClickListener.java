/*
 * Handles the viewed button on an episode row. Without an auth token it only shows a login alert.
 * With one, it flips the episode's checked flag, updates the icon through the captured binding,
 * then reports the change via onViewedClick.
 */
package com.dorlevan.gt.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.RowEpisodesBinding;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;

public final class EpisodeViewedClickListener implements View.OnClickListener {

    public final EpisodeAdapter adapter;
    public final Episode episode;
    public final RowEpisodesBinding binding;
    public final int position;

    public EpisodeViewedClickListener(EpisodeAdapter adapter, Episode episode, RowEpisodesBinding binding, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(adapter.authToken)) {
            ToastUtils.showAlert(view.getContext(), view.getContext().getString(R.string.message_login));
        } else {
            // The flag flips before the callback runs, so onViewedClick sees the new value: an
            // unchecked episode arrives checked.
            episode.setChecked(!episode.isChecked());
            binding.buttonChecked.setImageResource(episode.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
            adapter.clickListener.onViewedClick(episode, position);
        }
    }
}
