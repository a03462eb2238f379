/*
 * Gives the tab tests a whole app to run against. Each test starts as a fresh install: Retrofit is
 * put on its Android path and the singletons are cleared. start() serves a data folder with a
 * StubServer, points the gt.*.url properties at it, runs SplashActivity until it queues an intent,
 * and builds MainActivity from that intent. The other helpers drive the screens from the test
 * thread. until() advances the main looper and gives the server threads real time, and tab(),
 * row(), tap() and texts() all lean on it. stopServer() puts back the properties and the VM name.
 */
package com.dorlevan.gt.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The host of the tab tests: the stand-in server, the splash run as the app runs it, then MainActivity. */
abstract class MainHost {

    /**
     * The four properties that start() points at the server's URL. stopServer() clears each one,
     * so no later test reads a port from this test.
     */
    private static final String[] SETTINGS = {"gt.api.url", "gt.config.url", "gt.ip.url", "gt.tmdb.url"};
    StubServer server;
    MainActivity main;

    private final String vmName = System.getProperty("java.vm.name");

    @Before
    public void androidHost() {
        // Retrofit chooses its Android platform when this property is "Dalvik". That platform
        // posts callbacks to the main looper, which is the looper until() idles.
        System.setProperty("java.vm.name", "Dalvik");
        // Leaves no default handler from earlier in this JVM to catch this test's uncaught
        // exceptions.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // PicassoProvider gives Picasso its context, so screens that load images can call it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The app's singletons outlive a test in the sandbox: each test starts as a fresh install
        RecentsDatabase.instance = null;
        VideoDatabase.instance = null;
        // ConfigUtils and UserUtils keep their singleton in a static field named instance, which
        // is set to null here. If either class lacks that field, the test fails at once with
        // IllegalStateException.
        try {
            for (Class<?> type : new Class<?>[]{ConfigUtils.class, UserUtils.class}) {
                java.lang.reflect.Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // server is still null when a test failed before calling start().
        if (server != null) server.stop();
        for (String setting : SETTINGS) System.clearProperty(setting);
        // Tests run after these in the same JVM take the JVM path of Retrofit again
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * Copies each entry of stubs/server/data into a new temp folder and replaces every occurrence
     * of from with to in config.json only. For example, "countries": ["BR", "PT"] becomes
     * "countries": ["PT"]. If from is not in the file, the config is served unchanged.
     */
    static Path dataWith(String from, String to) throws Exception {
        Path dir = Files.createTempDirectory("gt-data");
        try (var files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, dir.resolve(file.getFileName()));
        }
        Path config = dir.resolve("config.json");
        Files.writeString(config, Files.readString(config).replace(from, to));
        return dir;
    }

    /** Serves the data, runs the splash until it starts MainActivity and starts that. */
    MainActivity start(Path data) throws Exception {
        // Port 0 is passed, so the settings below read the address from server.url() only after
        // start().
        server = new StubServer(0, data);
        server.start();
        for (String setting : SETTINGS) System.setProperty(setting, server.url());
        // setup() takes the splash through create, start and resume.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // peek leaves the intent queued. The loop stops on the first round that finds one.
        until(() -> (next[0] = shadowOf(splash.get()).peekNextStartedActivity()) != null);
        // Robolectric does not launch started activities itself, so the splash's intent is
        // replayed here to build the real MainActivity.
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        return main;
    }

    MainActivity start() throws Exception {
        return start(Paths.get("stubs/server/data"));
    }

    /** Idles the main looper while the server answers, until the condition holds (or the time is up). */
    static boolean until(BooleanSupplier condition) {
        // 150 rounds of 200 ms of looper time give up to 30 s of app time, with about 7.5 s of
        // real sleep between rounds.
        for (int i = 0; i < 150; i++) {
            // The looper is idled before the first check, so until(() -> true) idles exactly once
            // for 200 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                // A RuntimeException thrown by the condition counts as "not yet", so conditions
                // can touch views that are not there yet.
                if (condition.getAsBoolean()) return true;
            } catch (RuntimeException notYet) {
                // a view or fragment not there yet
            }
            try {
                // Real time in which the server's threads and Room's executors can answer before
                // the next idle.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    <T extends Fragment> T tab(int itemId, Class<T> type) {
        main.binding.bottomNav.setSelectedItemId(itemId);
        // found can gain duplicates over several rounds, and only the first is used. If no
        // matching fragment gets a view in time, get(0) throws IndexOutOfBoundsException.
        List<T> found = new ArrayList<>();
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Siblings in the parent's manager are searched before the parent's own children. The
        // method returns null when neither has one.
        for (Fragment f : parent.getParentFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The row at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // The width is exactly 1080 px and the height at most 4000 px. RecyclerView binds holders
        // only for rows that fit that height, so a position below it has no holder and the
        // .itemView access throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the middle of a view where it stands on the screen, as a finger does, and lets the screen answer; returns the view. */
    static <V extends View> V tap(MainActivity main, V view) {
        int[] at = new int[2];
        // The window coordinates of the view's top-left corner. For a 1080×200 view at (0, 300),
        // the tap lands at (540, 400).
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // The events go to the decor view, not to this view, so whatever view stands at that
            // point now receives the tap, just as it would with a finger.
            main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // A single 200 ms idle, so that click handlers posted by the tap run.
        until(() -> true);
        return view;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Pre-order: a TextView's text comes before the texts of views after it. Buttons are
        // TextViews, so their labels are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static String lastToast() {
        // Returns an empty string when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) return "";
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view yields the texts of that view joined by spaces. A plain toast
        // yields its own text.
        return view != null ? String.join(" ", texts(view)) : ShadowToast.getTextOfLatestToast();
    }
}
