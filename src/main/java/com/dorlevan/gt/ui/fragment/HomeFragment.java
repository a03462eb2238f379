/*
 * Drives the home screen: it inflates and checks the layout, requests the home feed and IP data
 * through the view model's repository, loads a banner ad, shows configured home messages and
 * auto-scrolls a banner pager. initView runs the setup in a fixed order, and onResume and onPause
 * start and stop both the ad banner and the scroll task on one shared Handler. Opening a video or
 * a section list waits for an interstitial, because the navigation runs inside the listener passed
 * to showInterstitial. Cast, download and viewed clicks go straight to ItemClickDispatcher, and
 * delete acts at once.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.InterstitialAdsManager;
import br.zenvofen.androidutils.ads.banner.AdsBannerView;
import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.HomeMessage;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.HomeCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.databinding.FragmentHomePageBinding;
import com.dorlevan.gt.databinding.RowHomeMessageBinding;
import com.dorlevan.gt.databinding.ViewLoadingBinding;
import com.dorlevan.gt.databinding.RowSectionsBinding;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.ListShortcutClickListener;
import com.dorlevan.gt.ui.adapter.BannerAdapter;
import com.dorlevan.gt.ui.adapter.HomeMessageAdapter;
import com.dorlevan.gt.ui.adapter.SectionAdapter;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

public class HomeFragment extends HiltHomeFragment<FragmentHomePageBinding> implements ItemClickListener {

    /**
     * Passed to loadBanner when home ads are enabled.
     */
    public AdsConfig adsConfig;
    public ConfigUtils configUtils;
    public EpisodesUtils episodesUtils;
    /**
     * Gate for every interstitial on this screen; initView starts its timer before the home data
     * loads.
     */
    public InterstitialAdsManager adsManager;
    public SectionAdapter sectionsAdapter;
    /**
     * Never assigned in this class; while it is null, onResume and onPause skip the scroll task,
     * and run would fail on its item count.
     */
    public BannerAdapter bannerAdapter;
    public RecentsViewModel recentsViewModel;
    public HomePageViewModel homePageViewModel;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * scroll steps run there.
     */
    public final Handler handler = new Handler();
    /**
     * Moves the banner pager forward one page and reposts itself every 10 seconds.
     * HomeResponseObserver starts it once the banners are in, onResume restarts it and onPause
     * removes it, so only one post should be pending at a time.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            try {
                int currentItem = binding.viewPager.getCurrentItem();
                // Wraps from the last page to the first: with 3 banners, page 2 goes to 0 and page
                // 1 goes to 2; with no banners the limit is -1, so the pager is set to 0.
                if (currentItem >= bannerAdapter.getItemCount() - 1)
                    currentItem = 0;
                else
                    currentItem++;
                // Passing false jumps to the page without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(currentItem, false);
                // The repost sits inside the try after the page change, so any exception ends the
                // 10-second cycle until onResume posts the task again.
                handler.postDelayed(autoScrollTask, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Ciclo de vida
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with bannerView.pause in onPause, so the banner only runs while the fragment is
        // resumed.
        binding.bannerView.resume();
        if (bannerAdapter != null) {
            // post runs the task at once, so resuming advances the pager one page before the next
            // 10-second wait.
            handler.post(autoScrollTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bannerView.pause();
        if (bannerAdapter != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    // Inicialização
    @Override
    public void initView() {
        configUtils = ConfigUtils.getInstance(requireContext());
        // The ad flag only decides whether a banner is requested; the listener is attached either
        // way.
        boolean isAdsEnabled = configUtils.getConfig().getValidation().isAdsHomeEnabled();
        binding.notFound.btnReload.setVisibility(View.VISIBLE);
        // Set before loadBanner so the loaded callback is in place to unhide the banner.
        binding.bannerView.setAdsBannerListener(new HomeAdsListener(this));
        if (isAdsEnabled) binding.bannerView.loadBanner(requireContext(), adsConfig);
        adsManager.startAdTimer();
        loadHomeData();
        // Messages need both the config switch and isValidAccess; otherwise the messages list gets
        // no adapter at all.
        if (configUtils.getConfig().isHomeMessagesEnabled() && configUtils.isValidAccess()) {
            List<HomeMessage> homeMessageList = configUtils.getConfig().getHomeMessages();
            BaseAdapter<RowHomeMessageBinding, HomeMessage> messagesAdapter =
                    new HomeMessageAdapter(new HomeItemClickListener(this));
            messagesAdapter.addItems(homeMessageList);
            binding.homeMessagesList.setAdapter(messagesAdapter);
        }
        // Click listeners go on last, after the home request and adapters are set up.
        setupListeners();
    }

    @Override
    public FragmentHomePageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Looks up every child view; the first missing one is reported by its resource name
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the first missing view:
        // if dots is absent, id holds R.id.dots and the exception names that resource.
        missingId:
        {
            id = R.id.banner_view;
            AdsBannerView bannerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.banner_view);
            if (bannerView == null) break missingId;
            id = R.id.dots;
            DotsIndicator dots = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dots);
            if (dots == null) break missingId;
            id = R.id.msg;
            LinearLayout msg = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.msg);
            if (msg == null) break missingId;
            id = R.id.recent_episodes;
            LinearLayout recentEpisodes = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recent_episodes);
            if (recentEpisodes == null) break missingId;
            id = R.id.recents;
            View recentsView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recents);
            if (recentsView == null) break missingId;
            // Included layouts get their own bindings; bind and the RelativeLayout casts below
            // throw if a view has another type.
            RowSectionsBinding recents = RowSectionsBinding.bind(recentsView);
            id = R.id.rv_episodes;
            RecyclerView rvEpisodes = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_episodes);
            if (rvEpisodes == null) break missingId;
            id = R.id.rv_genres;
            RecyclerView rvGenres = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_genres);
            if (rvGenres == null) break missingId;
            id = R.id.rv_home_messages;
            RecyclerView rvHomeMessages = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_home_messages);
            if (rvHomeMessages == null) break missingId;
            id = R.id.rv_sections;
            RecyclerView rvSections = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_sections);
            if (rvSections == null) break missingId;
            id = R.id.scroll_view;
            // scroll_view must exist but is not kept in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scroll_view) == null) break missingId;
            id = R.id.text_episodes_more;
            TextView textEpisodesMore = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_episodes_more);
            if (textEpisodesMore == null) break missingId;
            id = R.id.text_msg_body;
            TextView textMsgBody = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_msg_body);
            if (textMsgBody == null) break missingId;
            id = R.id.text_msg_title;
            TextView textMsgTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_msg_title);
            if (textMsgTitle == null) break missingId;
            id = R.id.text_title;
            TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.text_title);
            if (textTitle == null) break missingId;
            id = R.id.view_loading;
            View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_loading);
            if (loadingView == null) break missingId;
            ViewLoadingBinding viewLoading = new ViewLoadingBinding((RelativeLayout) loadingView);
            id = R.id.view_not_found;
            View notFoundView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_not_found);
            if (notFoundView == null) break missingId;
            com.dorlevan.gt.databinding.ViewNotFoundBinding viewNotFound = com.dorlevan.gt.databinding.ViewNotFoundBinding.bind(notFoundView);
            id = R.id.vp_banners;
            ViewPager2 vpBanners = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.vp_banners);
            if (vpBanners == null) break missingId;
            return new FragmentHomePageBinding((RelativeLayout) root, bannerView, dots, msg, recentEpisodes, recents,
                    rvEpisodes, rvGenres, rvHomeMessages, rvSections, textEpisodesMore, textMsgBody,
                    textMsgTitle, textTitle, viewLoading, viewNotFound, vpBanners);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Reads binding, so it must run after createBinding has produced it.
        return new ViewManager(binding.loadingBinding, binding.notFound);
    }

    public void loadHomeData() {
        // Loading is shown and not-found hidden before the request, so a rerun clears an earlier
        // failure view.
        viewManager.showLoading();
        viewManager.hideNotFound();
        MainRepository repository = homePageViewModel.repository;
        // Each call makes a new LiveData that HomeCallback fills when getHome answers; its
        // observer is bound to the view lifecycle and stops with the view.
        MutableLiveData liveData = new MutableLiveData<>();
        repository.getService(repository.appApi, repository.configUtils).getHome()
                .enqueue(new HomeCallback(liveData));
        liveData.observe(getViewLifecycleOwner(), new HomeResponseObserver(this));
        // The IP request runs alongside the home request, but its observer uses the fragment
        // itself, not the view, as lifecycle owner.
        homePageViewModel.fetchIpJson().observe(this, new ResponseObserver(this, 0));
    }

    public void setupListeners() {
        binding.messageLayout.setOnClickListener(new FragmentClickListener(this, 1));
        binding.notFound.btnReload.setOnClickListener(new ReloadClickListener(this));
        binding.recentEpisodesLayout.setOnClickListener(new ListShortcutClickListener(this, 1));
    }

    public static void onRecentAction(HomeFragment fragment,
                                      ActionType actionType,
                                      Recent recent) {
        // Static helper used by RecentsClickListener: it hands the action type and recent to
        // RecentOptionsCallback, the listener given to showInterstitial, rather than acting
        // directly.
        fragment.adsManager.showInterstitial(
                new RecentOptionsCallback(fragment, actionType, recent));
    }

    public static void onEpisodeAction(HomeFragment fragment,
                                       ActionType actionType,
                                       Episode episode) {
        // Same pattern as onRecentAction, with the episode carried by EpisodeOptionsAdListener.
        fragment.adsManager.showInterstitial(
                new EpisodeOptionsAdListener(fragment, actionType, episode));
    }
    
    @Override
    public void onCastClick(Object item, int position) {
        // No interstitial here; the dispatcher gets this fragment, the item and its position.
        ItemClickDispatcher.clickCast(this, item, position);
    }
    
    @Override
    public void onDownloadClick(Object item, int position) {
        ItemClickDispatcher.clickDownload(this, item, position);
    }
    
    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }
    
    @Override
    public void onDeleteClick(Object item, int position) {
        // The item must be a Video, or the cast throws ClassCastException; the row is deleted by
        // video id with no ad shown.
        var video = (Video) item;
        homePageViewModel.repository.dao.deleteById(video.getId());
    }
    
    @Override
    public void onItemClick(Object item, int position) {
        var clickedVideo = (Video) item;
        // Details open from HomeVideoDetailsCallback, the listener passed to showInterstitial.
        adsManager.showInterstitial(new HomeVideoDetailsCallback(this, clickedVideo));
    }
    
    @Override
    public void onViewMoreClick(Section section) {
        adsManager.showInterstitial(new InterstitialListener() {
            @Override
            public void onAdsLoaded() {
            }
            
            @Override
            public void onAdClosed() {
                // Titles map to list types: Filmes to filmes, Séries to series, Animes to animes,
                // anything else to all; a null title throws on equals.
                String type;
                var title = section.getTitle();
                if (title.equals("Filmes")) type = "filmes";
                else if (title.equals("Séries")) type = "series";
                else if (title.equals("Animes")) type = "animes";
                else type = "all";
                // The fallback id is 1 for Lançamentos and 3 otherwise, and a positive section id
                // replaces it: Séries with id 0 sends 3, and with id 7 sends 7.
                int sectionId = title.equals("Lançamentos") ? 1 : 3;
                if (section.getId() > 0) sectionId = section.getId();
                // Title, type and id all travel as strings in one Bundle to ListActivity.
                Bundle bundle = new Bundle();
                bundle.putString("key-list-title", title);
                bundle.putString("key-list-type", type);
                bundle.putString("ley-list-id", String.valueOf(sectionId));
                openActivity(bundle, ListActivity.class);
            }
            
            @Override
            public void onAdFailed() {
            }
        });
    }
}
