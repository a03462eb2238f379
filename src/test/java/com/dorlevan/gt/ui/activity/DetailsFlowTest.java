/*
 * Drives DetailsActivity with Robolectric against the StubServer that Host starts before each
 * test, after a splash run has read the app's config from it. Each test builds the screen from an
 * Intent carrying a Video under key-video. It then polls with Host.until, which idles the main
 * looper between checks, because the server answers off the test thread. The first test walks
 * seasons, episodes and related videos, then the favourite and my-list toggles, reading the
 * server's stored flags back over plain HTTP. The second follows play through the options dialog
 * to ExoPlayerActivity, and then to the recents list.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.ActivityDetailsBinding;
import com.dorlevan.gt.databinding.LayoutDialogOptionsBinding;
import com.dorlevan.gt.databinding.LayoutSelectItemBinding;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.dialog.SelectItemDialog;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DetailsActivity as the lists open it (key-video), with its seasons, favourite, related videos and the play options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class DetailsFlowTest {
    private Host host;

    @Before
    public void start() throws Exception {
        // The server must be up, with its URL in the system properties, before the splash reads
        // the config from it.
        host = new Host().serve();
        Host.splash();
    }

    /**
     * Stops the server, clears the URL properties and restores the JVM name that Host replaced.
     */
    @After
    public void stop() { host.stop(); }

    /**
     * Builds a DetailsActivity through create, start and resume, for a Video with only id, name
     * and tmdb set. The tests then wait for the server's details to fill the screen.
     */
    static DetailsActivity details(String id, String name, String tmdb) {
        Video video = new Video();
        video.setId(id);
        video.setName(name);
        video.setTmdb(tmdb);
        return Robolectric.buildActivity(DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("key-video", video)).setup().get();
    }

    @Test
    public void seriesShowsSeasonsEpisodesRelatedAndTogglesFavouriteOnTheServer() throws Exception {
        User ana = new User();
        ana.setId("1");
        ana.setUsername("ana");
        // Favourite and my-list changes are made for this user, whose id 1 appears as u=1 in the
        // read-back URLs below.
        UserUtils.getInstance(RuntimeEnvironment.getApplication()).setUser(ana);
        DetailsActivity screen = details("201", "Cidade Submersa", "9201");
        ActivityDetailsBinding binding = (ActivityDetailsBinding) screen.binding;
        // Waits for three things at once: the details loaded, three episodes of the first season,
        // and a related list with at least one row.
        Host.until(() -> screen.hasLoaded && screen.episodesAdapter.getItemCount() == 3
                && binding.related.recyclerView.getAdapter() != null && binding.related.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(2, screen.video.getSeasonsCount());
        assertTrue(((Episode) screen.episodesAdapter.items.get(0)).getName().startsWith("T1 "));

        binding.btnSeasons.performClick();
        // The seasons dialog is added as a fragment, so it is found by polling the fragment
        // manager.
        Host.until(() -> find(screen, SelectItemDialog.class) != null);
        SelectItemDialog seasons = find(screen, SelectItemDialog.class);
        assertEquals(2, seasons.options.size());
        // Row 1 is the second season; picking it reloads the list with that season's two episodes.
        Host.row(((LayoutSelectItemBinding) seasons.binding).recyclerView, 1).performClick();
        Host.until(() -> screen.episodesAdapter.getItemCount() == 2);
        assertTrue(((Episode) screen.episodesAdapter.items.get(0)).getName().startsWith("T2 "));

        // A menu built after the details came in shows both buttons too
        screen.invalidateOptionsMenu();
        // Polled rather than asserted, as the menu is rebuilt on the looper after
        // invalidateOptionsMenu.
        Host.until(() -> screen.favoriteMenuItem.isVisible() && screen.myListMenuItem.isVisible());
        // Ana has the series among her favourites: the star takes it out on the server
        assertTrue(screen.video.isFavorite());
        // The request runs asynchronously, so the server's stored state is fetched again until fav
        // reads false.
        shadowOf(screen).clickMenuItem(R.id.action_favorite);
        Host.until(() -> {
            try { return host.get("requests.php?id=201&u=1").contains("\"fav\":false"); } catch (Exception e) { throw new RuntimeException(e); }
        });
        assertEquals(false, screen.video.isFavorite());
        // The my-list item sets lis to true for the same video and user.
        shadowOf(screen).clickMenuItem(R.id.action_my_list);
        Host.until(() -> {
            try { return host.get("requests.php?id=201&u=1").contains("\"lis\":true"); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    @Test
    public void playOpensTheOptionsAndTheServerStartsExoPlayerWithItsUrlAndTheRecentIsKept() throws Exception {
        DetailsActivity screen = details("101", "Rota Estelar", "9101");
        Host.until(() -> screen.hasLoaded);
        ((ActivityDetailsBinding) screen.binding).btnPlay.performClick();
        // The dialog's binding is null until its view exists, so the wait checks both the fragment
        // and its binding.
        Host.until(() -> find(screen, OptionsDialogFragment.class) != null && find(screen, OptionsDialogFragment.class).binding != null);
        OptionsDialogFragment options = find(screen, OptionsDialogFragment.class);
        LayoutDialogOptionsBinding binding = (LayoutDialogOptionsBinding) options.binding;
        // Row 0 of the first list swaps the adapter for a PlayerOptionsAdapter with two player
        // choices. Row 0 of that second list starts ExoPlayerActivity.
        Host.row(binding.optionsList, 0).performClick();
        Host.until(() -> binding.optionsList.getAdapter() instanceof OptionsDialogFragment.PlayerOptionsAdapter);
        assertEquals(2, binding.optionsList.getAdapter().getItemCount());
        Host.row(binding.optionsList, 0).performClick();

        // getNextStartedActivity removes the intent it returns, so it is read only once.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // Built from the server's base URL, so the check holds for whatever port the server got.
        assertEquals(host.server.url() + "media/101.mp4", player.getStringExtra("player-url"));
        assertEquals("Rota Estelar", player.getStringExtra("player-title"));
        // Starts a real player activity from the same intent and checks that it plays.
        PlaybackTest.assertPlays(PlaybackTest.player(player));

        // key-recents makes the list show recently played videos, which the wait below expects to
        // be exactly this one.
        ListActivity recents = Robolectric.buildActivity(ListActivity.class, new Intent(screen, ListActivity.class)
                .putExtra("key-list-title", "Continuar assistindo").putExtra("key-recents", true)).setup().get();
        var list = ((com.dorlevan.gt.databinding.ActivityListBinding) recents.binding).recyclerView;
        Host.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Removing the only row empties the list.
        Host.row(list, 0).findViewById(R.id.btn_remove).performClick();
        // The emptied list shows the not-found view
        Host.until(() -> ((com.dorlevan.gt.databinding.ActivityListBinding) recents.binding).animationView.getRoot().getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager, or
     * null when there is none; only that manager's own fragments are scanned.
     */
    static <T extends Fragment> T find(DetailsActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
