/*
 * Shows a paged list of videos, episodes or recent items chosen by intent extras, and gates both
 * loading and item opening behind interstitial ads. initView reads the extras, loads the bottom
 * banner when config enables it, wires the previous and next labels, and creates the observers
 * before the first loadVideos. loadVideos waits for the interstitial to close, then picks a data
 * source from the flags and list type and routes the resulting LiveData to the matching observer.
 * updatePagerButtons sets the pager labels from the current page and the total page count. Item
 * clicks go to ItemClickDispatcher, or, for playback, through an interstitial first.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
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
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.EpisodesCallback;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.UserListCallback;
import com.dorlevan.gt.databinding.ActivityListBinding;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.ViewNotFoundBinding;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public class ListActivity extends HiltListActivity<ActivityListBinding> implements ItemClickListener {

    /**
     * These flags and keys are read from the intent in initView; together they choose the data
     * source in loadVideos and whether paging applies.
     */
    public boolean isRecents;
    public boolean isListEpisodes;
    public String listId;
    public String listQuery;
    public String listType;
    /**
     * The observers are created in initView and reused on every load, so each page's LiveData
     * feeds the same handlers.
     */
    public ListResponseHandler videoObserver;
    public GenericListListener episodesObserver;
    public com.dorlevan.gt.lambda.RecentsOrPointsObserver recentsObserver;

    /**
     * Maximum number of recent items read from the local database; recents are loaded in one batch
     * rather than paged.
     */
    private static final int DEFAULT_COUNT = 100;
    /**
     * Passed as the second constructor argument to several of the listener classes built in
     * initView.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Current page, 1-based, sent with each paged request and compared against the total in
     * updatePagerButtons.
     */
    public int page = 1;
    public VideoViewModel videoViewModel;
    public RecentsViewModel recentsViewModel;
    public EpisodesUtils episodesUtils;
    public UserUtils userUtils;
    public AdsConfig adsConfig;
    public InterstitialAdsManager adsManager;

    /**
     * Observes the explore results in loadVideos; it is built with argument 2.
     */
    public CallbackDispatcher bannerListener;

    @Override
    public final ActivityListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        // missingId moves to the next ID after each view is found, so if a lookup fails, it names
        // the first missing view. For example, if rv_videos is absent, the exception names
        // rv_videos.
        int missingId = R.id.banner_view;
        AdsBannerView adsBanner = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.banner_view);
        if (adsBanner != null) {
            missingId = R.id.load_more_view;
            LinearLayout container = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.load_more_view);
            if (container != null) {
                missingId = R.id.rv_videos;
                RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_videos);
                if (recyclerView != null) {
                    missingId = R.id.scroll_view;
                    NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        missingId = R.id.text_back;
                        TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_back);
                        if (titleText != null) {
                            missingId = R.id.text_next;
                            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_next);
                            if (subtitleText != null) {
                                missingId = R.id.toolbar;
                                MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.view_loading;
                                    View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_loading);
                                    if (loadingView != null) {
                                        // The included loading and not-found layouts get their own
                                        // binding classes, bound to the views that were found.
                                        ViewLoadingBinding stateView = ViewLoadingBinding.bind(loadingView);
                                        missingId = R.id.view_not_found;
                                        View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_not_found);
                                        if (notFoundView != null) {
                                            ViewNotFoundBinding animationView = ViewNotFoundBinding.bind(notFoundView);
                                            return new ActivityListBinding((CoordinatorLayout) view, adsBanner,
                                                    container, recyclerView, scrollView, titleText, subtitleText,
                                                    toolbar, stateView, animationView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void initView() {

        ActivityListBinding listBinding = (ActivityListBinding) binding;

        // The toolbar is set up with the back affordance enabled (the true argument).
        setupToolbar(listBinding.toolbar, true);

        // The interstitial timer starts before the first load, which itself waits on an
        // interstitial.
        adsManager.startAdTimer();

        isRecents = getIntent().getBooleanExtra("key-recents", false);
        isListEpisodes = getIntent().getBooleanExtra("key-list-episodes", false);
        // listId is read under the key exactly as it is spelled here; a sender must use the same
        // key.
        listId = getIntent().getStringExtra("ley-list-id");
        listType = getIntent().getStringExtra("key-list-type");
        // getExtras() must be non-null here. When the query key is absent, listQuery stays null,
        // which leaves pagination on in updatePagerButtons.
        if (getIntent().getExtras().containsKey("key-list-query")) {
            listQuery = getIntent().getStringExtra("key-list-query");
        }
        String title = getIntent().getStringExtra("key-list-title");
        setTitle(title);

        // Bottom banner
        listBinding.adsBanner.setAdsBannerListener(new BannerAdListener(this));
        // The banner listener is always attached, but a banner loads only when the config's
        // bottom-ads flag is on.
        if (ConfigUtils.getInstance(this).getConfig().getValidation().isAdsBottomEnabled()) {
            listBinding.adsBanner.loadBanner(this, adsConfig);
        }

        // titleText is bound to text_back and subtitleText to text_next, so these two labels are
        // the previous-page and next-page controls.
        listBinding.titleText.setOnClickListener(new PreviousPageOrQueryClickListener(this, DEFAULT_ZERO));
        listBinding.subtitleText.setOnClickListener(new NextPageBackFilterOrRewardClickListener(this, DEFAULT_ZERO));

        // All four observers must exist before loadVideos, because it passes them to observe;
        // creating them after the call would register null observers.
        bannerListener = new CallbackDispatcher(this, 2);
        videoObserver = new ListResponseHandler(this, DEFAULT_ZERO);
        recentsObserver = new com.dorlevan.gt.lambda.RecentsOrPointsObserver(this, 1);
        episodesObserver = new GenericListListener(this);
        loadVideos();
    }

    /**
     * With pageIncrement true, previous is hidden only on page 1 and next is always shown,
     * whatever the value of pages. Otherwise there are four cases: page 1 of 1 hides both, page 1
     * of 5 shows next only, page 3 of 5 shows both, and page 5 of 5 shows previous only. A page
     * beyond pages, or pages equal to 0, matches no case and leaves visibility unchanged.
     * INVISIBLE keeps the label's space in the layout, while GONE hides the whole pager when a
     * query or recents are shown.
     */
    public final void updatePagerButtons(int pages, boolean pageIncrement) {
        ActivityListBinding listBinding = (ActivityListBinding) binding;
        // This method disable the pagination when it has query and lastseen items
        if (TextUtils.isEmpty(listQuery) && !isRecents) {
            // This method controls the navigation bar.
            // page == current page
            // pages == total (api)
            if (pageIncrement) {
                if (page == 1) {
                    listBinding.titleText.setVisibility(View.INVISIBLE);
                } else {
                    listBinding.titleText.setVisibility(View.VISIBLE);
                }
                listBinding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                if (page == 1 && pages == 1) {
                    listBinding.titleText.setVisibility(View.INVISIBLE);
                    listBinding.subtitleText.setVisibility(View.INVISIBLE);
                }
                if (page == 1 && pages > 1) {
                    listBinding.titleText.setVisibility(View.INVISIBLE);
                    listBinding.subtitleText.setVisibility(View.VISIBLE);
                }
                if (page > 1 && page < pages) {
                    listBinding.titleText.setVisibility(View.VISIBLE);
                    listBinding.subtitleText.setVisibility(View.VISIBLE);
                }
                if (page > 1 && page == pages) {
                    listBinding.titleText.setVisibility(View.VISIBLE);
                    listBinding.subtitleText.setVisibility(View.INVISIBLE);
                }
            }
            // Each page change scrolls back to the top so the new page starts at its first item.
            listBinding.scrollView.scrollTo(0, 0);
        } else {
            listBinding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDeleteClick(Object item, int position) {
        Video itemVideo = (Video) item;
        // The item must be a Video, or the cast throws; only the local database copy with that id
        // is deleted.
        videoViewModel.repository.database.deleteById(itemVideo.getId());
    }

    @Override
    public final void onCastClick(Object item, int position) {
        ItemClickDispatcher.clickCast(this, item, position);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        ItemClickDispatcher.clickDownload(this, item, position);
    }

    @Override
    public final void onViewedClick(Object item, int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }

    @Override
    public final void onViewMoreClick(Section item) {
        ItemClickDispatcher.clickViewMore(this, item);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        Video itemVideo = (Video) item;
        // Playback of the clicked video starts from the interstitial callback, so an ad can show
        // first.
        adsManager.showInterstitial(new VideoPlayAdCallback(this, itemVideo));
    }

    @Override
    public final ViewManager createViewManager() {
        ActivityListBinding listBinding = (ActivityListBinding) binding;
        // The loading and not-found views from the included layouts become the two states
        // ViewManager switches between.
        return new ViewManager(listBinding.stateView, listBinding.animationView);
    }

    /**
     * Load response by API
     */
    public final void loadVideos() {
        // Loading starts only from onAdClosed; the other two callbacks do nothing, so a load
        // depends on the close callback being delivered.
        adsManager.showInterstitial(new InterstitialListener(){

            @Override
            public final void onAdClosed() {
                viewManager.showLoading();
                // The source is chosen in this order: the episodes flag first, then listType for
                // non-recent lists, and otherwise recents from the database; if both flags are
                // set, isListEpisodes wins.
                if (isListEpisodes) {
                    EpisodeRepository repository = videoViewModel.repository;
                    // Each request gets a fresh LiveData that its callback fills. Observing it
                    // with the activity as lifecycle owner stops updates once the activity is
                    // destroyed.
                    MutableLiveData data = new MutableLiveData<>();
                    repository.getService(repository.apiService, repository.configUtils).loadEpisodesPage(page)
                            .enqueue(new EpisodesCallback(data));
                    data.observe(ListActivity.this, episodesObserver);
                } else if (!isRecents) {
                    // listType must be non-null whenever neither flag is set, since
                    // equalsIgnoreCase is called on it.
                    if (listType.equalsIgnoreCase(com.bytedance.sdk.component.f.c.h.toContentType("account"))) {
                        EpisodeRepository repository = videoViewModel.repository;
                        // The account branch needs a logged-in user, because the user id is read
                        // without a null check.
                        String userId = userUtils.getUser().getId();
                        MutableLiveData data = new MutableLiveData<>();
                        repository.getService(repository.apiService, repository.configUtils).getAccountItems(userId, listId, page)
                                .enqueue(new UserListCallback(listId, data));
                        data.observe(ListActivity.this, videoObserver);
                    } else if (listType.equalsIgnoreCase(com.bytedance.sdk.component.f.c.h.toContentType("all"))) {
                        // The "all" list comes from the view model, which returns its own LiveData
                        // for listId and page.
                        videoViewModel.fetchVideos(listId, page).observe(ListActivity.this, videoObserver);
                    } else {
                        EpisodeRepository repository = videoViewModel.repository;
                        MutableLiveData data = new MutableLiveData<>();
                        repository.getService(repository.apiService, repository.configUtils).explore(listType, page)
                                .enqueue(new ExplorerCallback(data));
                        data.observe(ListActivity.this, bannerListener);
                    }
                } else {
                    // Recents take no page argument, which is why updatePagerButtons hides the
                    // pager when isRecents is true.
                    recentsViewModel.repository.database.getRecentsLive(DEFAULT_COUNT).observe(ListActivity.this, recentsObserver);
                }
            }


            @Override
            public final void onAdFailed() {

            }

            @Override
            public final void onAdsLoaded() {

            }


        });
    }

    /**
     * Opening an episode's options waits for an interstitial, and the action type and item go to
     * the ad callback.
     */
    public static void openEpisode(ListActivity activity, ActionType actionType, Episode item) {
        activity.adsManager.showInterstitial(new EpisodeOptionsAdCallback(activity, actionType, item));
    }

    /**
     * Same interstitial gating as openEpisode, applied to a recent item.
     */
    public static void openRecent(ListActivity activity, ActionType actionType, Recent item) {
        activity.adsManager.showInterstitial(new RecentOptionsAdCallback(activity, actionType, item));
    }

}
