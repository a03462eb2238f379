/*
 * Drives ExoPlayerActivity and its KlPlayerView under Robolectric. Before each test, the splash
 * runs against a StubServer until it queues a screen. play() and playUrl() then open the player
 * with the player-* extras and set the last-episode flag. serveTone() serves a 30 s WAV from a
 * local HttpServer. The latch answer holds every response back, so the player stays buffering
 * until a test, or stopServer(), counts it down. Waits run through idleUntil(), which idles the
 * main looper in 200 ms steps. click() idles once after each tap.
 */
package com.draberia.playerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.zenvofen.widget.VerticalSeekBar;
import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ActivityExoPlayerBinding;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.draberia.playerview.widget.KlPlayerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The player screen as the app opens it: ExoPlayerActivity with the player-* extras, after the splash has loaded
 * the config from the stand-in server. An image where the stream should be ends in a source error. A 30 s WAV
 * served by the test plays (PCM needs no codec, so Robolectric can read it); held back, it keeps the player
 * buffering with its URL, where the controls act.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class PlayerViewTest {

    private String vmName;

    private static final String[] SETTINGS = {"gt.api.url", "gt.config.url", "gt.ip.url", "gt.tmdb.url"};
    private StubServer server;
    private HttpServer media;
    /**
     * While it is closed, every /tone.wav request waits in its handler thread, and the player
     * reports buffering.
     */
    private final CountDownLatch answer = new CountDownLatch(1);

    @Before
    public void startApp() throws Exception {
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = new StubServer(0, Paths.get("stubs/server/data"));
        server.start();
        for (String setting : SETTINGS) System.setProperty(setting, server.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 20 s of looper time for the config to load and the splash to queue its next
        // screen. The next screen itself is never built.
        assertTrue("splash opened no screen", idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000));
    }

    @After
    public void stopServer() {
        System.setProperty("java.vm.name", vmName);
        server.stop();
        // Releases any handler thread still waiting in serveTone().
        answer.countDown();
        if (media != null) media.stop(0);
        for (String setting : SETTINGS) System.clearProperty(setting);
    }

    private static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The condition is checked before each idle, so a condition that already holds costs no
        // idling. A budget of 20000 ms allows at most 100 rounds.
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Opens the player as PlayerOptionClickListener does: the extras, and the last-episode flag from the next id. */
    private ExoPlayerActivity play(String path, String nextEpisodeId) {
        return playUrl(server.url() + path, nextEpisodeId);
    }

    private ExoPlayerActivity playUrl(String url, String nextEpisodeId) {
        // The flag is true exactly when no next episode id is given. The name "x" is the
        // preferences file handed to getInstance.
        EpisodesUtils.getInstance(RuntimeEnvironment.getApplication().getSharedPreferences("x", 0)).setLastEpisode(nextEpisodeId == null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerActivity.class)
                .putExtra("player-title", "Série Um").putExtra("player-subtitle", "T1 E1")
                .putExtra("player-url", url).putExtra("player-next-episode-id", nextEpisodeId);
        // setup() runs the activity through resume, so the player is created and prepared with
        // player-url before this returns.
        return Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup().get();
    }

    private static KlPlayerView view(ExoPlayerActivity activity) {
        return ((ActivityExoPlayerBinding) activity.binding).playerView;
    }

    private static void click(View button) throws InterruptedException {
        button.performClick();
        // Because the condition is always false, this loop runs exactly once, for 200 ms of looper
        // time.
        idleUntil(() -> false, 200);
    }

    /** Serves 30 s of the stand-in server's WAV tone, a format ExoPlayer reads with no codec, once the latch opens. */
    private String serveTone() throws Exception {
        byte[] wav = StubServer.wav(30, 8000);
        // Binds to port 0 on 127.0.0.1. The returned URL reads the port actually given.
        media = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        media.createContext("/tone.wav", exchange -> {
            try {
                // Waits at most 30 s. If the latch is never counted down, the WAV is sent anyway
                // after that.
                answer.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            // Sends a fixed Content-Length equal to the whole WAV, then the body in one write.
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
        });
        // A cached pool, so each request waiting on the latch holds its own thread and no request
        // waits behind another.
        media.setExecutor(Executors.newCachedThreadPool());
        media.start();
        return "http://127.0.0.1:" + media.getAddress().getPort() + "/tone.wav";
    }

    @Test
    public void urlIsPreparedAndBufferingShowsTheLoadingView() throws Exception {
        String tone = serveTone();
        ExoPlayerActivity activity = playUrl(tone, null);
        KlPlayerView view = view(activity);
        // The prepared item's URI is the player-url extra.
        assertEquals(Uri.parse(tone), view.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals("Série Um", view.controls.titleText.getText().toString());
        assertEquals("T1 E1", view.controls.subtitleHeaderText.getText().toString());
        // The latch is still closed, so no data has come and the player is buffering.
        assertEquals(Player.STATE_BUFFERING, view.player.getPlaybackState());
        assertEquals(View.VISIBLE, view.binding.loadingContainer.getVisibility());
        assertEquals(View.INVISIBLE, view.controls.playPauseLayout.getVisibility());

        view.pause(); // so that it stays ready: Robolectric's audio track plays the 30 s at once
        // Lets the waiting response send the WAV.
        answer.countDown();
        assertTrue("not ready", idleUntil(() -> view.player.getPlaybackState() == Player.STATE_READY, 20000));
        assertEquals(null, view.player.getPlayerError());
        // The 30 s tone is reported as 30000 ms.
        assertEquals(30000, view.player.getDuration());
        assertEquals(Player.STATE_READY, view.player.getPlaybackState());
        assertEquals(View.GONE, view.binding.loadingContainer.getVisibility());
        assertEquals(View.VISIBLE, view.controls.playPauseLayout.getVisibility());
    }

    @Test
    public void sourceTypeIsInferredAndASubtitleIsSideLoaded() {
        KlPlayerView view = view(play("media/101.mp4", null));
        // The source type follows the URL's ending: .mp4 gives progressive, .m3u8 gives HLS, .mpd
        // gives DASH and .ism/Manifest gives SmoothStreaming.
        assertTrue(view.buildMediaSource(Uri.parse("http://h/a.mp4")) instanceof ProgressiveMediaSource);
        assertTrue(view.buildMediaSource(Uri.parse("http://h/a.m3u8")) instanceof HlsMediaSource);
        assertTrue(view.buildMediaSource(Uri.parse("http://h/a.mpd")) instanceof DashMediaSource);
        assertTrue(view.buildMediaSource(Uri.parse("http://h/a.ism/Manifest")) instanceof SsMediaSource);
        view.setSubtitleUrl(server.url() + "media/101-leg.vtt");
        MediaSource merged = view.buildMediaSource(Uri.parse(server.url() + "media/101.mp4"));
        // With a subtitle URL set, the video and subtitle sources are merged, and the merged
        // source keeps the video's URI.
        assertTrue(merged instanceof MergingMediaSource);
        assertEquals(Uri.parse(server.url() + "media/101.mp4"), merged.getMediaItem().localConfiguration.uri);
    }

    @Test
    public void controlsChangeWhatTheySay() throws Exception {
        // "ep2" is passed as the next id, so this is not the last episode and the next button is
        // enabled.
        ExoPlayerActivity activity = playUrl(serveTone(), "ep2");
        KlPlayerView view = view(activity);

        assertEquals("1.0x", view.controls.speedButton.getText().toString());
        // One tap moves the speed from 1.0x to 1.25x, and the player's playback speed follows.
        click(view.controls.speedButton);
        assertEquals("1.25x", view.controls.speedButton.getText().toString());
        assertEquals(1.25f, view.player.getPlaybackParameters().speed, 0f);

        click(view.findViewById(R.id.exo_pause));
        assertFalse(view.player.getPlayWhenReady());
        click(view.findViewById(R.id.exo_play));
        assertTrue(view.player.getPlayWhenReady());

        click(view.controls.fastForwardButton);
        click(view.controls.fastForwardButton);
        click(view.controls.rewindButton);
        // Two forward steps and one rewind from the start leave 10000 ms. The back test below
        // shows that one forward step reaches 10000.
        assertEquals(10000, view.player.getCurrentPosition());

        click(view.controls.resizeButton);
        // In ExoPlayer's resize modes, 3 is RESIZE_MODE_FILL and 0 is RESIZE_MODE_FIT, so a second
        // tap goes back to fit.
        assertEquals(3, view.playerView.getResizeMode());
        click(view.controls.resizeButton);
        assertEquals(0, view.playerView.getResizeMode());

        click(view.controls.hideControlsButton);
        assertEquals(View.GONE, view.controls.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, view.controls.showControlsButton.getVisibility());
        // With the controls hidden, back leaves the activity open.
        activity.onBackPressed();
        assertFalse("back closed a locked player", activity.isFinishing());
        click(view.controls.showControlsButton);
        assertEquals(View.VISIBLE, view.controls.controlsLayout.getVisibility());

        assertTrue(view.controls.nextButton.isEnabled());
        click(view.controls.nextButton);
        Fragment next = activity.getSupportFragmentManager().findFragmentByTag("OptionsDialogFragment");
        assertNotNull("no next-episode options", next);
        // The next button shows the options dialog for the next episode, with its id in
        // key-video-id.
        assertEquals("ep2", next.requireArguments().getString("key-video-id"));

        assertEquals(View.VISIBLE, view.controls.pipButton.getVisibility());
        click(view.controls.pipButton);
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void brightnessAndVolumeBarsSetTheWindowAndTheStream() throws Exception {
        ExoPlayerActivity activity = play("media/101.mp4", null);
        // A second KlPlayerView is built with the brightness and volume attributes set, and it
        // replaces the activity's content.
        KlPlayerView view = new KlPlayerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.brightnessEnabled, "true").addAttribute(R.attr.volumeEnabled, "true").build());
        activity.setContentView(view, new FrameLayout.LayoutParams(800, 480));
        assertEquals(View.VISIBLE, view.controls.brightnessBar.getVisibility());
        assertEquals(View.VISIBLE, view.controls.volumeBar.getVisibility());

        // The bar is 100 px tall and inverted, so a touch at y = 25 sets progress 75 and window
        // brightness 0.75.
        touch(view.controls.brightnessBar, 25);
        assertEquals(75, view.controls.brightnessBar.getProgress());
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        // The top of the bar (y = 0) sets the music stream to its maximum, and the bottom (y =
        // 100) sets it to 0.
        touch(view.controls.volumeBar, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(view.controls.volumeBar, 100);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private static void touch(VerticalSeekBar bar, float y) {
        // Lays the bar out at 20×100 px, so a touch's y maps onto the 0–100 progress range.
        bar.layout(0, 0, 20, 100);
        long t = SystemClock.uptimeMillis();
        // Down and up land at the same point and time, which gives a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void backSavesThePositionAndTheSameVideoResumesThere() throws Exception {
        String tone = serveTone();
        ExoPlayerActivity first = playUrl(tone, null);
        click(view(first).controls.fastForwardButton);
        // The back button finishes the activity and saves the position reached.
        click(view(first).controls.backButton);
        assertTrue(first.isFinishing());
        // A new player on the same URL resumes at the saved 10000 ms.
        assertEquals(10000, view(playUrl(tone, null)).player.getCurrentPosition());
    }

    @Test
    public void aRetryReleasesTheEarlierPlayerAndSession() throws Exception {
        String tone = serveTone();
        KlPlayerView view = view(playUrl(tone, null));
        // References to the first player and session are kept to check them after the data source
        // is replaced.
        SimpleExoPlayer first = view.player;
        MediaSessionCompat firstSession = view.mediaSession;
        assertEquals(Player.STATE_BUFFERING, first.getPlaybackState());
        view.setDataSource(tone); // as RetryTask does
        // The earlier player is back in IDLE and its session is inactive, while the new session is
        // active.
        assertEquals("earlier player not released", Player.STATE_IDLE, first.getPlaybackState());
        assertFalse("earlier session still active", firstSession.isActive());
        assertTrue(view.mediaSession.isActive());
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    public void subtitleSizeIsScaledOnce() {
        KlPlayerView view = view(play("media/101.mp4", null));
        // The given size is scaled by scaledDensity once. At xhdpi that is 2.0, so 10 becomes 20
        // px.
        view.setSubtitleSize(10);
        float density = view.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(10 * density, view.binding.subtitleText.getTextSize(), 0.01f);
    }

    @Test
    public void errorReachesTheErrorViewAfterTheRetries() throws Exception {
        // The stream path points at an image, which ExoPlayer cannot play.
        ExoPlayerActivity activity = play("media/101.png", null);
        KlPlayerView view = view(activity);
        // Up to 30 s for the activity to set errorView.
        assertTrue("no error", idleUntil(() -> activity.errorView != null, 30000));
        assertSame(view.binding.errorContainer, activity.errorView);
        // The error layout is placed as the first child of the player's error container.
        assertSame(activity.errorBinding.root, view.binding.errorContainer.getChildAt(0));
        // Up to 120 s of looper time, enough for the retries to run before the error view is
        // shown.
        assertTrue("error view not shown", idleUntil(() -> activity.errorView.getVisibility() == View.VISIBLE, 120000));
        // The two labels are the texts of the pt-rBR resources.
        assertEquals("Pedidos", activity.errorBinding.textWhops.getText().toString());
        assertEquals("Pedir", activity.errorBinding.btnRetry.getText().toString());
    }
}
