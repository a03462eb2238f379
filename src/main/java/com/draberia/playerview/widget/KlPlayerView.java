package com.draberia.playerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import br.zenvofen.androidutils.ads.intertitial.CallbackAdapter;
import br.zenvofen.widget.VerticalSeekBar;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.PlayerViewListener;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.google.android.exoplayer2.b1;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.drm.e;
import com.google.android.exoplayer2.l1;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o0;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.q1;
import com.google.android.exoplayer2.source.a0;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.i0;
import com.google.android.exoplayer2.source.l0;
import com.google.android.exoplayer2.source.q;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.x;
import com.google.android.exoplayer2.trackselection.k;
import com.google.android.exoplayer2.upstream.i;
import com.google.android.exoplayer2.upstream.u;
import com.google.android.exoplayer2.util.g0;
import com.google.android.exoplayer2.v;
import com.google.android.exoplayer2.video.r;
import com.google.android.exoplayer2.w;
import com.google.android.exoplayer2.z0;
import com.draberia.playerview.enums.ResizeMode;
import com.draberia.playerview.utils.DelayedClickListener;
import com.draberia.playerview.utils.FadeInRunnable;
import com.draberia.playerview.utils.MediaSourceHelper;
import com.draberia.playerview.utils.PlayerControls;
import com.draberia.playerview.utils.PreferenceStore;
import com.draberia.playerview.utils.SystemUiController;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Player view that wires its control buttons through one DelayedClickListener and builds a media
 * source from a URL. When useArtwork is set and preferencesKey is non-null, it saves and restores
 * the playback position in PreferenceStore under that key.
 */
public class KlPlayerView extends BasePlayerView implements PlayerControls {

    @Nullable
    public PlayerCallback callback;
    public static final int DEFAULT_ZERO = 0;
    public boolean toggleState;
    public boolean zoomMode;
    public boolean wasPlaying;
    public PreferenceStore positionStore;
    @Nullable
    public MediaSourceHelper dataSourceFactory;
    public String preferencesKey;
    public l1 player;
    /**
     * Step for rewind and forward, in the same unit as getCurrentPosition(). 10000 is ten seconds.
     */
    public long seekStep = 10000;
    public SystemUiController screenManager;

    /**
     * The cast to Activity throws when the context is not an Activity. The exception is caught,
     * leaving screenManager null and the seek bars unset. The listeners and updateVolumeBar
     * tolerate a null screenManager.
     */
    public KlPlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.positionStore = new PreferenceStore(getContext());

        try {

            screenManager = new SystemUiController((Activity) getContext());
            this.initSeekBars();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DelayedClickListener clickListener = new DelayedClickListener(this);

        controls.speedButton.setOnClickListener(clickListener);
        controls.hideControlsButton.setOnClickListener(clickListener);
        controls.nextButton.setOnClickListener(clickListener);
        controls.backButton.setOnClickListener(clickListener);
        controls.resizeButton.setOnClickListener(clickListener);
        controls.showControlsButton.setOnClickListener(clickListener);
        controls.rewindButton.setOnClickListener(clickListener);
        controls.forwardButton.setOnClickListener(clickListener);
        controls.pipButton.setOnClickListener(clickListener);
        controls.extraButton.setOnClickListener(clickListener);

        // The base class has already filled these fields. Passing them through the setters brings
        // the controls in line with them. setResizeMode is a no-op at this point because player is
        // still null.
        setVideoSpeed(this.videoSpeed);
        setResizeMode(this.resizeMode);
        setNextVideoEnabled(this.keepScreenOn);
        setActionButtonsEnabled(this.useController);
        setBrightnessEnabled(this.pipEnabled);
        setPreferencesEnabled(this.useArtwork);
        setVolumeEnabled(this.fullscreenEnabled);
        setDefaultColor(this.primaryColor);
        setSubtitleColor(this.subtitleColor);
    }

    /**
     * Subtitles move between the two text views so the current cue stays visible in both states.
     * The fade brings alpha back to 1, so a view left partly faded is fully opaque when it is
     * shown again.
     */
    public final void toggleOverlay(boolean hasControllerHidden) {
        controls.controlsContainer.setVisibility(hasControllerHidden ? GONE : VISIBLE);
        controls.showControlsButton.setVisibility(hasControllerHidden ? VISIBLE : GONE);

        controls.subtitleText.setVisibility(hasControllerHidden ? GONE : VISIBLE);
        controls.hiddenSubtitleText.setVisibility(hasControllerHidden ? VISIBLE : GONE);

        View fadeView = hasControllerHidden ? controls.controlsContainer : controls.resizeButton;
        fadeView.animate().alpha(1.0f).setDuration(150L).start();
    }


    /**
     * The helper is created on the first call only, so title and requestHeaders are read once.
     * Values set later through setUserAgent or setHttpHeaders do not reach a helper that already
     * exists.
     */
    public final q buildMediaSource(Uri uri) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new MediaSourceHelper(getContext(), this.title, this.requestHeaders);
        }
        MediaSourceHelper helper = dataSourceFactory;

        // Content type inferred from the uri: 0 = DASH, 1 = SmoothStreaming, 2 = HLS, 3 = RTSP, 4 = other
        int type;
        String scheme = uri.getScheme();
        // The scheme is checked before the path, so an rtsp URL ending in .m3u8 still gets type 3.
        // The switch has no case for 3, so types 3 and 4 both fall into the default branch.
        if (scheme != null && androidx.appcompat.d.o("rtsp", scheme)) {
            type = 3;
        } else {
            String path = uri.getPath();
            if (path == null) {
                type = 4;
            } else {
                String lowerPath = androidx.appcompat.d.p(path);
                if (lowerPath.endsWith(".mpd")) {
                    type = 0;
                } else if (lowerPath.endsWith(".m3u8")) {
                    type = 2;
                } else {
                    // When the pattern matches, group 2 decides the type. "format=mpd-time-csf"
                    // gives DASH, "format=m3u8-aapl" gives HLS, and anything else, including a
                    // null group, gives SmoothStreaming. A path the pattern does not match is
                    // treated as progressive.
                    Matcher matcher = g0.i.matcher(lowerPath);
                    if (matcher.matches()) {
                        String extension = matcher.group(2);
                        if (extension != null) {
                            if (extension.contains("format=mpd-time-csf")) {
                                type = 0;
                            } else if (extension.contains("format=m3u8-aapl")) {
                                type = 2;
                            } else {
                                type = 1;
                            }
                        } else {
                            type = 1;
                        }
                    } else {
                        type = 4;
                    }
                }
            }
        }

        q mediaSource;

        switch (type) {
            case 0: {
                com.google.android.exoplayer2.upstream.q upstreamFactory = helper.defaultDataSourceFactory;
                com.google.android.exoplayer2.source.dash.k.a chunkSourceFactory = new com.google.android.exoplayer2.source.dash.k.a(upstreamFactory);
                i.a manifestDataSourceFactory = helper.newDataSourceFactory();
                DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                o0 mediaItem = helper.buildMediaItem(uri);
                Objects.requireNonNull(mediaItem.d);
                com.google.android.exoplayer2.source.dash.manifest.d manifestParser = new com.google.android.exoplayer2.source.dash.manifest.d();
                List streamKeys;
                // The media item's own stream keys win, and the factory's list is used only when
                // the item has none. When the factory's keys are used, they are written back into
                // the item below, so the item and the parser see the same list.
                if (mediaItem.d.d.isEmpty()) {
                    streamKeys = factory.h;
                } else {
                    streamKeys = mediaItem.d.d;
                }
                com.google.android.exoplayer2.upstream.g0.a parser = !streamKeys.isEmpty()
                        ? new com.google.android.exoplayer2.offline.b<>(manifestParser, streamKeys) : manifestParser;
                boolean needsStreamKeys = mediaItem.d.d.isEmpty() && !streamKeys.isEmpty();
                // The factory value is copied in only when the item holds the sentinel and the
                // factory does not. A value already set on the item is never overwritten.
                boolean needsTargetOffset = mediaItem.e_3.c == -9223372036854775807L && factory.f != -9223372036854775807L;
                if (needsStreamKeys || needsTargetOffset) {
                    o0.b builder = mediaItem.a();
                    if (needsStreamKeys) {
                        builder.b(streamKeys);
                    }
                    if (needsTargetOffset) {
                        o0.f.a liveBuilder = new o0.f.a(mediaItem.e_3);
                        liveBuilder.a = factory.f;
                        builder.k = new o0.f.a(new o0.f(liveBuilder));
                    }
                    mediaItem = builder.a();
                }
                mediaSource = new DashMediaSource(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory,
                        factory.d, factory.c.b(mediaItem), factory.e, factory.g);
                break;
            }
            case 1: {
                com.google.android.exoplayer2.upstream.q upstreamFactory = helper.defaultDataSourceFactory;
                com.google.android.exoplayer2.source.smoothstreaming.a.a_2 chunkSourceFactory = new com.google.android.exoplayer2.source.smoothstreaming.a.a_2(upstreamFactory);
                i.a manifestDataSourceFactory = helper.newDataSourceFactory();
                SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                o0 mediaItem = helper.buildMediaItem(uri);
                Objects.requireNonNull(mediaItem.d);
                com.google.android.exoplayer2.source.smoothstreaming.manifest.b manifestParser = new com.google.android.exoplayer2.source.smoothstreaming.manifest.b();
                List streamKeys;
                if (!mediaItem.d.d.isEmpty()) {
                    streamKeys = mediaItem.d.d;
                } else {
                    streamKeys = factory.g;
                }
                com.google.android.exoplayer2.upstream.g0.a parser = !streamKeys.isEmpty()
                        ? new com.google.android.exoplayer2.offline.b<>(manifestParser, streamKeys) : manifestParser;
                if (mediaItem.d.d.isEmpty() && !streamKeys.isEmpty()) {
                    o0.b builder = mediaItem.a();
                    builder.b(streamKeys);
                    mediaItem = builder.a();
                }
                mediaSource = new SsMediaSource(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory,
                        factory.c, factory.d.b(mediaItem), factory.e, factory.f);
                break;
            }
            case 2: {
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(helper.defaultDataSourceFactory);
                o0 mediaItem = helper.buildMediaItem(uri);
                Objects.requireNonNull(mediaItem.d);
                com.google.android.exoplayer2.source.hls.playlist.h playlistParserFactory = factory.c;
                List<StreamKey> streamKeys;
                if (mediaItem.d.d.isEmpty()) {
                    streamKeys = factory.i_3;
                } else {
                    streamKeys = mediaItem.d.d;
                }
                if (!streamKeys.isEmpty()) {
                    playlistParserFactory = new com.google.android.exoplayer2.source.hls.playlist.c(playlistParserFactory, streamKeys);
                }
                if (mediaItem.d.d.isEmpty() && !streamKeys.isEmpty()) {
                    o0.b builder = mediaItem.a();
                    builder.b(streamKeys);
                    mediaItem = builder.a();
                }
                com.google.android.exoplayer2.source.hls.h dataSourceFactoryHls = factory.a;
                com.google.android.exoplayer2.source.hls.d extractorFactory = factory.b_3;
                com.bytedance.sdk.openadsdk.h.c.c compositeLoaderFactory = factory.e;
                com.google.android.exoplayer2.drm.k drmSessionManager = factory.f.b(mediaItem);
                u loadErrorPolicy = factory.g;
                com.google.android.exoplayer2.source.hls.playlist.b playlistTracker = new com.google.android.exoplayer2.source.hls.playlist.b(factory.a,
                        loadErrorPolicy, playlistParserFactory);
                mediaSource = new HlsMediaSource(mediaItem, dataSourceFactoryHls, extractorFactory, compositeLoaderFactory,
                        drmSessionManager, loadErrorPolicy, playlistTracker, factory.j, factory.h);
                break;
            }
            default: {
                com.google.android.exoplayer2.upstream.q upstreamFactory = helper.defaultDataSourceFactory;
                CallbackAdapter extractorAdapter = new CallbackAdapter(new com.google.android.exoplayer2.extractor.f());
                e drmProvider = new e();
                u loadErrorPolicy = new u();
                o0 mediaItem = helper.buildMediaItem(uri);
                Objects.requireNonNull(mediaItem.d);
                com.google.android.exoplayer2.drm.k drmSessionManager = drmProvider.b(mediaItem);
                mediaSource = new a0(mediaItem, upstreamFactory, extractorAdapter, drmSessionManager, loadErrorPolicy, 1048576);
                break;
            }
        }

        // A null or empty subtitle URL returns the main source alone. Otherwise the side-loaded
        // subtitle source is merged with it. dataSourceFactory cannot be null here because it was
        // filled at the top of this method.
        if (TextUtils.isEmpty(this.subtitle)) {
            return mediaSource;
        }

        Uri subtitleUri = Uri.parse(this.subtitle);
        o0.i subtitle = new o0.i(subtitleUri);
        com.google.android.exoplayer2.upstream.q subtitleDataSourceFactory = dataSourceFactory.defaultDataSourceFactory;
        Objects.requireNonNull(subtitleDataSourceFactory);
        q subtitleSource = new i0(subtitle, subtitleDataSourceFactory, new u(), true);

        return new x(new q[]{mediaSource, subtitleSource});
    }

    /**
     * Every call builds a new player and track selector and re-attaches both listeners. Any
     * exception along the way is printed and swallowed, so the view can be left with a player that
     * has no source or no session.
     */
    public void setDataSource(String url) {
        try {
            com.google.android.exoplayer2.trackselection.f trackSelector = new com.google.android.exoplayer2.trackselection.f(this.getContext());

            // Prefer English subtitles and keep renderer 2 enabled
            com.google.android.exoplayer2.trackselection.f.c currentParameters = trackSelector.d_3.get();
            PreferenceStore.PlaybackState lastPlayback = null;
            com.google.android.exoplayer2.trackselection.f.d parametersBuilder = new com.google.android.exoplayer2.trackselection.f.d(currentParameters);
            if (parametersBuilder.K.get(2)) {
                parametersBuilder.K.delete(2);
            }
            parametersBuilder.d(new String[]{"en"});
            com.google.android.exoplayer2.trackselection.f.c textParameters = new com.google.android.exoplayer2.trackselection.f.c(parametersBuilder);
            trackSelector.i(textParameters);
            com.google.android.exoplayer2.trackselection.f.d updatedBuilder = new com.google.android.exoplayer2.trackselection.f.d(trackSelector.d_3.get());
            updatedBuilder.a(textParameters);
            trackSelector.i(new com.google.android.exoplayer2.trackselection.f.c(updatedBuilder));

            w playerBuilder = new w(this.getContext());
            com.google.android.exoplayer2.util.a.d(!playerBuilder.r);
            playerBuilder.e = new v(trackSelector);
            com.google.android.exoplayer2.util.a.d(!playerBuilder.r);
            playerBuilder.r = true;
            player = new l1(playerBuilder);
            playerView.setPlayer(player);
            playerView.requestFocus();
            q mediaSource = this.buildMediaSource(Uri.parse(url));
            b1 playbackParameters = new b1(this.videoSpeed);
            player.d(playbackParameters);
            player.j0(mediaSource, true);
            player.A(this.playerListener);
            player.m();
            player.A(new c1.d() {
                @Override
                public final void D(c1.a eventTime) {
                }

                @Override
                public final void F(int state) {
                }

                @Override
                public final void H(p0 mediaMetadata) {
                }

                @Override
                public final void I(boolean loading) {
                }

                @Override
                public final void J(c1 player, c1.c events) {
                }

                @Override
                public final void K(boolean playWhenReady, int state) {
                }

                @Override
                public final void L(int repeatMode) {
                }

                @Override
                public final void M() {
                }

                @Override
                public final void N(o0 mediaItem, int reason) {
                }

                @Override
                public final void P() {
                }

                @Override
                public final void W(boolean playWhenReady, int reason) {
                }

                @Override
                public final void Y(l0 trackGroups, k trackSelections) {
                }

                @Override
                public final void a(Metadata metadata) {
                }

                @Override
                public final void a0() {
                }

                @Override
                public final void b() {
                }

                @Override
                public final void b0(int width, int height) {
                }

                @Override
                public final void c() {
                }

                @Override
                public final void c0(b1 playbackParameters) {
                }

                @Override
                public final void d() {
                }

                @Override
                public final void e(boolean shuffleModeEnabled) {
                }

                @Override
                public final void f(List<com.google.android.exoplayer2.text.a> list) {
                }

                @Override
                public final void g() {
                }

                @Override
                public final void h(r videoSize) {
                }

                @Override
                public final void j0(boolean playing) {
                }

                @Override
                public final void l(c1.e oldPosition, c1.e newPosition, int reason) {
                }

                @Override
                public final void l0(int state) {
                }

                @Override
                public final void m(int repeatMode) {
                }

                @Override
                public final void s(q1 timeline) {
                }

                @Override
                public final void v(boolean shuffleModeEnabled) {
                }

                @Override
                public final void w(z0 error) {
                }
            });

            // The saved position is restored only when useArtwork is set and a key exists. If the
            // stored entry is missing or its JSON fails to parse, savedPlayback stays null and no
            // seek is made.
            if (this.useArtwork) {
                String key = this.preferencesKey;
                if (key != null) {
                    PreferenceStore store = positionStore;
                    PreferenceStore.PlaybackState savedPlayback = null;
                    try {
                        savedPlayback = store.gson.b(store.preferences.getString(key, null), PreferenceStore.PlaybackState.class);
                    } catch (Exception ignored) {
                    }
                    if (savedPlayback != null) {
                        PreferenceStore currentStore = positionStore;
                        String currentKey = this.preferencesKey;
                        try {
                            lastPlayback = currentStore.gson.b(currentStore.preferences.getString(currentKey, null), PreferenceStore.PlaybackState.class);
                        } catch (Exception ignored) {
                        }
                        player.Z(lastPlayback.position);
                    }
                }
            }

            playerView.setControllerVisibilityListener(new VisibilityListener(this));
            playerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if ((left != oldLeft) || (right != oldRight) || (top != oldTop) || (bottom != oldBottom)) {
                    Rect rect = new Rect();
                    playerView.getGlobalVisibleRect(rect);
                }
            });
            // Each new source starts with the error view hidden, so an error from an earlier
            // source does not stay on screen.
            this.binding.errorContainer.setVisibility(GONE);
            //Init mediaSession
            MediaSessionCompat mediaSession = new MediaSessionCompat(getContext(), getContext().getPackageName());
            com.google.android.exoplayer2.ext.mediasession.a mediaSessionConnector = new com.google.android.exoplayer2.ext.mediasession.a(mediaSession);
            l1 connectedPlayer = player;
            com.google.android.exoplayer2.util.a.a(connectedPlayer == null || connectedPlayer.e.p == mediaSessionConnector.b_3);
            c1 previousPlayer = mediaSessionConnector.i;
            if (previousPlayer != null) {
                previousPlayer.s(mediaSessionConnector.c_3);
            }
            mediaSessionConnector.i = connectedPlayer;
            if (connectedPlayer != null) {
                connectedPlayer.A(mediaSessionConnector.c_3);
            }
            mediaSessionConnector.c();
            mediaSessionConnector.b();
            mediaSession.a_5.a.setActive(true);
            for (MediaSessionCompat.g activeListener : mediaSession.c_3) {
                activeListener.a();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The bar is resynced with the current music stream volume. controllerAutoShow, set through
     * setHideNavigationBar, decides whether the system UI is hidden. All exceptions are swallowed,
     * including those from a null screenManager.
     */
    public final void updateVolumeBar() {
        try {
            if (player != null) {
                player.x(true);
            }
            if (controllerAutoShow) {
                screenManager.hideSystemUi();
            }
            controls.volumeBar.setProgress(screenManager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        } catch (Exception ignored) {
        }
    }

    /**
     * Every check runs against the same view, and each id matches at most one branch. Rewind,
     * forward, back and PiP read player, so they need setDataSource to have run first. Whatever
     * was clicked fades to 0.4 alpha, and FadeInRunnable then runs at the end of the fade.
     */
    public final void handleClick(View view) {
        if (view.getId() == controls.nextButton.getId()) {
            if (this.callback != null) {
                // The callback must be a PlayerViewListener, because any other PlayerCallback
                // implementation throws ClassCastException here and at every similar cast below.
                ExoPlayerActivity activity = ((PlayerViewListener) this.callback).activity;
                OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(ActionType.PLAY, activity.itemId, activity.itemTitle, "SERIE", activity.itemData);
                dialog.actionListener = new com.applovin.exoplayer2.i.n(activity);
                FragmentManager manager = activity.getSupportFragmentManager();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
                transaction.g(0, dialog, "OptionsDialogFragment", 1);
                transaction.e();
            }
        }
        if (view.getId() == controls.hideControlsButton.getId()) {
            // The hide and show buttons flip the same flag. The overlay stays in sync only as long
            // as toggleOverlay is called with it each time.
            this.toggleState = !this.toggleState;
            toggleOverlay(this.toggleState);
        }
        if (view.getId() == controls.showControlsButton.getId()) {
            this.toggleState = !this.toggleState;
            toggleOverlay(this.toggleState);
        }
        if (view.getId() == controls.resizeButton.getId()) {
            this.zoomMode = !this.zoomMode;
            controls.resizeButton.setImageResource(this.zoomMode ? R.drawable.ic_close_fullscreen : R.drawable.ic_fit_screen);
            // 3 = zoom, 0 = fit
            playerView.setResizeMode(this.zoomMode ? 3 : 0);
        }

        if (view.getId() == controls.rewindButton.getId()) {
            // Rewind is clamped at 0. From 25000 with a step of 10000 it passes 15000, and from
            // 4000 it passes 0 rather than -6000.
            if (player.getCurrentPosition() >= seekStep) {
                player.Z(player.getCurrentPosition() - seekStep);
            } else {
                player.Z(0);

            }
        }
        if (view.getId() == controls.forwardButton.getId()) {
            // Forward has no upper clamp. It passes the current position plus seekStep even near
            // the end of the media.
            player.Z(player.getCurrentPosition() + seekStep);

        }
        if (view.getId() == controls.backButton.getId()) {
            // The position is stored before onBackPressed so the entry exists before the activity
            // goes away. Only the position is kept, and the duration read is discarded.
            if (this.useArtwork && this.preferencesKey != null) {
                long currentPosition = player.getCurrentPosition();
                player.getDuration();
                positionStore.putValue(new PreferenceStore.PlaybackState(currentPosition), preferencesKey);
            }
            if (this.callback != null) {
                ((PlayerViewListener) this.callback).activity.onBackPressed();
            }
        }

        if (view.getId() == controls.speedButton.getId()) {
            // Speed cycles 1 → 1.25 → 1.5 → 1.75 → 2 → 1. Any other value, such as 1.1, jumps to
            // 1.25. The exact float comparisons work because all five steps are binary fractions
            // with exact float values.
            if (this.videoSpeed == 2) {
                this.videoSpeed = 1f;
            } else if (this.videoSpeed == 1.75f) {
                this.videoSpeed = 2;
            } else if (this.videoSpeed == 1.5f) {
                this.videoSpeed = 1.75f;
            } else if (this.videoSpeed == 1.25f) {
                this.videoSpeed = 1.5f;
            } else {
                this.videoSpeed = 1.25f;
            }
            setVideoSpeed(this.videoSpeed);
        }

        if (view.getId() == controls.pipButton.getId()) {
            // The playing state is captured before the PiP attempt, whether or not PiP is actually
            // entered.
            this.wasPlaying = player.h();
            if (this.callback != null) {
                PlayerViewListener listener = (PlayerViewListener) this.callback;
                ExoPlayerActivity activity = listener.activity;
                // When PiP is not allowed, a toast is shown and the app's details settings screen
                // is opened. FLAG_ACTIVITY_NEW_TASK is set on that intent. If starting the
                // settings screen throws, an error toast is shown instead.
                if (activity.canEnterPip()) {
                    listener.activity.enterPip();
                } else {
                    try {
                        Context alertContext = listener.activity;
                        ToastUtils.showLongAlert(alertContext, alertContext.getString(R.string.pip_message));
                        Uri uri = Uri.fromParts("package", listener.activity.getPackageName(), null);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        listener.activity.startActivity(intent);
                    } catch (Exception exception) {
                        Context alertContext = listener.activity;
                        ToastUtils.showAlert(alertContext, alertContext.getString(R.string.pip_error));
                    }
                }
            }

        }
        if (view.getId() == controls.extraButton.getId()) {

        }
        view.animate().alpha(0.4f).withEndAction(new FadeInRunnable(view)).setDuration(150L).start();
    }

    /**
     * Same rule as the back button: the position is saved only when useArtwork is set and a key
     * exists. Calling this before setDataSource throws because player is null.
     */
    public final void savePosition() {
        if (this.useArtwork && this.preferencesKey != null) {
            long currentPosition = player.getCurrentPosition();
            player.getDuration();
            positionStore.putValue(new PreferenceStore.PlaybackState(currentPosition), preferencesKey);
        }
    }


    public final void initSeekBars() {
        if (this.pipEnabled) {
            int brightness = 0;
            try {
                brightness = Settings.System.getInt(screenManager.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException ignored) {
            }
            // The system setting is scaled from 0–255 to a 0–100 bar. For example, 128 gives
            // 50.19, which truncates to 50. A missing setting leaves brightness at 0, so the bar
            // starts empty.
            float screenBrightnessPercent = (brightness / 255f) * 100;
            controls.brightnessBar.setMax(100);
            controls.brightnessBar.setProgress((int) screenBrightnessPercent);

            controls.brightnessBar.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
                @Override
                public void onStartTrackingTouch() {
                }

                @Override
                public void onStopTrackingTouch() {
                }

                @Override
                public void onPointsChanged(int value) {
                    SystemUiController manager = KlPlayerView.this.screenManager;
                    if (manager != null) {
                        WindowManager.LayoutParams attributes = manager.activity.getWindow().getAttributes();
                        // Bar 0–100 maps to a window brightness of 0.0–1.0, so 50 gives 0.5. Only
                        // this activity's window changes, not the system setting.
                        attributes.screenBrightness = value / 100.0f;
                        manager.activity.getWindow().setAttributes(attributes);
                    }
                }
            });
        }

        if (this.fullscreenEnabled) {
            // The volume bar uses raw stream volume steps from 0 to the stream maximum with no
            // scaling, so the bar value is passed straight to setStreamVolume.
            controls.volumeBar.setMax(this.screenManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            controls.volumeBar.setProgress(this.screenManager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            controls.volumeBar.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
                @Override
                public void onStartTrackingTouch() {
                }

                @Override
                public void onStopTrackingTouch() {
                }

                @Override
                public void onPointsChanged(int value) {
                    SystemUiController manager = KlPlayerView.this.screenManager;
                    if (manager != null) {
                        manager.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
                    }
                }
            });
        }

    }

    public final c1.d playerListener = new c1.d() {


        @Override
        public final void W(boolean playWhenReady, int reason) {

        }

        @Override
        public final void F(int state) {
            // 2 = buffering, 3 = ready
            if (state == 2) {
                KlPlayerView.this.controls.playbackControls.setVisibility(INVISIBLE);
                KlPlayerView.this.binding.loadingContainer.setVisibility(VISIBLE);
            } else if (state == 3) {
                KlPlayerView.this.binding.loadingContainer.setVisibility(GONE);
                KlPlayerView.this.controls.playbackControls.setVisibility(VISIBLE);
            }
        }

        @Override
        public final void K(boolean playWhenReady, int state) {
        }

        @Override
        public final void m(int repeatMode) {
        }

        @Override
        public final void v(boolean shuffleModeEnabled) {
        }

        @Override
        public final void l(c1.e oldPosition, c1.e newPosition, int reason) {
        }

        @Override
        public final void I(boolean loading) {
        }

        @Override
        public final void l0(int state) {
        }

        @Override
        public final void j0(boolean playing) {
        }

        @Override
        public final void c0(b1 playbackParameters) {
        }

        @Override
        public final void P() {
        }

        @Override
        public final void s(q1 timeline) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void M() {
        }

        @Override
        public final void c() {

        }

        @Override
        public final void b() {

        }

        @Override
        public final void a0() {
        }

        @Override
        public final void g() {
        }

        @Override
        public final void Y(l0 trackGroups, k trackSelections) {
        }


        @Override
        public final void J(c1 player, c1.c events) {
        }

        @Override
        public final void D(c1.a eventTime) {
        }

        // The error container is shown first. With a callback present it is handed to the activity
        // and hidden again, and a retry is posted after retryDelay unless the activity set
        // retryCancelled. Without a callback the container stays visible.
        @Override
        public final void w(z0 error) {
            KlPlayerView.this.binding.errorContainer.setVisibility(VISIBLE);
            KlPlayerView view = KlPlayerView.this;
            PlayerCallback playerCallback = view.callback;
            if (playerCallback != null) {
                View errorView = view.binding.errorContainer;
                error.getMessage();
                PlayerViewListener listener = (PlayerViewListener) playerCallback;
                listener.activity.errorView = errorView;
                errorView.setVisibility(GONE);
                ExoPlayerActivity activity = listener.activity;
                if (!activity.retryCancelled) {
                    activity.retryHandler.postDelayed(activity.retryRunnable, activity.retryDelay);
                }
            }
        }

        @Override
        public final void H(p0 mediaMetadata) {
        }

        @Override
        public final void N(o0 mediaItem, int reason) {
        }

        @Override
        public final void b0(int width, int height) {
        }

        @Override
        public final void h(r videoSize) {
        }

        @Override
        public final void e(boolean shuffleModeEnabled) {
        }


        @Override
        public final void L(int repeatMode) {
        }

        @Override
        public final void a(Metadata metadata) {
        }

        //Legendas
        @Override
        public final void f(List<com.google.android.exoplayer2.text.a> cues) {
            try {
                if(KlPlayerView.this.playerView.getSubtitleView() != null){
                    KlPlayerView.this.playerView.getSubtitleView().setVisibility(GONE);
                }
                if (!cues.isEmpty()) {
                    KlPlayerView.this.controls.subtitleText.setText(cues.get(0).c);
                    KlPlayerView.this.controls.hiddenSubtitleText.setText(cues.get(0).c);
                    KlPlayerView.this.binding.subtitleText.setText(cues.get(0).c);
                } else {
                    KlPlayerView.this.controls.subtitleText.setText((CharSequence) null);
                    KlPlayerView.this.controls.hiddenSubtitleText.setText((CharSequence) null);
                    KlPlayerView.this.binding.subtitleText.setText((CharSequence) null);
                }
            } catch (Exception ignored){
                KlPlayerView.this.controls.subtitleText.setText((CharSequence) null);
                KlPlayerView.this.controls.hiddenSubtitleText.setText((CharSequence) null);
                KlPlayerView.this.binding.subtitleText.setText((CharSequence) null);
            }

        }
    };

    /**
     * The flag is read by updateVolumeBar to decide whether the system UI is hidden.
     */
    public void setHideNavigationBar(boolean hideNavigationBar) {
        controllerAutoShow = hideNavigationBar;
    }

    public void setErrorMessage(String message) {
        this.binding.errorMessage.setText(message);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setTitleHeader(String title) {
        if (TextUtils.isEmpty(title)) {
            controls.titleText.setVisibility(GONE);
        } else {
            controls.titleText.setVisibility(VISIBLE);
            controls.titleText.setText(title);
        }
    }

    public void setSubtitleHeader(String subtitle) {
        if (TextUtils.isEmpty(subtitle)) {
            controls.subtitleHeaderText.setVisibility(GONE);
        } else {
            controls.subtitleHeaderText.setVisibility(VISIBLE);
            controls.subtitleHeaderText.setText(subtitle);
        }
    }

    public void setPreferencesEnabled(boolean preferencesEnabled) {
        this.useArtwork = preferencesEnabled;
    }

    public void setPreferencesKey(String preferencesKey) {
        this.preferencesKey = preferencesKey;
    }

    /**
     * This only hides buttons. Passing true does not show buttons that an earlier false call hid.
     */
    public void setActionButtonsEnabled(boolean actionButtonsEnabled) {
        if (!actionButtonsEnabled) {
            controls.speedButton.setVisibility(GONE);
            controls.hideControlsButton.setVisibility(GONE);
            controls.nextButton.setVisibility(GONE);
        }
    }

    /**
     * A null view is ignored. Otherwise any earlier loading view is replaced.
     */
    public void setLoadingView(View loadingView) {
        if (loadingView != null) {
            this.binding.loadingContainer.removeAllViews();
            this.binding.loadingContainer.addView(loadingView);
        }
    }

    public void setErrorView(View errorView) {
        if (errorView != null) {
            this.binding.errorContainer.removeAllViews();
            // Both -1 values are MATCH_PARENT, so the error view fills its container.
            this.binding.errorContainer.addView(errorView, -1, -1);
        }
    }

    /**
     * Only speeds from 1 to 2 inclusive are accepted. Values such as 0.5 or 2.5 are ignored and
     * leave the button text unchanged. Without a player the speed is only stored, and
     * setDataSource applies it when the player is built.
     */
    public void setVideoSpeed(float videoSpeed) {
        if (videoSpeed >= 1 && videoSpeed <= 2) {
            this.videoSpeed = videoSpeed;
            controls.speedButton.setText(this.getContext().getString(R.string.text_speed, String.valueOf(videoSpeed)));
            if (this.player != null) {
                b1 playbackParameters = new b1(this.videoSpeed);
                player.d(playbackParameters);
            }
        }
    }

    public void setNextVideoEnabled(boolean nextEnabled) {
        // A disabled next button is drawn at half opacity as well as disabled.
        controls.nextButton.setAlpha(nextEnabled ? 1.0f : 0.5f);
        controls.nextButton.setEnabled(nextEnabled);
    }

    public void setBrightnessEnabled(boolean brightnessEnabled) {
        controls.brightnessBar.setVisibility(brightnessEnabled ? VISIBLE : GONE);
        controls.brightnessIcon.setVisibility(brightnessEnabled ? VISIBLE : GONE);


    }

    public void setVolumeEnabled(boolean volumeEnabled) {
        controls.volumeBar.setVisibility(volumeEnabled ? VISIBLE : GONE);
        controls.volumeIcon.setVisibility(volumeEnabled ? VISIBLE : GONE);
    }

    /**
     * This does nothing while player is null, so the call from the constructor has no effect. A
     * mode passed before setDataSource is not applied later. Every mode other than FIT maps to 3.
     */
    public void setResizeMode(ResizeMode resizeMode) {
        if (player != null) {
            // 0 = fit, 3 = zoom
            playerView.setResizeMode(resizeMode.equals(ResizeMode.FIT) ? 0 : 3);
            this.zoomMode = resizeMode.equals(ResizeMode.ZOOM);
            controls.resizeButton.setImageResource(zoomMode ? R.drawable.ic_close_fullscreen : R.drawable.ic_fit_screen);
        }
    }

    /**
     * The buffered part uses the same RGB at alpha 40 of 255, about 16% opacity. The alpha of the
     * input color is discarded.
     */
    public void setDefaultColor(int color) {
        int opaqueColor = Color.argb(40, Color.red(color),
                Color.green(color),
                Color.blue(color));
        controls.timeBar.setBufferedColor(opaqueColor);

        controls.timeBar.setScrubberColor(color);

        controls.timeBar.setPlayedColor(color);

        controls.brightnessBar.setProgressColor(color);
        controls.volumeBar.setProgressColor(color);

        binding.loadingProgress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

    }

    public void setSubtitleColor(int color) {
        binding.subtitleText.setTextColor(color);
        controls.subtitleText.setTextColor(color);
        controls.hiddenSubtitleText.setTextColor(color);
    }

    public void setSubtitleBackgroundDrawable(Drawable drawable) {
        binding.subtitleText.setBackground(drawable);
        controls.subtitleText.setBackground(drawable);
        controls.hiddenSubtitleText.setBackground(drawable);

    }


    public void settSubtitleSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, this.getContext().getResources().getDisplayMetrics());

        binding.subtitleText.setTextSize(px);
        controls.subtitleText.setTextSize(px);
        controls.hiddenSubtitleText.setTextSize(px);
    }

    /**
     * The headers are read only when the helper is first created in buildMediaSource, so they must
     * be set before setDataSource.
     */
    public void setHttpHeaders(Map<String, String> headers) {
        this.requestHeaders = headers;
    }

    /**
     * The value is stored in title, which buildMediaSource hands to MediaSourceHelper. It must
     * therefore be set before the first buildMediaSource call.
     */
    public void setUserAgent(String userAgent) {
        this.title = userAgent;
    }

    /**
     * The URL is read in buildMediaSource, so it must be set before setDataSource. Null or empty
     * means no side-loaded subtitles.
     */
    public void setSubtitleUrl(String url) {
        this.subtitle = url;
    }

    public interface PlayerCallback {
    }

}
