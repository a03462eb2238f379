/*
 * Wraps an ExoPlayer video view with custom controls. It builds a media source for a URL based on
 * the inferred stream type and can merge in a side-loaded subtitle file. It restores or saves the
 * playback position, attaches a media session, and handles all control clicks. setDataSource
 * replaces the player, the media session and the track selector on each call. It reuses one shared
 * listener that drives the loading, error and subtitle views and hands playback errors to the
 * hosting activity's retry task. The setters for user agent, headers, subtitle URL and preferences
 * key feed into setDataSource, so they must be called before it. Click handlers that touch the
 * player expect setDataSource to have run first.
 */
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
import androidx.fragment.app.FragmentTransaction;

import br.zenvofen.androidutils.ads.intertitial.CallbackAdapter;
import br.zenvofen.widget.VerticalSeekBar;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.PlayerViewListener;
import com.dorlevan.gt.ui.dialog.NextEpisodeOptionsListener;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.draberia.playerview.enums.ResizeMode;
import com.draberia.playerview.utils.DelayedClickListener;
import com.draberia.playerview.utils.FadeInRunnable;
import com.draberia.playerview.utils.MediaSourceHelper;
import com.draberia.playerview.utils.PlayerControls;
import com.draberia.playerview.utils.PreferenceStore;
import com.draberia.playerview.utils.SystemUiController;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Player view that wires its control buttons through one DelayedClickListener and builds a media
 * source from a URL. When preferencesEnabled is set and preferencesKey is non-null, it saves and restores
 * the playback position in PreferenceStore under that key.
 */
public class KlPlayerView extends BasePlayerView implements PlayerControls {

    /**
     * When non-null, every use casts this to PlayerViewListener to reach its activity, so only
     * that implementation fits the click and error paths.
     */
    @Nullable
    public PlayerCallback callback;
    /**
     * True while the control overlay is hidden. The hide and show buttons both flip it and pass
     * the new value to toggleOverlay.
     */
    public boolean toggleState;
    /**
     * True while the video is zoomed. The resize button flips it, and setResizeMode sets it to
     * true only for ResizeMode.ZOOM.
     */
    public boolean zoomMode;
    /**
     * Records whether the player was playing at the moment the picture-in-picture button was
     * pressed, before the mode change can pause it.
     */
    public boolean wasPlaying;
    /**
     * Holds the Gson instance and the shared preferences used to read and write PlaybackState
     * entries as JSON under preferencesKey.
     */
    public PreferenceStore positionStore;
    /**
     * Built lazily on the first buildMediaSource call from the userAgent and requestHeaders
     * present at that moment, then reused for every later source.
     */
    @Nullable
    public MediaSourceHelper mediaSourceHelper;
    public String preferencesKey;
    public SimpleExoPlayer player;
    public MediaSessionCompat mediaSession;
    /**
     * Step in milliseconds for the rewind and fast-forward buttons. 10000 moves by 10 seconds.
     */
    public long seekStep = 10000;
    /**
     * Stays null if the context is not an Activity, because the constructor's cast throws. The
     * seek bar listeners check for null before using it.
     */
    public SystemUiController screenManager;

    public KlPlayerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.positionStore = new PreferenceStore(getContext());

        try {

            // If this cast fails, the exception skips initSeekBars as well, so neither seek bar
            // gets a change listener.
            screenManager = new SystemUiController((Activity) getContext());
            this.initSeekBars();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All ten control views share one listener instance, which receives this view as its
        // PlayerControls.
        DelayedClickListener clickListener = new DelayedClickListener(this);

        controls.speedButton.setOnClickListener(clickListener);
        controls.hideControlsButton.setOnClickListener(clickListener);
        controls.nextButton.setOnClickListener(clickListener);
        controls.backButton.setOnClickListener(clickListener);
        controls.resizeButton.setOnClickListener(clickListener);
        controls.showControlsButton.setOnClickListener(clickListener);
        controls.rewindButton.setOnClickListener(clickListener);
        controls.fastForwardButton.setOnClickListener(clickListener);
        controls.pipButton.setOnClickListener(clickListener);
        controls.castView.setOnClickListener(clickListener);

        // Pushes the values already held in the inherited fields through the setters so labels,
        // visibility, colours and enabled states match them. Setters that need a player have no
        // effect yet.
        setVideoSpeed(this.videoSpeed);
        setResizeMode(this.resizeMode);
        setNextVideoEnabled(this.nextVideoEnabled);
        setActionButtonsEnabled(this.actionButtonsEnabled);
        setBrightnessEnabled(this.brightnessEnabled);
        setPreferencesEnabled(this.preferencesEnabled);
        setVolumeEnabled(this.volumeEnabled);
        setDefaultColor(this.primaryColor);
        setSubtitleColor(this.subtitleColor);
    }

    /**
     * Passing true hides the control layout and shows only the show-controls button. The two
     * subtitle text views swap at the same time, so one of them stays visible either way.
     */
    public final void toggleOverlay(boolean hasControllerHidden) {
        controls.controlsLayout.setVisibility(hasControllerHidden ? GONE : VISIBLE);
        controls.showControlsButton.setVisibility(hasControllerHidden ? VISIBLE : GONE);

        controls.subtitleText.setVisibility(hasControllerHidden ? GONE : VISIBLE);
        controls.hiddenSubtitleText.setVisibility(hasControllerHidden ? VISIBLE : GONE);

        // Brings the chosen view back to full opacity over 150 ms: controlsLayout when hiding,
        // resizeButton when showing.
        View fadeView = hasControllerHidden ? controls.controlsLayout : controls.resizeButton;
        fadeView.animate().alpha(1.0f).setDuration(150L).start();
    }


    /**
     * Returns one source for the URI, choosing the factory from the inferred content type. DASH
     * and SmoothStreaming load chunks through the helper's default data source factory and load
     * manifests through a second factory from createDataSourceFactory. HLS and the progressive
     * fallback use the default factory for everything. A non-empty subtitleUrl wraps the result in
     * a merging source.
     */
    public final MediaSource buildMediaSource(Uri uri) {
        if (mediaSourceHelper == null) {
            // Created once, so later changes to userAgent or requestHeaders do not reach sources
            // built afterwards.
            mediaSourceHelper = new MediaSourceHelper(getContext(), this.userAgent, this.requestHeaders);
        }
        // Content type inferred from the uri: DASH, SmoothStreaming, HLS, RTSP or other.
        // The scheme is checked before the path, so an rtsp URL ending in .m3u8 still gets RTSP.
        // The switch has no case for RTSP, so RTSP and other both fall into the default branch.
        // When the pattern matches, group 2 decides the type. "format=mpd-time-csf"
        // gives DASH, "format=m3u8-aapl" gives HLS, and anything else, including a
        // null group, gives SmoothStreaming. A path the pattern does not match is
        // treated as progressive.
        int type = Util.inferContentType(uri);

        MediaSource mediaSource;

        switch (type) {
            case C.CONTENT_TYPE_DASH: {
                // Media segments and the manifest are fetched through separate factories, so the
                // manifest request can use the helper's own factory settings.
                DefaultDataSourceFactory upstreamFactory = mediaSourceHelper.defaultDataSourceFactory;
                DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(upstreamFactory);
                DataSource.Factory manifestDataSourceFactory = mediaSourceHelper.createDataSourceFactory();
                DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                MediaItem mediaItem = mediaSourceHelper.createMediaItem(uri);
                // createMediaSource fills in the live target offset.
                // The factory value is copied in only when the item holds the sentinel and the
                // factory does not. A value already set on the item is never overwritten.
                mediaSource = factory.createMediaSource(mediaItem);
                break;
            }
            case C.CONTENT_TYPE_SS: {
                DefaultDataSourceFactory upstreamFactory = mediaSourceHelper.defaultDataSourceFactory;
                DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(upstreamFactory);
                DataSource.Factory manifestDataSourceFactory = mediaSourceHelper.createDataSourceFactory();
                SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                MediaItem mediaItem = mediaSourceHelper.createMediaItem(uri);
                mediaSource = factory.createMediaSource(mediaItem);
                break;
            }
            case C.CONTENT_TYPE_HLS: {
                // One factory serves both playlists and segments for HLS.
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(mediaSourceHelper.defaultDataSourceFactory);
                MediaItem mediaItem = mediaSourceHelper.createMediaItem(uri);
                mediaSource = factory.createMediaSource(mediaItem);
                break;
            }
            default: {
                DefaultDataSourceFactory upstreamFactory = mediaSourceHelper.defaultDataSourceFactory;
                // The default extractors factory is wrapped in CallbackAdapter and passed where
                // the progressive factory expects its extractors, so container formats are
                // detected from the stream itself.
                CallbackAdapter extractorAdapter = new CallbackAdapter(new DefaultExtractorsFactory());
                ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(upstreamFactory, extractorAdapter);
                MediaItem mediaItem = mediaSourceHelper.createMediaItem(uri);
                mediaSource = factory.createMediaSource(mediaItem);
                break;
            }
        }

        // A null or empty subtitle URL returns the main source alone. Otherwise the side-loaded
        // subtitle source is merged with it. mediaSourceHelper cannot be null here because it was
        // filled at the top of this method.
        if (TextUtils.isEmpty(this.subtitleUrl)) {
            return mediaSource;
        }

        Uri subtitleUri = Uri.parse(this.subtitleUrl);
        // The text renderer takes the track only with a mime type, here read from the file
        // extension (SubRip when none matches), and the default flag selects it.
        String subtitlePath = subtitleUri.getPath() == null ? "" : subtitleUri.getPath().toLowerCase(Locale.ROOT);
        // Worked examples after lowercasing: "/subs/ep1.VTT" gives TEXT_VTT, "/subs/ep1.ssa" gives
        // TEXT_SSA, "/subs/ep1.xml" gives APPLICATION_TTML, and "/subs/ep1.srt" gives
        // APPLICATION_SUBRIP.
        String subtitleMimeType = subtitlePath.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                : subtitlePath.endsWith(".ass") || subtitlePath.endsWith(".ssa") ? MimeTypes.TEXT_SSA
                : subtitlePath.endsWith(".ttml") || subtitlePath.endsWith(".dfxp") || subtitlePath.endsWith(".xml") ? MimeTypes.APPLICATION_TTML
                : MimeTypes.APPLICATION_SUBRIP;
        MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                .setMimeType(subtitleMimeType).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build();
        DefaultDataSourceFactory subtitleDataSourceFactory = mediaSourceHelper.defaultDataSourceFactory;
        Objects.requireNonNull(subtitleDataSourceFactory);
        // Treating load errors as end of stream means a failed subtitle download ends only the
        // text track, not playback. C.TIME_UNSET leaves the subtitle duration unknown.
        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(subtitleDataSourceFactory)
                .setTreatLoadErrorsAsEndOfStream(true).createMediaSource(subtitle, C.TIME_UNSET);

        // The merged source exposes the tracks of both children, so the text renderer can select
        // the side-loaded subtitle alongside the main video.
        return new MergingMediaSource(new MediaSource[]{mediaSource, subtitleSource});
    }

    /**
     * Every call releases the earlier player and media session, builds a new player and track
     * selector and re-attaches both listeners. Any
     * exception along the way is printed and swallowed, so the view can be left with a player that
     * has no source or no session.
     */
    public void setDataSource(String url) {
        try {
            // A fresh selector on each call means the text preferences below apply only to the
            // player built in this call.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.getContext());

            // Prefer English subtitles and keep renderer 2 enabled
            DefaultTrackSelector.Parameters currentParameters = trackSelector.getParameters();
            // Filled only on the restore path further down, where its position becomes the seek
            // target.
            PreferenceStore.PlaybackState lastPlayback = null;
            DefaultTrackSelector.Parameters.Builder parametersBuilder = currentParameters.buildUpon();
            parametersBuilder.setRendererDisabled(2, false);
            parametersBuilder.setPreferredTextLanguages("en");
            DefaultTrackSelector.Parameters textParameters = parametersBuilder.build();
            trackSelector.setParameters(textParameters);

            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(this.getContext());
            playerBuilder.setTrackSelector(trackSelector);
            // A retry or the next video replaces the player: the earlier one is released first
            if (player != null) player.release();
            player = playerBuilder.build();
            // Binding the new player to the view also detaches the released one. Requesting focus
            // lets the view receive key events.
            playerView.setPlayer(player);
            playerView.requestFocus();
            // buildMediaSource reads subtitleUrl, so setSubtitleUrl must come before this call to
            // take effect.
            MediaSource mediaSource = this.buildMediaSource(Uri.parse(url));
            PlaybackParameters playbackParameters = new PlaybackParameters(this.videoSpeed);
            // The current videoSpeed is reapplied so a speed chosen earlier carries over to the
            // replacement player.
            player.setPlaybackParameters(playbackParameters);
            // Passing true resets to the default start position. Any saved position is applied
            // afterwards by the seekTo further down.
            player.setMediaSource(mediaSource, true);
            // The shared playerListener field is added to each new player, so buffering, error and
            // cue handling follow every replacement.
            player.addListener(this.playerListener);
            player.prepare();
            // The methods with short names below override nothing in Player.Listener and are never
            // called.
            player.addListener(new Player.Listener() {
                @Override
                public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
                }

                @Override
                public final void onPlaybackStateChanged(int state) {
                }

                @Override
                public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                }

                public final void I(boolean loading) {
                }

                @Override
                public final void onEvents(Player player, Player.Events events) {
                }

                @Override
                public final void onPlayerStateChanged(boolean playWhenReady, int state) {
                }

                public final void L(int repeatMode) {
                }

                public final void M() {
                }

                @Override
                public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
                }

                public final void P() {
                }

                @Override
                public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                }

                @Override
                public final void onTracksChanged(Tracks tracks) {
                }

                @Override
                public final void onMetadata(Metadata metadata) {
                }

                public final void a0() {
                }

                public final void b() {
                }

                @Override
                public final void onSurfaceSizeChanged(int width, int height) {
                }

                public final void c() {
                }

                @Override
                public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                public final void d() {
                }

                public final void e(boolean shuffleModeEnabled) {
                }

                @Override
                public final void onCues(List<Cue> list) {
                }

                public final void g() {
                }

                @Override
                public final void onVideoSizeChanged(VideoSize videoSize) {
                }

                public final void j0(boolean playing) {
                }

                @Override
                public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                }

                public final void l0(int state) {
                }

                public final void m(int repeatMode) {
                }

                @Override
                public final void onTimelineChanged(Timeline timeline, int reason) {
                }

                public final void v(boolean shuffleModeEnabled) {
                }

                @Override
                public final void onPlayerError(PlaybackException error) {
                }
            });

            // The saved position is restored only when preferencesEnabled is set and a key exists. If the
            // stored entry is missing or its JSON fails to parse, savedPlayback stays null and no
            // seek is made.
            if (this.preferencesEnabled) {
                if (this.preferencesKey != null) {
                    PreferenceStore.PlaybackState savedPlayback = null;
                    try {
                        savedPlayback = positionStore.gson.fromJson(positionStore.preferences.getString(preferencesKey, null), PreferenceStore.PlaybackState.class);
                    } catch (Exception ignored) {
                    }
                    if (savedPlayback != null) {
                        try {
                            // The same stored entry is parsed again into lastPlayback, and its
                            // position is the seek target. For example, a stored position of 65000
                            // seeks to 1:05.
                            lastPlayback = positionStore.gson.fromJson(positionStore.preferences.getString(preferencesKey, null), PreferenceStore.PlaybackState.class);
                        } catch (Exception ignored) {
                        }
                        player.seekTo(lastPlayback.position);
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
            // Hides any error view left over from an earlier failed attempt before the new source
            // plays.
            this.binding.errorContainer.setVisibility(GONE);
            //Init mediaSession
            if (mediaSession != null) {
                mediaSession.setActive(false);
                // The earlier session is deactivated and released before a new one is made, so
                // only one session stays active per view.
                mediaSession.release();
            }
            mediaSession = new MediaSessionCompat(getContext(), getContext().getPackageName());
            // The connector links the session to the new player, so media-button and transport
            // commands control it.
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.setActive(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The bar is resynced with the current music stream volume. hideNavigationBar, set through
     * setHideNavigationBar, decides whether the system UI is hidden. All exceptions are swallowed,
     * including those from a null screenManager.
     */
    public final void updateVolumeBar() {
        try {
            if (player != null) {
                // Besides syncing the bar, this resumes playback whenever a player exists.
                player.setPlayWhenReady(true);
            }
            if (hideNavigationBar) {
                screenManager.hideSystemUi();
            }
            // The progress is in stream volume steps, the same scale initSeekBars uses for the
            // bar's maximum.
            controls.volumeBar.setProgress(screenManager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        } catch (Exception ignored) {
        }
    }

    /**
     * Compares the clicked view's id against each control in turn with no early return, so every
     * matching block runs. Afterwards the clicked view dips to 0.4 alpha over 150 ms and
     * FadeInRunnable runs at the end. The rewind, fast-forward, back and picture-in-picture blocks
     * use player directly, so they expect setDataSource to have run.
     */
    public final void handleClick(View view) {
        if (view.getId() == controls.nextButton.getId()) {
            if (this.callback != null) {
                ExoPlayerActivity activity = ((PlayerViewListener) this.callback).activity;
                // The dialog is built from the activity's next episode id, title and subtitle with
                // the literal "SERIE". NextEpisodeOptionsListener receives the user's choice.
                OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(ActionType.PLAY, activity.nextEpisodeId, activity.title, "SERIE", activity.subtitle);
                dialog.listener = new NextEpisodeOptionsListener(activity);
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(dialog, "OptionsDialogFragment");
                // Allowing state loss lets the dialog be added even after the activity has saved
                // its state, though it may then be dropped on restore.
                transaction.commitAllowingStateLoss();
            }
        }
        if (view.getId() == controls.hideControlsButton.getId()) {
            this.toggleState = !this.toggleState;
            toggleOverlay(this.toggleState);
        }
        // Both buttons flip the same flag, so pressing either one toggles the overlay.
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
            // Clamped at zero. At 7000 ms the player seeks to 0; at 25000 ms it seeks to 15000.
            if (player.getCurrentPosition() >= seekStep) {
                player.seekTo(player.getCurrentPosition() - seekStep);
            } else {
                player.seekTo(0);

            }
        }
        if (view.getId() == controls.fastForwardButton.getId()) {
            // The step is added with no check against the media duration.
            player.seekTo(player.getCurrentPosition() + seekStep);

        }
        if (view.getId() == controls.backButton.getId()) {
            // The position is stored before onBackPressed so the entry exists before the activity
            // goes away. Only the position is kept.
            if (this.preferencesEnabled && this.preferencesKey != null) {
                long currentPosition = player.getCurrentPosition();
                positionStore.putValue(new PreferenceStore.PlaybackState(currentPosition), preferencesKey);
            }
            if (this.callback != null) {
                ((PlayerViewListener) this.callback).activity.onBackPressed();
            }
        }

        if (view.getId() == controls.speedButton.getId()) {
            // Cycles 1 → 1.25 → 1.5 → 1.75 → 2 → 1. Any other value, such as 1.1, jumps to 1.25.
            // Exact float equality works here because these values are exact binary fractions.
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
            // Updates the label and, if a player exists, its playback parameters.
            setVideoSpeed(this.videoSpeed);
        }

        if (view.getId() == controls.pipButton.getId()) {
            this.wasPlaying = player.isPlaying();
            if (this.callback != null) {
                PlayerViewListener listener = (PlayerViewListener) this.callback;
                ExoPlayerActivity activity = listener.activity;
                // Enters picture-in-picture only when the activity allows it. Otherwise it shows
                // an alert and opens this app's system details screen so the user can change the
                // permission. If starting that screen throws, a shorter error alert is shown
                // instead.
                if (activity.isPipAllowed()) {
                    listener.activity.enterPip();
                } else {
                    try {
                        Context alertContext = listener.activity;
                        ToastUtils.showLongAlert(alertContext, alertContext.getString(R.string.pip_message));
                        Uri uri = Uri.fromParts("package", listener.activity.getPackageName(), null);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                        // The new-task flag starts the settings screen as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        listener.activity.startActivity(intent);
                    } catch (Exception exception) {
                        Context alertContext = listener.activity;
                        ToastUtils.showAlert(alertContext, alertContext.getString(R.string.pip_error));
                    }
                }
            }

        }
        if (view.getId() == controls.castView.getId()) {

        }
        view.animate().alpha(0.4f).withEndAction(new FadeInRunnable(view)).setDuration(150L).start();
    }

    /**
     * Same rule as the back button: the position is saved only when preferencesEnabled is set and a key
     * exists. Calling this before setDataSource throws because player is null.
     */
    public final void savePosition() {
        if (this.preferencesEnabled && this.preferencesKey != null) {
            long currentPosition = player.getCurrentPosition();
            positionStore.putValue(new PreferenceStore.PlaybackState(currentPosition), preferencesKey);
        }
    }

    /**
     * Only clears playWhenReady. The player keeps its source, position and resources.
     */
    public final void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    /**
     * Runs once from the constructor, using the brightnessEnabled and volumeEnabled values held at
     * that moment. Calling setBrightnessEnabled or setVolumeEnabled later changes visibility only
     * and installs no listener.
     */
    public final void initSeekBars() {
        if (this.brightnessEnabled) {
            int brightness = 0;
            try {
                // System brightness ranges from 0 to 255. If the setting is missing, brightness
                // stays 0 and the bar starts empty.
                brightness = Settings.System.getInt(screenManager.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException ignored) {
            }
            // Converts to a percentage: 128 gives 50.19, truncated to progress 50.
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
                        // Maps the 0–100 bar value onto the window's 0.0–1.0 brightness, so 50
                        // becomes 0.5. Only this window changes, not the system setting.
                        attributes.screenBrightness = value / 100.0f;
                        manager.activity.getWindow().setAttributes(attributes);
                    }
                }
            });
        }

        if (this.volumeEnabled) {
            // The bar's maximum equals the music stream's maximum index, so each bar step is one
            // volume step.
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
                        // Flags of 0 change the volume without showing the system volume panel.
                        manager.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
                    }
                }
            });
        }

    }

    // As in the listener added in setDataSource, the methods with short names override nothing
    // and are never called.
    public final Player.Listener playerListener = new Player.Listener() {


        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public final void onPlaybackStateChanged(int state) {
            // Buffering swaps the play/pause controls for the loading view, and READY swaps them
            // back. IDLE and ENDED leave both views as they are.
            if (state == Player.STATE_BUFFERING) {
                KlPlayerView.this.controls.playPauseLayout.setVisibility(INVISIBLE);
                KlPlayerView.this.binding.loadingContainer.setVisibility(VISIBLE);
            } else if (state == Player.STATE_READY) {
                KlPlayerView.this.binding.loadingContainer.setVisibility(GONE);
                KlPlayerView.this.controls.playPauseLayout.setVisibility(VISIBLE);
            }
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        }

        public final void m(int repeatMode) {
        }

        public final void v(boolean shuffleModeEnabled) {
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        public final void I(boolean loading) {
        }

        public final void l0(int state) {
        }

        public final void j0(boolean playing) {
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        public final void P() {
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
        }

        public final void d() {
        }

        public final void M() {
        }

        public final void c() {

        }

        public final void b() {

        }

        public final void a0() {
        }

        public final void g() {
        }

        @Override
        public final void onTracksChanged(Tracks tracks) {
        }


        @Override
        public final void onEvents(Player player, Player.Events events) {
        }

        @Override
        public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        }

        // The error container is shown first. With a callback present it is handed to the activity
        // and hidden again, and a retry is posted after retryDelay unless the activity set
        // backPressed. Without a callback the container stays visible.
        @Override
        public final void onPlayerError(PlaybackException error) {
            KlPlayerView.this.binding.errorContainer.setVisibility(VISIBLE);
            KlPlayerView view = KlPlayerView.this;
            PlayerCallback playerCallback = view.callback;
            if (playerCallback != null) {
                View errorView = view.binding.errorContainer;
                PlayerViewListener listener = (PlayerViewListener) playerCallback;
                listener.activity.errorView = errorView;
                errorView.setVisibility(GONE);
                ExoPlayerActivity activity = listener.activity;
                if (!activity.backPressed) {
                    // The retry is posted on the activity's handler after retryDelay milliseconds.
                    // A back press recorded on the activity stops it from being scheduled.
                    activity.handler.postDelayed(activity.retryTask, activity.retryDelay);
                }
            }
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public final void onVideoSizeChanged(VideoSize videoSize) {
        }

        public final void e(boolean shuffleModeEnabled) {
        }


        public final void L(int repeatMode) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {
        }

        //Legendas
        @Override
        public final void onCues(List<Cue> cues) {
            try {
                // The built-in subtitle view is hidden so cues appear only in this view's own
                // three text views.
                if(KlPlayerView.this.playerView.getSubtitleView() != null){
                    KlPlayerView.this.playerView.getSubtitleView().setVisibility(GONE);
                }
                // Only the first cue's text is shown. When two cues are active, the second is not
                // displayed. An empty list clears all three text views.
                if (!cues.isEmpty()) {
                    KlPlayerView.this.controls.subtitleText.setText(cues.get(0).text);
                    KlPlayerView.this.controls.hiddenSubtitleText.setText(cues.get(0).text);
                    KlPlayerView.this.binding.subtitleText.setText(cues.get(0).text);
                } else {
                    KlPlayerView.this.controls.subtitleText.setText(null);
                    KlPlayerView.this.controls.hiddenSubtitleText.setText(null);
                    KlPlayerView.this.binding.subtitleText.setText(null);
                }
            } catch (Exception ignored){
                // Any failure while updating clears all three text views, so stale text is not
                // left on screen.
                KlPlayerView.this.controls.subtitleText.setText(null);
                KlPlayerView.this.controls.hiddenSubtitleText.setText(null);
                KlPlayerView.this.binding.subtitleText.setText(null);
            }

        }
    };

    public void setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
    }

    public void setErrorMessage(String message) {
        this.binding.errorMessage.setText(message);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setTitleHeader(String title) {
        // Null or empty hides the title row entirely instead of showing a blank one.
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
        this.preferencesEnabled = preferencesEnabled;
    }

    public void setPreferencesKey(String preferencesKey) {
        this.preferencesKey = preferencesKey;
    }

    public void setActionButtonsEnabled(boolean actionButtonsEnabled) {
        // Only hides the speed, hide-controls and next buttons. Passing true does not make them
        // visible again.
        if (!actionButtonsEnabled) {
            controls.speedButton.setVisibility(GONE);
            controls.hideControlsButton.setVisibility(GONE);
            controls.nextButton.setVisibility(GONE);
        }
    }

    public void setLoadingView(View loadingView) {
        // A null view leaves the current loading content in place. Otherwise the old content is
        // replaced.
        if (loadingView != null) {
            this.binding.loadingContainer.removeAllViews();
            this.binding.loadingContainer.addView(loadingView);
        }
    }

    public void setErrorView(View errorView) {
        // The custom error view replaces earlier content and is stretched to fill the container.
        if (errorView != null) {
            this.binding.errorContainer.removeAllViews();
            this.binding.errorContainer.addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    public void setVideoSpeed(float videoSpeed) {
        // Values outside 1 to 2 inclusive are ignored and the previous speed remains, so 0.5 or 3
        // have no effect. The label uses String.valueOf, so 1.25f shows "1.25" and 2 shows "2.0".
        if (videoSpeed >= 1 && videoSpeed <= 2) {
            this.videoSpeed = videoSpeed;
            controls.speedButton.setText(this.getContext().getString(R.string.text_speed, String.valueOf(videoSpeed)));
            if (this.player != null) {
                PlaybackParameters playbackParameters = new PlaybackParameters(this.videoSpeed);
                player.setPlaybackParameters(playbackParameters);
            }
        }
    }

    public void setNextVideoEnabled(boolean nextEnabled) {
        // A disabled next button is drawn at half opacity as well as refusing clicks.
        controls.nextButton.setAlpha(nextEnabled ? 1.0f : 0.5f);
        controls.nextButton.setEnabled(nextEnabled);
    }

    public void setBrightnessEnabled(boolean brightnessEnabled) {
        controls.brightnessBar.setVisibility(brightnessEnabled ? VISIBLE : GONE);
        controls.brightnessButton.setVisibility(brightnessEnabled ? VISIBLE : GONE);


    }

    public void setVolumeEnabled(boolean volumeEnabled) {
        controls.volumeBar.setVisibility(volumeEnabled ? VISIBLE : GONE);
        controls.volumeButton.setVisibility(volumeEnabled ? VISIBLE : GONE);
    }

    /**
     * This does nothing while player is null, so the call from the constructor has no effect. A
     * mode passed before setDataSource is not applied later. Every mode other than FIT fills the view.
     */
    public void setResizeMode(ResizeMode resizeMode) {
        if (player != null) {
            playerView.setResizeMode(resizeMode.equals(ResizeMode.FIT) ? AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_FILL);
            // Keeps the resize button's state in step with the applied mode, so the next button
            // press toggles from here.
            this.zoomMode = resizeMode.equals(ResizeMode.ZOOM);
            controls.resizeButton.setImageResource(zoomMode ? R.drawable.ic_close_fullscreen : R.drawable.ic_fit_screen);
        }
    }

    public void setDefaultColor(int color) {
        // Alpha 40 out of 255, about 16 percent, tints the buffered part of the time bar. For
        // example, 0xFFFF0000 becomes 0x28FF0000.
        int opaqueColor = Color.argb(40, Color.red(color),
                Color.green(color),
                Color.blue(color));
        controls.timeBar.setBufferedColor(opaqueColor);

        controls.timeBar.setScrubberColor(color);

        controls.timeBar.setPlayedColor(color);

        controls.brightnessBar.setProgressColor(color);
        controls.volumeBar.setProgressColor(color);

        // SRC_IN tints the indeterminate spinner to the given colour while keeping its shape.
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


    public void setSubtitleSize(float size) {
        // Converts sp to pixels with the display's font scaling, then sets the size in pixels so
        // no second scaling is applied. At a scaled density of 2.0, a size of 16 becomes 32 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, this.getContext().getResources().getDisplayMetrics());

        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        controls.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        controls.hiddenSubtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setHttpHeaders(Map<String, String> headers) {
        // Read only when mediaSourceHelper is first created, so headers set after the first
        // buildMediaSource call are not used.
        this.requestHeaders = headers;
    }

    /**
     * The value is stored in userAgent, which buildMediaSource hands to MediaSourceHelper. It must
     * therefore be set before the first buildMediaSource call.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSubtitleUrl(String url) {
        // Read by buildMediaSource during setDataSource. A null or empty value means no subtitle
        // track is merged in.
        this.subtitleUrl = url;
    }

    /**
     * Declares no methods. Callers cast it to PlayerViewListener to reach the activity.
     */
    public interface PlayerCallback {
    }

}
