/*
 * Runs the app's launch in Robolectric against a StubServer on a free port, with every gt.*.url
 * system property pointed at it. Each test starts the server through serve, builds SplashActivity
 * and then polls the main looper until the splash either starts another activity or shows a
 * dialog. The test then checks which screen or dialog appeared. androidHost and stopServer bracket
 * every test: they set the VM name Retrofit looks at and restore it afterwards, stop the server,
 * and clear the settings so that no test sees another test's URLs.
 */
package com.dorlevan.gt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.activity.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import server.StubServer;

/**
 * The start path as a phone runs it: MainApplication, SingletonComponent and SplashActivity against the
 * stand-in server. Retrofit takes the Android path (callbacks on the main looper) in its own sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class StartPathTest {

    /**
     * The JVM's real name, saved so stopServer can put it back; otherwise later tests in the same
     * JVM would still see Dalvik.
     */
    private String vmName;

    /**
     * The system properties the app reads for its base URLs; all four point at the one server.
     */
    private static final String[] SETTINGS = {"gt.api.url", "gt.config.url", "gt.ip.url", "gt.tmdb.url"};
    /**
     * Stays null until serve runs, which is why stopServer checks it before stopping.
     */
    private StubServer server;

    @Before
    public void androidHost() {
        vmName = System.getProperty("java.vm.name");
        // With java.vm.name set to Dalvik, Retrofit picks its Android platform, which delivers
        // callbacks through the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // Clears any default handler left in this JVM, so an uncaught exception goes to the thread
        // group's own handling.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // A phone creates the manifest's content providers at start; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        System.setProperty("java.vm.name", vmName);
        if (server != null) server.stop();
        // Clears the properties even when serve was never called; clearing an unset property does
        // nothing.
        for (String setting : SETTINGS) System.clearProperty(setting);
    }

    /**
     * Port 0 lets the OS choose a free port, so the properties can only be set after start, once
     * server.url() knows the real address.
     */
    private void serve(Path data) throws Exception {
        server = new StubServer(0, data);
        server.start();
        for (String setting : SETTINGS) System.setProperty(setting, server.url());
    }

    /**
     * Copies every entry of the data directory into a fresh temp directory, then does a literal
     * text replace in the copy of config.json. Every match is replaced, and the spacing must match
     * exactly: if from is absent, the config stays unchanged without any error.
     */
    private static Path dataWith(String from, String to) throws Exception {
        Path dir = Files.createTempDirectory("gt-data");
        try (var files = Files.list(Paths.get("stubs/server/data"))) {
            // The Iterable cast lets a plain for loop call Files.copy, which throws a checked
            // IOException that a forEach lambda could not throw. The copy is flat: a subdirectory
            // would arrive empty.
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, dir.resolve(file.getFileName()));
        }
        Path config = dir.resolve("config.json");
        Files.writeString(config, Files.readString(config).replace(from, to));
        return dir;
    }

    /** Runs the splash until it starts the next screen (or the time is up) and returns that intent. */
    private static Intent runSplash(ActivityController<SplashActivity> splash) throws InterruptedException {
        // At most 100 rounds, which is 20 s of looper time. The real 50 ms sleep gives OkHttp
        // threads time to answer, because idleFor only runs tasks that are already queued.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // peekNextStartedActivity leaves the intent in place, so a second look would still see
            // it.
            Intent next = shadowOf(splash.get()).peekNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void splashReachesMainWithItsFiveTabs() throws Exception {
        serve(Paths.get("stubs/server/data"));
        // setup() takes the activity through create, start and resume, which is when the splash
        // begins its requests.
        Intent next = runSplash(Robolectric.buildActivity(SplashActivity.class).setup());
        assertNotNull("splash started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Started with the splash's own intent, so any extras it put in reach MainActivity as they
        // would on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks posted during setup before the tabs and ads config are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.binding.bottomNav.getMenu().size());
        assertNotNull(main.adsConfig);
    }

    @Test
    public void dueUpdateOpensUpdateActivity() throws Exception {
        // Only the auto-update flag changes; everything else is served from the usual data.
        serve(dataWith("\"autoUpdateEnabled\": false", "\"autoUpdateEnabled\": true"));
        Intent next = runSplash(Robolectric.buildActivity(SplashActivity.class).setup());
        assertNotNull("splash started no screen", next);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configFailingEveryRetryShowsTheErrorDialog() throws Exception {
        serve(Paths.get("stubs/server/data"));
        // Only the config setting moves to a subpath, so the other three services still reach the
        // normal data and the config fetch is the one that goes wrong.
        System.setProperty("gt.config.url", server.url() + "missing/");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        DialogFragment dialog = null;
        // Stops at the first round that finds a DialogFragment, or after 100 rounds; if several
        // are attached, the last one in the list is kept.
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (Fragment fragment : splash.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) dialog = (DialogFragment) fragment;
            }
            Thread.sleep(50);
        }
        assertNotNull("no error dialog after the retries", dialog);
        // The dialog must not close on back or an outside touch.
        assertEquals(false, dialog.isCancelable());
        // After the failure the splash must not have moved on to any screen.
        assertEquals(null, shadowOf(splash.get()).peekNextStartedActivity());
    }
}
