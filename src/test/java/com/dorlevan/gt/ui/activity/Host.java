package com.dorlevan.gt.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The Android host as StartPathTest sets it up, the stand-in server, and the splash run that saves its config. */
final class Host {
    static final String[] SETTINGS = {"gt.api.url", "gt.config.url", "gt.ip.url", "gt.tmdb.url"};
    StubServer server;
    private final String vmName = System.getProperty("java.vm.name");

    Host() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The app's singletons outlive Robolectric's application between tests of one sandbox.
        for (Class<?> c : new Class<?>[]{ConfigUtils.class, UserUtils.class, SeasonUtils.class, EpisodesUtils.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    Host serve(Path data) throws Exception {
        server = new StubServer(0, data);
        server.start();
        for (String s : SETTINGS) System.setProperty(s, server.url());
        return this;
    }

    Host serve() throws Exception { return serve(Paths.get("stubs/server/data")); }

    void stop() {
        if (server != null) server.stop();
        for (String s : SETTINGS) System.clearProperty(s);
        // Tests in sandboxes of their own (ServerJobsTest) load Retrofit later and must find the JVM's name
        System.setProperty("java.vm.name", vmName);
    }

    static Path dataWith(String... fromTo) throws Exception {
        Path dir = Files.createTempDirectory("gt-data");
        try (var files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, dir.resolve(file.getFileName()));
        }
        Path config = dir.resolve("config.json");
        String text = Files.readString(config);
        for (int i = 0; i < fromTo.length; i += 2) {
            if (!text.contains(fromTo[i])) throw new IllegalArgumentException(fromTo[i]);
            text = text.replace(fromTo[i], fromTo[i + 1]);
        }
        Files.writeString(config, text);
        return dir;
    }

    /** Runs the splash (config, IP check, access) until it opens the next screen, and returns that intent. */
    static Intent splash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper while the server answers, until the condition holds (or fails after ~25 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    /** Lays the list out and returns row position's view. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
