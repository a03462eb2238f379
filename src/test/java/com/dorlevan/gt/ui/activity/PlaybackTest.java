/*
 * Checks the player screens on the StubServer. It covers ExoPlayerActivity playing, seeking and
 * resuming; AdActivity passing its extras on; WebPlayerActivity capturing a stream request; and
 * the error path for a URL that does not play. play builds the intent every screen here reads,
 * player builds an ExoPlayerActivity and returns its view, and assertPlays polls that view's
 * player. Each test starts its own Host and runs the splash first, so the screens read the config
 * from the served data. The capture test first rewrites that data through Host.dataWith.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.draberia.playerview.widget.KlPlayerView;
import com.dorlevan.gt.databinding.ActivityExoPlayerBinding;
import com.dorlevan.gt.databinding.ActivityWebPlayerBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The players as the options dialog (and AdActivity) start them, with the extras it puts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class PlaybackTest {
    /**
     * Set in each test rather than in a setup method, since the capture test serves altered data.
     */
    private Host host;

    /**
     * Every test here sets host before anything can fail, so it is never null by this point.
     */
    @After
    public void stop() { host.stop(); }

    /**
     * Puts the four extras the player screens read, with an empty subtitle and an empty
     * next-episode id.
     */
    static Intent play(Class<?> screen, String url, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("player-url", url)
                .putExtra("player-title", title).putExtra("player-subtitle", "").putExtra("player-next-episode-id", "");
    }

    /**
     * Setup runs the activity to resumed, so the player is prepared from the intent before the
     * view is returned.
     */
    static KlPlayerView player(Intent intent) {
        return ((ActivityExoPlayerBinding) Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup().get().binding).playerView;
    }

    /** The player's position moves on from 0, here (Robolectric's audio output takes the samples at once) to the stream's end. */
    static void assertPlays(KlPlayerView view) throws InterruptedException {
        // A position above 0 shows that playback started; it is polled because the looper has to
        // run for it to move.
        Host.until(() -> view.player.getCurrentPosition() > 0);
        assertEquals(null, view.player.getPlayerError());
        // 60_000 ms is the served file's length, so this also shows that the player opened the
        // right stream.
        assertEquals(60_000, view.player.getDuration());
    }

    @Test
    public void anEpisodeOfTheCataloguePlays() throws Exception {
        host = new Host().serve();
        Host.splash();
        // An episode URL of the kind the catalogue serves, played straight into the player.
        assertPlays(player(play(ExoPlayerActivity.class, host.server.url() + "media/20111.mp4", "T1 Episódio 1")));
    }

    @Test
    public void playerPreparesTheServersUrlAndResumesThePositionSavedOnBack() throws Exception {
        host = new Host().serve();
        Host.splash();
        // An image, which never plays, so the position stays where the taps put it (a stream plays to its end at once here)
        String url = host.server.url() + "media/102.png";
        KlPlayerView first = player(play(ExoPlayerActivity.class, url, "O Último Farol"));
        // The media item's URI is the extra's URL, parsed as is.
        assertEquals(Uri.parse(url), first.player.getCurrentMediaItem().localConfiguration.uri);
        // Two taps on forward (10 s each), then the player's back button
        first.controls.fastForwardButton.performClick();
        // Each forward tap adds 10_000 ms, 0 then 10_000 then 20_000. Waiting between taps keeps
        // the second seek from starting before the first is applied.
        Host.until(() -> first.player.getCurrentPosition() == 10_000);
        first.controls.fastForwardButton.performClick();
        Host.until(() -> first.player.getCurrentPosition() == 20_000);
        first.controls.backButton.performClick();
        // Back finishes the activity, and the test then expects 20_000 to have been kept for this
        // URL.
        Host.until(() -> ((PlayerViewListener) first.callback).activity.isFinishing());

        KlPlayerView again = player(play(ExoPlayerActivity.class, url, "O Último Farol"));
        // A new player for the same URL starts at the saved 20_000.
        assertEquals(20_000, again.player.getCurrentPosition());
    }

    @Test
    public void adActivityEndsInThePlayerWithItsExtras() throws Exception {
        host = new Host().serve();
        Host.splash();
        String url = host.server.url() + "media/101.mp4";
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, play(AdActivity.class, url, "Rota Estelar")).setup().get();
        // Polled with peek, so the intent stays queued for the get below.
        Host.until(() -> shadowOf(ad).peekNextStartedActivity() != null);
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("player-url"));
    }

    @Test
    public void webPlayerHandsAMatchingRequestToTheExoPlayerWhoseFailureFallsBackToThePage() throws Exception {
        // Turns capture on and makes /media/missing the one URL to capture. dataWith throws when
        // either text is missing from config.json, so a changed key fails here.
        host = new Host().serve(Host.dataWith("\"captureUrlsEnabled\": false", "\"captureUrlsEnabled\": true",
                "\"captureUrls\": []", "\"captureUrls\": [\"/media/missing\"]"));
        Host.splash();
        String page = host.server.url() + "player/101.html";
        WebPlayerActivity web = Robolectric.buildActivity(WebPlayerActivity.class, play(WebPlayerActivity.class, page, "Rota Estelar")).setup().get();
        WebView view = ((ActivityWebPlayerBinding) web.binding).webView;
        // The page itself is what the WebView loads first.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // The page's requests, as the WebView reports them to its client
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(host.server.url() + "media/poster.png"));
        assertEquals(null, shadowOf(web).peekNextStartedActivity());
        String stream = host.server.url() + "media/missing.mp4";
        // This URL contains /media/missing, so it goes to ExoPlayerActivity with the page kept as
        // player-url-original.
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(stream));
        Intent exo = shadowOf(web).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), exo.getComponent().getClassName());
        assertEquals(stream, exo.getStringExtra("player-url"));
        assertEquals(page, exo.getStringExtra("player-url-original"));

        // The captured stream fails (404): the retry goes back to the page
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, exo).setup().get();
        // Peeked while polling, so the fallback intent is still queued for the get below.
        Host.until(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(WebPlayerActivity.class.getName(), back.getComponent().getClassName());
        // The fallback receives the page, not the captured stream.
        assertEquals(page, back.getStringExtra("player-url"));
    }

    @Test
    public void withoutCaptureAFailingUrlIsRetriedThenThePlayerMessageShows() throws Exception {
        host = new Host().serve();
        Host.splash();
        // An image where a stream should be
        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class,
                play(ExoPlayerActivity.class, host.server.url() + "media/101.png", "Rota Estelar")).setup().get();
        // errorView is checked for null before its visibility, as it may not exist until the
        // error.
        Host.until(() -> player.errorView != null && player.errorView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Pedidos", player.errorBinding.textWhops.getText().toString());
        assertEquals("Pedir", player.errorBinding.btnRetry.getText().toString());
        assertEquals(0, player.configUtils.getTryCount());
        // No other screen was started while the URL failed; only the message shows.
        assertEquals(null, shadowOf(player).peekNextStartedActivity());
        player.errorBinding.btnRetry.performClick();
        // The button now opens an external address rather than playing the stream again.
        assertEquals("https://example.org/pedidos", shadowOf(player).getNextStartedActivity().getDataString());
    }

    /**
     * A minimal WebResourceRequest for shouldInterceptRequest: a GET for a subresource, with no
     * redirect, gesture or headers.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
