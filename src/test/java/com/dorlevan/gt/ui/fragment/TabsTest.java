/*
 * Checks the Home, Explorer and Favorites tabs of MainActivity with Portuguese (Brazil) resources
 * on a 411×891 dp screen. Each test calls start() and picks a tab. It then waits with until() for
 * the data served from stubs/server/data and reads the lists through row(), texts() and the
 * adapters' items. Taps are checked by the intent they queue. Robolectric does not launch that
 * intent, so the tests build ListActivity or DetailsActivity from it when they need the next
 * screen. The last test serves a changed config through dataWith() and checks that the home keeps
 * its main content hidden.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.FragmentFavoritesBinding;
import com.dorlevan.gt.databinding.FragmentExplorerBinding;
import com.dorlevan.gt.databinding.ActivityListBinding;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.adapter.VideoAdapter;
import com.dorlevan.gt.ui.dialog.SelectItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Home, Explorer and Favorites as MainActivity shows them, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w411dp-h891dp", instrumentedPackages = "retrofit2")
public class TabsTest extends MainHost {

    /**
     * Writes a recent straight into the Room database named "db_recents" before the app starts, so
     * the home finds it on its first load.
     */
    private static void saveRecent(String title) {
        // allowMainThreadQueries is needed because the insert runs on the test thread, which
        // Robolectric treats as the main thread.
        RecentsDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecentsDatabase.class, "db_recents")
                .allowMainThreadQueries().build();
        Recent recent = new Recent();
        recent.setVideoId("201");
        recent.setVideoTitle(title);
        recent.setVideoSubtitle("Cidade Submersa");
        recent.setDate(1000);
        db.getRecentsDao().insert(recent);
        // Closed so that this connection is not left open beside the one the app opens.
        db.close();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the names straight from the VideoAdapter's items, so rows need not be laid out.
        for (Object video : ((VideoAdapter) list.getAdapter()).items) names.add(((Video) video).getName());
        return names;
    }

    @Test
    public void homeShowsTheServersSectionsGenresEpisodesAndASavedRecentAndATapOpensDetails() throws Exception {
        // Saved before start(), because the home reads recents while it fills.
        saveRecent("T1 O Começo");
        start();
        HomeFragment home = tab(R.id.nav_home, HomeFragment.class);
        // The recents block turning VISIBLE is the last thing awaited, since the other sections
        // can be filled before it.
        assertTrue("home not filled", until(() -> home.sectionsAdapter != null
                && home.binding.recents.getRoot().getVisibility() == View.VISIBLE));

        // Rows 0 and 3 are the two sections whose texts carry the three names checked below.
        List<String> shown = texts(row(home.binding.rvSections, 0));
        shown.addAll(texts(row(home.binding.rvSections, 3)));
        assertTrue(shown.toString(), shown.contains("Lançamentos") && shown.contains("Animes") && shown.contains("Lâmina do Vento"));
        // These counts follow the files in stubs/server/data: 4 sections, 5 genres and 6 recent
        // episodes.
        assertEquals(4, home.sectionsAdapter.getItemCount());
        assertTrue(texts(row(home.binding.rvGenres, 0)).contains("Ação"));
        assertEquals(5, home.binding.rvGenres.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.recentEpisodesLayout.getVisibility());
        assertEquals(6, home.binding.rvEpisodes.getAdapter().getItemCount());
        assertTrue(texts(row(home.binding.recents.recyclerView, 0)).toString(),
                texts(row(home.binding.recents.recyclerView, 0)).contains("T1 O Começo"));
        assertEquals(View.VISIBLE, home.binding.layoutMain.getVisibility());

        // Each section row holds its own horizontal rv_videos list. Row 1 is used here.
        RecyclerView firstSection = row(home.binding.rvSections, 1).findViewById(R.id.rv_videos);
        String name = ((TextView) row(firstSection, 0).findViewById(R.id.text_name)).getText().toString();
        row(firstSection, 0).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, unlike peek in start(). Later
        // waits therefore see only new starts.
        assertTrue("no details opened", until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(DetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(name, ((Video) next[0].getParcelableExtra("key-video")).getName());
    }

    @Test
    public void lancamentosSeeMoreListsTheNewestTitlesPaged() throws Exception {
        start();
        HomeFragment home = tab(R.id.nav_home, HomeFragment.class);
        assertTrue("home not filled", until(() -> home.sectionsAdapter != null));
        // The "see more" text of section 0, the newest-releases section whose names are checked
        // below.
        row(home.binding.rvSections, 0).findViewById(R.id.text_more).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no list opened", until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        // Robolectric does not launch the list screen, so it is built from the queued intent.
        ListActivity screen = Robolectric.buildActivity(ListActivity.class, next[0]).setup().get();
        RecyclerView list = ((ActivityListBinding) screen.binding).recyclerView;
        // The wait lasts until the first page is full, that is, until the item count equals
        // StubServer.PAGE.
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == StubServer.PAGE));
        assertEquals(List.of("Rota Estelar", "Plantão Zero", "Lâmina do Vento"), names(list).subList(0, 3));
        List<String> years = new ArrayList<>();
        for (Object video : ((VideoAdapter) list.getAdapter()).items) years.add(((Video) video).getYear());
        List<String> newestFirst = new ArrayList<>(years);
        // Years are compared as strings, which orders four-digit years correctly. For example,
        // "2023" sorts before "2019".
        newestFirst.sort(java.util.Comparator.reverseOrder());
        assertEquals(newestFirst, years);
        assertEquals(View.VISIBLE, ((ActivityListBinding) screen.binding).subtitleText.getVisibility());
    }

    /**
     * Opens a filter's SelectItemDialog and taps the row at position. If the dialog never appears,
     * dialog[0] stays null and row() throws.
     */
    private SelectItemDialog pick(View filter, int position) {
        filter.performClick();
        SelectItemDialog[] dialog = new SelectItemDialog[1];
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The last matching dialog with a view wins.
                if (f instanceof SelectItemDialog && f.getView() != null) dialog[0] = (SelectItemDialog) f;
            }
            return dialog[0] != null;
        });
        row(dialog[0].binding.recyclerView, position).performClick();
        return dialog[0];
    }

    @Test
    public void explorerPagesAndFiltersByTypeAndYearAndShowsWhatTheServerReturns() throws Exception {
        start();
        ExplorerFragment explorer = tab(R.id.nav_explorer, ExplorerFragment.class);
        FragmentExplorerBinding binding = (FragmentExplorerBinding) explorer.binding;
        assertTrue("explorer not filled", until(() -> binding.recyclerThird.getAdapter() != null));
        List<String> first = names(binding.recyclerThird);
        assertEquals(StubServer.PAGE, first.size());
        // On page 1 the first text is hidden and the second is shown, and tapping the second text
        // leads to page 2.
        assertEquals(View.GONE, binding.textFirst.getVisibility());
        assertEquals(View.VISIBLE, binding.textSecond.getVisibility());
        assertEquals(5, binding.recyclerSecond.getAdapter().getItemCount());
        // There are 5 rows in the second list and 2 in the first, as given by the served data.
        assertEquals(2, binding.recyclerFirst.getAdapter().getItemCount());

        binding.textSecond.performClick();
        // The wait lasts until the names differ from page 1.
        assertTrue("no page 2", until(() -> !names(binding.recyclerThird).equals(first)));
        assertEquals(2, explorer.currentPage);
        assertEquals(View.VISIBLE, binding.textFirst.getVisibility());

        // Position 2 of the type filter is "series", as the text check below confirms.
        pick(binding.textThird, 2);
        assertTrue("no series", until(() -> names(binding.recyclerThird).contains("Os Herdeiros")));
        assertEquals(List.of("Cidade Submersa", "Os Herdeiros", "Plantão Zero", "Vizinhos"), names(binding.recyclerThird));
        assertEquals("series", binding.textThird.getText().toString());
        // After a filter, the first text is hidden again, as it was on page 1.
        assertEquals(View.GONE, binding.textFirst.getVisibility());

        // Position 1 of the year filter sets "2023". Only one series of that year is left.
        pick(binding.textFourth, 1);
        assertTrue("no year filter", until(() -> names(binding.recyclerThird).size() == 1));
        assertEquals(List.of("Plantão Zero"), names(binding.recyclerThird));
        assertEquals("2023", binding.textFourth.getText().toString());
        // The animation view stays hidden while there are results.
        assertEquals(View.GONE, binding.animationView.getRoot().getVisibility());

        pick(binding.textThird, 3);
        assertTrue("no animes", until(() -> names(binding.recyclerThird).equals(List.of("Lâmina do Vento"))));
        // No anime of 2020: the not-found view
        pick(binding.textFourth, 4);
        assertTrue("no empty result", until(() -> names(binding.recyclerThird).isEmpty()));
        // An empty result shows the animation view.
        assertEquals(View.VISIBLE, binding.animationView.getRoot().getVisibility());
    }

    /** Taps a video of the home's section row and opens the details screen it starts, until the details are in. */
    private DetailsActivity openDetails(HomeFragment home, int section, int position) {
        // The outer row() lays out the section and the inner row() lays out its video list, so
        // position counts within that section.
        row(row(home.binding.rvSections, section).findViewById(R.id.rv_videos), position).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no details opened", until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        // Building DetailsActivity is what records the video. Only starting its intent would not
        // show the video in Favorites.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next[0]).setup().get();
        // hasLoaded is awaited so the details are in before the next step runs.
        assertTrue("no details", until(() -> details.hasLoaded));
        return details;
    }

    @Test
    public void favoritesListsTheVideosWhoseDetailsWereOpenedNewestFirstAndDeletesThem() throws Exception {
        start();
        HomeFragment home = tab(R.id.nav_home, HomeFragment.class);
        assertTrue("home not filled", until(() -> home.sectionsAdapter != null));
        // Two videos from different sections are opened. The second one opened is expected first
        // in Favorites.
        openDetails(home, 1, 1);
        openDetails(home, 2, 0);
        FavoritesFragment favorites = tab(R.id.nav_favorites, FavoritesFragment.class);
        FragmentFavoritesBinding binding = favorites.binding;
        assertTrue("favorites not filled", until(() -> binding.recyclerView.getAdapter() != null));
        // Newest first: the video opened last heads the list.
        assertEquals(List.of("Cidade Submersa", "O Último Farol"), names(binding.recyclerView));
        assertEquals(View.GONE, binding.notFoundView.getRoot().getVisibility());

        // Tapping a row, not its remove button, queues DetailsActivity with the same key-video
        // extra as the home.
        row(binding.recyclerView, 1).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no details opened", until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals("O Último Farol", ((Video) next[0].getParcelableExtra("key-video")).getName());

        // btn_remove of row 0 deletes the newest entry and leaves only "O Último Farol".
        row(binding.recyclerView, 0).findViewById(R.id.btn_remove).performClick();
        assertTrue("not deleted", until(() -> names(binding.recyclerView).equals(List.of("O Último Farol"))));
        // The row's view is kept so that its last position on screen can be tapped once the list
        // is empty.
        View last = row(binding.recyclerView, 0);
        last.findViewById(R.id.btn_remove).performClick();
        assertTrue("not emptied", until(() -> binding.notFoundView.getRoot().getVisibility() == View.VISIBLE));
        // A tap where the last row was lands on the empty view
        while (shadowOf(main).getNextStartedActivity() != null) ;
        tap(main, last);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void invalidAccessKeepsTheHomeContentHidden() throws Exception {
        saveRecent("T1 O Começo");
        // The served config lists only "PT" under countries, instead of BR and PT.
        start(dataWith("\"countries\": [\"BR\", \"PT\"]", "\"countries\": [\"PT\"]"));
        HomeFragment home = tab(R.id.nav_home, HomeFragment.class);
        assertTrue("home not filled", until(() -> home.sectionsAdapter != null));
        int[] rounds = {0};
        // Returns true on the 11th call, after 11 idles of 200 ms (2.2 s of looper time), giving
        // the IP check time to answer.
        until(() -> ++rounds[0] > 10); // the IP check answers meanwhile
        assertFalse(home.configUtils.isValidAccess());
        assertEquals(View.GONE, home.binding.layoutMain.getVisibility());
        // No adapter is set on recents, even though a recent was saved.
        assertTrue(home.binding.recents.recyclerView.getAdapter() == null);
    }
}
