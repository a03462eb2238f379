/*
 * Checks the two Room databases, recents and videos, by building each one as the app does and
 * calling their DAOs on the test thread. runArchTasksInline replaces the architecture-components
 * executor with one that runs every task at once and reports itself as the main thread. LiveData
 * values therefore appear synchronously, and valueOf can read them right after it subscribes.
 * resetArchTasks undoes this and nulls the static instance field of both database classes before
 * the next test.
 */
package com.dorlevan.gt.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.LocalRepository;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The local database as SingletonComponent builds it, through the hand-written Room classes. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Before
    public void runArchTasksInline() {
        // Room computes LiveData queries on the disk IO executor; running that inline means the
        // result is set before observeForever returns. Returning true from isMainThread satisfies
        // LiveData's main-thread check.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void resetArchTasks() {
        // A null delegate restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
        RecentsDatabase.instance = null;
        VideoDatabase.instance = null;
    }

    /**
     * Room LiveData queries only run while they have an active observer, so the empty observer
     * starts the query and the inline executor fills the value at once. The observer is never
     * removed.
     */
    private static <T> T valueOf(LiveData<T> live) {
        live.observeForever(value -> { });
        return live.getValue();
    }

    /**
     * The video id comes from the subtitle, so "Serie A" gives "v-Serie A" and two episodes of one
     * series share an id.
     */
    private static Recent recent(String title, String subtitle, long date) {
        Recent recent = new Recent();
        recent.setVideoId("v-" + subtitle);
        recent.setVideoTitle(title);
        recent.setVideoSubtitle(subtitle);
        recent.setDate(date);
        return recent;
    }

    @Test
    public void continueWatchingKeepsOneRowPerSubtitleNewestFirst() {
        // allowMainThreadQueries is needed because the test thread counts as the main thread.
        // fallbackToDestructiveMigration drops and rebuilds the tables on a version mismatch
        // instead of failing.
        RecentsDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                RecentsDatabase.class, "db_recents").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        RecentDao dao = database.getRecentsDao();
        // Saving goes through the view model and LocalRepository, so the one-row-per-series rule
        // checked below is whatever saveRecent and the DAO do together.
        RecentsViewModel viewModel = new RecentsViewModel(new LocalRepository(dao));

        viewModel.saveRecent(recent("Episode 1", "Serie A", 100));
        viewModel.saveRecent(recent("Movie", "Film B", 200));
        // Trace: "Serie A" is saved at 100 and again at 300, and "Film B" at 200. One row per
        // subtitle leaves Episode 2 (300) and Movie (200), newest first.
        viewModel.saveRecent(recent("Episode 2", "Serie A", 300));

        List<Recent> all = valueOf(dao.getRecentsLive(15));
        assertEquals(2, all.size());
        assertEquals("Episode 2", all.get(0).getVideoTitle());
        assertEquals("Film B", all.get(1).getVideoSubtitle());
        // The argument caps the row count, so 1 returns only the newest row.
        assertEquals(1, valueOf(dao.getRecentsLive(1)).size());

        // Only the "Serie A" row goes; the film row is still found afterwards.
        dao.deleteBySubtitle("Serie A");
        assertNull(dao.findBySubtitle("Serie A"));
        assertEquals("Movie", dao.findBySubtitle("Film B").getVideoTitle());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videosTableStoresFindsDeletesAndListsRecents() {
        VideoDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                VideoDatabase.class, "db_videos").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        VideoDao dao = database.getVideoDao();

        Video watched = new Video();
        watched.setId("10");
        watched.setName("Watched");
        // Only this video is flagged as a recent, so getAllLive must list it and leave out the
        // unflagged "11".
        watched.setRecents(true);
        watched.setRecentDate(5);
        Video other = new Video();
        other.setId("11");
        other.setName("Other");
        dao.insert(watched);
        dao.insert(other);

        Video found = dao.findById("10");
        assertEquals("Watched", found.getName());
        found.setName("Watched again");
        // The changed name must be written back to the existing row rather than added as a new
        // one.
        dao.update(found);
        assertEquals("Watched again", dao.findById("10").getName());

        // This unchecked cast is the reason the method suppresses unchecked warnings.
        List<Video> recents = (List<Video>) valueOf(dao.getAllLive());
        assertEquals(1, recents.size());
        assertEquals("10", recents.get(0).getId());

        dao.deleteById("10");
        assertNull(dao.findById("10"));
        // Deleting the only flagged row leaves the recents list empty, not null.
        assertTrue(((List<Video>) valueOf(dao.getAllLive())).isEmpty());
    }
}
