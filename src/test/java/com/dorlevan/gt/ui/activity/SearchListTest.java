/*
 * Checks SearchActivity and ListActivity against the StubServer after a splash run. The search
 * test selects each of the three tabs in turn. It waits until that page's list has as many rows as
 * the server's own count for the query and type, fetched directly over HTTP. The list test waits
 * for a full first page of latest episodes, taps the subtitle to load page 2, and finds that
 * page's first episode in the server's page 2.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.ActivitySearchBinding;
import com.dorlevan.gt.databinding.FragmentSearchBinding;
import com.dorlevan.gt.databinding.ActivityListBinding;
import com.dorlevan.gt.ui.adapter.SearchPagerAdapter;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.fragment.VideoSearchFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SearchActivity's tabs and ListActivity's pages of latest episodes, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class SearchListTest {
    private Host host;

    @Before
    public void start() throws Exception {
        host = new Host().serve();
        Host.splash();
    }

    @After
    public void stop() { host.stop(); }

    @Test
    public void searchListsTheServersMatchesInEachTab() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key-list-query", "o")).setup().get();
        ActivitySearchBinding binding = (ActivitySearchBinding) search.binding;
        assertEquals(3, binding.tabLayout.getTabCount());
        SearchPagerAdapter pages = (SearchPagerAdapter) binding.viewPager.getAdapter();
        // Tab order maps to the server's t parameter: tab 0 is filmes, 1 is series, 2 is animes.
        String[] types = {"filmes", "series", "animes"};
        for (int tab = 0; tab < 3; tab++) {
            // The page's binding and adapter can be null until it loads after selection, hence the
            // null checks in the wait.
            binding.tabLayout.getTabAt(tab).select();
            VideoSearchFragment page = (VideoSearchFragment) pages.fragments.get(tab);
            int expected = JsonParser.parseString(host.get("requests.php?action=search&q=o&t=" + types[tab]))
                    .getAsJsonObject().get("count").getAsInt();
            // A count of 0 would let the wait pass on an empty list, so it is ruled out first.
            assertTrue(expected > 0);
            Host.until(() -> page.binding != null && ((FragmentSearchBinding) page.binding).recyclerView.getAdapter() != null
                    && ((FragmentSearchBinding) page.binding).recyclerView.getAdapter().getItemCount() == expected);
        }
    }

    @Test
    public void latestEpisodesArePagedFromTheServer() throws Exception {
        ListActivity screen = Robolectric.buildActivity(ListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
                .putExtra("key-list-title", "Últimos episódios").putExtra("key-list-episodes", true)).setup().get();
        ActivityListBinding binding = (ActivityListBinding) screen.binding;
        // A first page holds exactly StubServer.PAGE episodes.
        Host.until(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == server.StubServer.PAGE);
        String first = ((Episode) ((BaseAdapter<?, ?>) binding.recyclerView.getAdapter()).items.get(0)).getId();
        // The subtitle is visible, and it is the control tapped below to load the next page.
        assertEquals(View.VISIBLE, binding.subtitleText.getVisibility());

        binding.subtitleText.performClick();
        // Page 2 counts as loaded once the first item's id changes, so the adapter's items are
        // replaced rather than appended.
        Host.until(() -> !((Episode) ((BaseAdapter<?, ?>) binding.recyclerView.getAdapter()).items.get(0)).getId().equals(first));
        assertEquals(2, screen.page);
        String second = ((Episode) ((BaseAdapter<?, ?>) binding.recyclerView.getAdapter()).items.get(0)).getId();
        // Whitespace is stripped from the server's JSON so the id match does not depend on its
        // formatting.
        assertTrue(host.get("requests.php?action=loadMoreEpisodes&p=2").replaceAll("\\s", "").contains("\"ID\":\"" + second + "\""));
        assertNotEquals(first, second);
    }
}
