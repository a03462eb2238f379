/*
 * Shows a video's details screen, with the Video read from the intent extra "key-video". initView
 * wires the buttons, loads at most one banner, requests the current season's episodes and hands
 * the response to VideoDetailsObserver. The toolbar menu toggles the favorite and my-list flags on
 * the shared video object. Interstitial ads run before episode actions and before the options
 * dialog opens. The fields repository, userUtils, seasonUtils, interstitialAdManager, adUnit and
 * videoViewModel are not assigned here and must be set before initView runs.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.zenvofen.androidutils.ads.InterstitialAdsManager;
import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.banner.CallbackDispatcher;
import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.VideoCallback;
import com.dorlevan.gt.data.response.VideoResponse;
import com.dorlevan.gt.databinding.ActivityDetailsBinding;
import com.dorlevan.gt.databinding.RowSectionsBinding;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.ViewNotFoundBinding;
import com.dorlevan.gt.ui.adapter.EpisodeAdapter;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class DetailsActivity extends HiltDetailsActivity<ActivityDetailsBinding> {

    /**
     * One-based page counter; hasNextPage compares it against totalPages.
     */
    public int currentPage = 1;

    public LoadingDialog loadingDialog;

    public Video video;
    public VideoViewModel videoViewModel;

    public EpisodeAdapter episodesAdapter;

    /**
     * Zero-based season index; the episode request sends currentSeason + 1, so a stored 0 asks for
     * season "1".
     */
    public int currentSeason = 0;
    /**
     * Order of the episode list; ReverseEpisodesClickListener flips it on each tap.
     */
    public boolean episodesReversed;
    /**
     * Empty string when no user is logged in; both menu actions test this emptiness to decide
     * whether to ask for login.
     */
    public String userId;
    public MenuItem favoriteMenuItem;
    public MenuItem myListMenuItem;
    public RecentsViewModel recentsViewModel;
    public HomePageViewModel homePageViewModel;

    /**
     * Stays 0 until set elsewhere; while it is 0 or 1, hasNextPage returns false.
     */
    public int totalPages = 0;
    public AdsConfig adUnit;
    public ConfigUtils configUtils;

    public CallbackDispatcher bannerAdHelper;
    /**
     * When true at menu creation, the menu icons are set from the video's favorite and my-list
     * flags.
     */
    public boolean hasLoaded;
    public InterstitialAdsManager interstitialAdManager;
    public CallbackDispatcher dataObserver;

    public ApiRepository repository;
    public UserUtils userUtils;
    public SeasonUtils seasonUtils;

    // Binds the layout's views and reports the first required view that is missing.
    @Override
    public final ActivityDetailsBinding createBinding() {
        // Inflated without a parent; the root is cast to CoordinatorLayout when the binding is
        // built, so the layout's root must be that type.
        View root = getLayoutInflater().inflate(R.layout.activity_details, null, false);
        int missingId;
        // Each lookup stores its id in missingId before the null check. A break skips the return
        // and reaches the throw, so the message names the first missing view: if btn_play is
        // absent, missingId still holds R.id.btn_play.
        missing:
        {
            // adaptive_layout, linearLayout and scroll_view are only checked for presence; they
            // are not passed to the binding constructor.
            missingId = R.id.adaptive_layout;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break missing;

            missingId = R.id.banner_bottom;
            AdsBannerView bannerBottom = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (bannerBottom == null) break missing;

            missingId = R.id.banner_view;
            AdsBannerView bannerView = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (bannerView == null) break missing;

            missingId = R.id.btn_cast;
            MaterialButton btnCast = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnCast == null) break missing;

            missingId = R.id.btn_download;
            MaterialButton btnDownload = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnDownload == null) break missing;

            missingId = R.id.btn_load_more_episodes;
            MaterialButton btnLoadMoreEpisodes = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnLoadMoreEpisodes == null) break missing;

            missingId = R.id.btn_play;
            MaterialButton btnPlay = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnPlay == null) break missing;

            missingId = R.id.btn_seasons;
            MaterialButton btnSeasons = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnSeasons == null) break missing;

            missingId = R.id.btn_trailer;
            MaterialButton btnTrailer = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (btnTrailer == null) break missing;

            missingId = R.id.chip_group;
            FlexboxLayout chipGroup = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (chipGroup == null) break missing;

            missingId = R.id.image_poster;
            RoundedImageView imagePoster = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (imagePoster == null) break missing;

            missingId = R.id.img_backdrop;
            ImageView imgBackdrop = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (imgBackdrop == null) break missing;

            missingId = R.id.linearLayout;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break missing;

            missingId = R.id.related;
            View related = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (related == null) break missing;
            // The included row is wrapped in its own RowSectionsBinding, so its children are
            // checked by that bind call.
            RowSectionsBinding relatedBinding = RowSectionsBinding.bind(related);

            missingId = R.id.reverse_list;
            ImageButton reverseList = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (reverseList == null) break missing;

            missingId = R.id.rv_episodes;
            RecyclerView rvEpisodes = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (rvEpisodes == null) break missing;

            missingId = R.id.scroll_view;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break missing;

            missingId = R.id.text_language;
            TextView textLanguage = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (textLanguage == null) break missing;

            missingId = R.id.text_sinopse;
            TextView textSinopse = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (textSinopse == null) break missing;

            missingId = R.id.text_title;
            TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (textTitle == null) break missing;

            missingId = R.id.toolbar;
            MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (toolbar == null) break missing;

            missingId = R.id.tv_read_more;
            TextView tvReadMore = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvReadMore == null) break missing;

            missingId = R.id.view_loading;
            View viewLoading = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (viewLoading == null) break missing;
            // The loading include is cast to RelativeLayout, which throws ClassCastException if
            // its root is another view type.
            ViewLoadingBinding viewLoadingBinding = new ViewLoadingBinding((RelativeLayout) viewLoading);

            missingId = R.id.view_movie_actions;
            LinearLayout viewMovieActions = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (viewMovieActions == null) break missing;

            missingId = R.id.view_not_found;
            View viewNotFound = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (viewNotFound == null) break missing;
            ViewNotFoundBinding viewNotFoundBinding = ViewNotFoundBinding.bind(viewNotFound);

            missingId = R.id.view_seasons;
            LinearLayout viewSeasons = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (viewSeasons == null) break missing;

            return new ActivityDetailsBinding((CoordinatorLayout) root,
                    bannerBottom, bannerView, btnCast, btnDownload, btnLoadMoreEpisodes,
                    btnPlay, btnSeasons, btnTrailer, chipGroup,
                    imagePoster, imgBackdrop, relatedBinding, reverseList, rvEpisodes, textLanguage,
                    textSinopse, textTitle, toolbar, tvReadMore, viewLoadingBinding,
                    viewMovieActions, viewNotFoundBinding, viewSeasons);
        }
        // getResourceName returns the "package:type/entry" form, which makes the exception message
        // readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {

        setupToolbar(binding.toolbar, true);
        configUtils = ConfigUtils.getInstance(this);

        boolean isAdsBottomEnabled = configUtils.getConfig().getValidation().isAdsBottomEnabled();
        boolean isAdsDetailsEnabled = configUtils.getConfig().getValidation().isAdsDetailsEnabled();
        loadingDialog = new LoadingDialog(this);

        // An empty id stands for a signed-out user, and the adapter and menu handlers receive it
        // as is.
        userId = userUtils.isLogged() ? userUtils.getUser().getId() : "";

        // The extra must be present, because a null video makes the next line throw.
        video = getIntent().getParcelableExtra("key-video");
        // The starting season comes from seasonUtils, keyed by the video id.
        currentSeason = seasonUtils.getSeasonCurrent(video.getId());

        setTitle(video.getName());

        episodesAdapter = new EpisodeAdapter(userId, new EpisodeClickListener(this));

        binding.rvEpisodes.setAdapter(episodesAdapter);

        binding.btnPlay.setOnClickListener(new MultiActionClickListener(this, 0));

        binding.btnCast.setOnClickListener(new ActionClickListener(this, 0));

        binding.btnDownload.setOnClickListener(new DownloadDismissClickListener(this, 0));

        binding.reverseList.setOnClickListener(new ReverseEpisodesClickListener(this));

        binding.btnTrailer.setOnClickListener(new TrailerClickListener(this));

        binding.bannerView.setAdsBannerListener(new DetailsBannerListener(this));

        binding.bannerBottom.setAdsBannerListener(new DetailsAdsListener(this));

        // Only one banner loads. The bottom banner wins when both flags are true, and no banner
        // loads when both are false.
        if (isAdsBottomEnabled) {
            this.binding.bannerBottom.loadBanner(this, adUnit);
        } else if (isAdsDetailsEnabled) {
            this.binding.bannerView.loadBanner(this, adUnit);
        }

        interstitialAdManager.startAdTimer();

        // Requests the episodes of the current season; the user id is only sent with valid access.
        VideoViewModel model = videoViewModel;
        String id = video.getId();
        // Converts to the one-based string the request expects, for example currentSeason 2
        // becomes "3".
        String season = String.valueOf(currentSeason + 1);
        String user = userId;
        EpisodeRepository episodeRepository = model.repository;
        // A fresh LiveData for this request only; VideoCallback delivers the response into it.
        MutableLiveData<VideoResponse> episodes = new MutableLiveData<>();
        episodeRepository.getService(episodeRepository.apiService, episodeRepository.configUtils)
                .queryRequests("serie", id, season, episodeRepository.configUtils.isValidAccess() ? user : "")
                .enqueue(new VideoCallback(episodes));
        // The observer is tied to this activity's lifecycle, so it receives the response only
        // while the activity is active.
        episodes.observe(this, new VideoDetailsObserver(this));

        // Pages of episodes (load more, another season) are handled by the dispatcher's kind 1.
        dataObserver = new CallbackDispatcher(this, 1);
        bannerAdHelper = new CallbackDispatcher(this, 1);

    }

    /**
     * The icon is always updated, but visibility is only ever set to true here and only with valid
     * access; this method never hides the item.
     */
    public final void updateFavoriteIcon(MenuItem menuItem, boolean isFavorite) {
        if (menuItem == null) return;
        menuItem.setIcon(isFavorite ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
        if (configUtils.isValidAccess()) {
            menuItem.setVisible(true);
        }
    }

    /**
     * Same pattern as updateFavoriteIcon, using the visibility drawables.
     */
    public final void updateMyListIcon(MenuItem menuItem, boolean isMyList) {
        if (menuItem == null) return;
        menuItem.setIcon(isMyList ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
        if (configUtils.isValidAccess()) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_toolbar, menu);
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        myListMenuItem = menu.findItem(R.id.action_my_list);
        // Details that came in before the menu was built show their state now
        if (hasLoaded) {
            updateFavoriteIcon(favoriteMenuItem, video.isFavorite());
            updateMyListIcon(myListMenuItem, video.isMyList());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_favorite) {
            // Without a user id, only a login alert is shown and nothing changes.
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(this, getString(R.string.message_login));
            } else {
                // The returned LiveData is observed with a no-op observer, so the server's answer
                // is discarded.
                videoViewModel.checkVideo("favoritos", userId, video.getId()).observe(this, NoOpObserver.INSTANCE);
                // The local flag flips right away, without waiting for the request, and the icon
                // follows the new value.
                video.setFavorite(!video.isFavorite());
                updateFavoriteIcon(item, video.isFavorite());
            }
        }

        // A separate if rather than else-if; the two ids differ, so at most one branch runs for a
        // given item.
        if (itemId == R.id.action_my_list) {
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showAlert(this, getString(R.string.message_login));
            } else {
                videoViewModel.checkVideo("minha_lista", userId, video.getId()).observe(this, NoOpObserver.INSTANCE);
                video.setMyList(!video.isMyList());
                updateMyListIcon(item, video.isMyList());
            }
        }

        // The superclass result is returned even when one of the actions above has handled the
        // item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both banners are paused, including the one that initView did not load.
        this.binding.bannerView.pause();
        this.binding.bannerBottom.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.bannerView.resume();
        this.binding.bannerBottom.resume();
    }

    @Override
    public final ViewManager createViewManager() {
        // Gives the view manager the loading and not-found includes that createBinding bound.
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    /**
     * Example: totalPages 3 with currentPage 2 returns true; currentPage 3 returns false;
     * totalPages 1 is always false.
     */
    public final boolean hasNextPage() {
        return totalPages > 1 && currentPage < totalPages;
    }

    /**
     * Static helper that shows an interstitial first; EpisodeAdListener carries the episode and
     * action, and decides when the action runs.
     */
    public static void handleEpisodeAction(DetailsActivity activity, ActionType actionType, Episode episode) {
        activity.interstitialAdManager.showInterstitial(new EpisodeAdListener(activity, episode, actionType));
    }

    public final void showOptionsDialog(ActionType actionType) {
        // The dialog opens only from the onAdClosed() callback. The other two callbacks are
        // empty, so nothing is shown from them.
        interstitialAdManager.showInterstitial(new InterstitialListener() {
            @Override
            public void onAdsLoaded() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClosed() {
                FragmentManager manager = getSupportFragmentManager();
                // The dialog gets the video id, the name, the fixed type string "FILME" and an
                // empty last argument, whatever kind of video this is.
                OptionsDialogFragment.newInstance(actionType,
                                video.getId(),
                                video.getName(),
                                "FILME",
                                "")
                        .show(manager, "OptionsDialogFragment");
            }
        });
    }

}
