package com.dorlevan.gt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.databinding.ActivityMainBinding;
import com.dorlevan.gt.ui.activity.SearchActivity;
import com.dorlevan.gt.ui.adapter.MainPagerAdapter;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.dorlevan.gt.ui.dialog.AppMessageDialog;
import com.dorlevan.gt.ui.dialog.MessageDialog;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

/**
 * The main screen: a toolbar with search, the pages Home, Explorer, Favorites, Requests and
 * Account chosen from the bottom navigation, and the banner below them. The tabs under the
 * toolbar belong to the Requests page (PagerFragment) and are shown only there.
 */
public class MainActivity extends HiltMainActivity<ActivityMainBinding> {

    // Page of the Requests tab in MainPagerAdapter
    public static final int PAGE_REQUESTS = 3;

    public AdsConfig adsConfig;
    public UserViewModel viewModel;
    // The tab texts of the Requests tabs, set by TabBackgroundRadius through ForwardingCallback
    public List<TextView> tabAddrs;
    public MenuItem searchMenuItem;
    // Set by PagerFragment when it attaches
    public BaseFragment pagerFragment;

    @Override
    public final ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        setupToolbar(binding.toolbar, false);

        // The pages are chosen from the bottom navigation only, so a swipe inside the Requests
        // pager does not turn the main pages.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        binding.bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showPage(pageOf(item.getItemId()));
                return true;
            }
        });

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab_new_request));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab_solicited_requests));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        new TabBackgroundRadius(new ForwardingCallback(this)).execute(binding.tabLayout);
        binding.tabLayout.setVisibility(View.GONE);

        // The banner stays hidden until AdsLoadedListener hears it loaded; like the other screens'
        // bottom banners, it is loaded only while the config enables bottom ads.
        binding.adsBanner.setAdsBannerListener(new AdsLoadedListener(this));
        if (ConfigUtils.getInstance(this).getConfig().getValidation().isAdsBottomEnabled()) {
            binding.adsBanner.loadBanner(this, adsConfig);
        }

        showAppMessage();
    }

    /**
     * Shows the remote config's app message. An update message is not shown to the version it
     * announces.
     */
    public final void showAppMessage() {
        AppMessage appMessage = ConfigUtils.getInstance(this).getConfig().getAppMessage();
        if (appMessage == null || TextUtils.isEmpty(appMessage.getTitle())) {
            return;
        }
        if (appMessage.isUpdate() && AppUtils.getAppVersionName(this).equals(appMessage.getNewVersion())) {
            return;
        }
        AppMessageDialog dialog = AppMessageDialog.newInstance(appMessage);
        dialog.actionClickListener = new MessageActionListener(this, appMessage, dialog);
        dialog.show(getSupportFragmentManager(), "AppMessageDialog");
    }

    public final int pageOf(int itemId) {
        if (itemId == R.id.nav_explorer) {
            return 1;
        } else if (itemId == R.id.nav_favorites) {
            return 2;
        } else if (itemId == R.id.nav_requests) {
            return PAGE_REQUESTS;
        } else if (itemId == R.id.nav_account) {
            return 4;
        }
        return 0;
    }

    public final void showPage(int page) {
        binding.viewPager.setCurrentItem(page, false);
        binding.tabLayout.setVisibility(page == PAGE_REQUESTS ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, searchView));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (TextUtils.isEmpty(query.trim())) {
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putString("key-list-query", query.trim());
                openActivity(bundle, SearchActivity.class);
                searchMenuItem.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.adsBanner.resume();
    }

    @Override
    public void onPause() {
        binding.adsBanner.pause();
        super.onPause();
    }

    /**
     * Back turns to the home page first; on the home page it asks before closing the app.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.bottomNav.setSelectedItemId(R.id.nav_home);
            return;
        }
        Message message = new Message();
        message.setTitle(getString(R.string.exit));
        message.setMessage(getString(R.string.confirm_exit_app));
        message.setActionTitle(getString(R.string.exit));
        MessageDialog dialog = MessageDialog.newInstance(message);
        dialog.actionClickListener = new ClickHandler(this, dialog, 0);
        dialog.show(getSupportFragmentManager(), "MessageDialogFragment");
    }
}
