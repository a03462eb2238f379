package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.db.VideoDao;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.VideoResponse;
import com.dorlevan.gt.databinding.ActivityDetailsBinding;
import com.dorlevan.gt.databinding.LayoutChipItemBinding;
import com.dorlevan.gt.lambda.RelatedOrConfigObserver;
import com.dorlevan.gt.ui.tools.ReadMoreTextView;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

/**
 * Fills DetailsActivity with the video's details from the server: title, synopsis, poster and
 * backdrop, language, genre chips, trailer and the menu icons, and saves the video in the local
 * history. It then starts the access check
 * (the IP lookup, handled by MultiCallbackAdapter) and the related videos of the first genre.
 * A failed response shows the not-found view.
 */
public final class VideoDetailsObserver implements Observer<VideoResponse> {

    public static final int SYNOPSIS_MAX_LINES = 4;

    public final DetailsActivity activity;

    public VideoDetailsObserver(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(VideoResponse response) {
        DetailsActivity activity = this.activity;
        ActivityDetailsBinding binding = (ActivityDetailsBinding) activity.binding;
        if (response.isSuccess()) {
            // The server's video replaces the list's copy: it carries the synopsis, genres,
            // seasons, the first page of episodes and the user's favourite and my-list flags.
            Video video = response.getVideo();
            activity.video = video;
            activity.hasLoaded = true;

            // The video goes into the local history (the Favoritos tab), newest first, on the
            // main thread as the recents are saved.
            VideoDao history = activity.videoViewModel.repository.database;
            Video saved = history.findById(video.getId());
            Video row = saved != null ? saved : video;
            row.setRecents(true);
            row.setRecentDate(System.currentTimeMillis());
            if (saved != null) history.update(row); else history.insert(row);

            activity.setTitle(video.getName());
            binding.textTitle.setText(video.getName());
            binding.textSinopse.setText(video.getSinopse());
            new ReadMoreTextView(binding.textSinopse, binding.tvReadMore, SYNOPSIS_MAX_LINES).start();

            // With blur on, both images are blurred, as in the lists.
            if (activity.configUtils.getConfig().isBlurEnabled()) {
                ImageUtils.loadImageUrlWithBlur(video.getPoster(), binding.imagePoster);
                ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), binding.imgBackdrop);
            } else {
                ImageUtils.loadImageUrl(video.getPoster(), binding.imagePoster);
                ImageUtils.loadImageUrl(video.getBackdrop(), binding.imgBackdrop);
            }

            String lang = video.getLang();
            binding.textLanguage.setText(lang);
            binding.textLanguage.setVisibility(TextUtils.isEmpty(lang) || lang.equals("null") ? View.GONE : View.VISIBLE);

            // One chip per genre; a tap opens that genre's list after an interstitial.
            binding.chipGroup.removeAllViews();
            for (Generic generic : video.getGenres()) {
                LayoutChipItemBinding chip = LayoutChipItemBinding.inflate(activity.getLayoutInflater());
                chip.tvTitle.setText(generic.getName());
                chip.getRoot().setOnClickListener(new GenericDialogClickListener(activity, generic, 0));
                binding.chipGroup.addView(chip.getRoot());
            }

            // Every episode row shows the series' backdrop and carries its id and name.
            activity.episodesAdapter.serieId = video.getId();
            activity.episodesAdapter.serieName = video.getName();
            activity.episodesAdapter.serieBackdrop = video.getBackdrop();

            activity.updateFavoriteIcon(activity.favoriteMenuItem, video.isFavorite());
            activity.updateMyListIcon(activity.myListMenuItem, video.isMyList());

            // The access check decides between the restricted view and the play or season
            // controls.
            activity.homePageViewModel.fetchIpJson().observe(activity, new MultiCallbackAdapter(activity, 0));

            // Related videos come from the first genre; without a genre the section is hidden.
            if (!video.getGenres().isEmpty()) {
                Generic generic = video.getGenres().get(0);
                activity.videoViewModel.fetchVideos(generic.getId(), 1).observe(activity, new RelatedOrConfigObserver(activity, generic, 1));
            } else {
                binding.related.getRoot().setVisibility(View.GONE);
            }
        } else {
            activity.viewManager.showNotFound();
        }
        activity.viewManager.hideLoading();
    }
}
