/*
 * Plays one video named by intent extras in a custom player view, with picture-in-picture, saved
 * playback positions and a retry path for failed loads. createBinding inflates the layout, and
 * initView then reads the retry limits and extras, builds the error panel, wires up the player
 * view and starts a countdown timer for logged-in users. The lifecycle callbacks share the
 * binding's player view. onPause saves the position and pauses, onUserLeaveHint enters PiP when
 * config and the system allow it, and onStop releases the player and removes the task. The
 * receiver registered in initView is released in onDestroy, and back navigation cancels any queued
 * RetryTask on the shared handler.
 */
package com.dorlevan.gt.ui.activity;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.LayoutPlayerErrorBinding;
import com.dorlevan.gt.databinding.ActivityExoPlayerBinding;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.button.MaterialButton;
import com.draberia.playerview.utils.PreferenceStore;
import com.draberia.playerview.widget.KlPlayerView;

public class ExoPlayerActivity extends HiltExoPlayerActivity<ActivityExoPlayerBinding> {

    public ConfigUtils configUtils;
    public String title;
    public String subtitle;
    public String url;
    public UserUtils userUtils;
    public UserViewModel userViewModel;
    public RecentsViewModel recentsViewModel;
    public PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Set to true just before normal back handling runs in onBackPressed.
     */
    public boolean backPressed;
    /**
     * Holds a message that showPendingMessage shows once as a toast and then clears; an empty
     * string means nothing is pending.
     */
    public String pendingMessage = "";
    /**
     * Starts as null; RetryTask shows it only when it is non-null.
     */
    public View errorView = null;
    public LayoutPlayerErrorBinding errorBinding;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so retryTask runs there.
     */
    public final Handler handler = new Handler();
    public final RetryTask retryTask = new RetryTask(this);
    /**
     * Upper limit of retry attempts from the config's validation block; RetryTask compares each
     * new attempt number against it.
     */
    public int tryCount;
    /**
     * Delay between load retries, read from the same validation config as tryCount.
     */
    public long retryDelay;
    public EpisodesUtils episodesUtils;
    public String nextEpisodeId;
    /**
     * Registered in initView when PiP is on, unregistered in onDestroy.
     */
    public FinishActivityReceiver finishActivityReceiver;


    @Override
    public final ActivityExoPlayerBinding createBinding() {
        // Inflated without a parent; findChildViewById returns null when the layout lacks the
        // player view, and that case is reported with the resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_exo_player, null, false);
        KlPlayerView playerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.player_view);
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.player_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityExoPlayerBinding((ConstraintLayout) view, playerView);
    }

    @Override
    public final void initView() {

        configUtils = ConfigUtils.getInstance(this);
        tryCount = configUtils.getConfig().getValidation().getTryCount();
        retryDelay = configUtils.getConfig().getValidation().getDelayTryLoading();
        View errorLayout = getLayoutInflater().inflate(R.layout.layout_player_error, null, false);
        // missingId tracks the lookup in progress: each view that is found moves it to the next
        // ID, so if the chain stops early, messageText stays null and missingId names the first
        // absent view. For example, if text_whops is absent, the exception names text_whops.
        int missingId = R.id.btn_retry;
        MaterialButton retryButton = androidx.viewbinding.ViewBindings.findChildViewById(errorLayout, R.id.btn_retry);
        TextView whopsText = null;
        TextView messageText = null;
        if (retryButton != null) {
            missingId = R.id.text_whops;
            whopsText = androidx.viewbinding.ViewBindings.findChildViewById(errorLayout, R.id.text_whops);
            if (whopsText != null) {
                missingId = R.id.tv_message;
                messageText = androidx.viewbinding.ViewBindings.findChildViewById(errorLayout, R.id.tv_message);
            }
        }
        if (messageText == null) {
            String resourceName = errorLayout.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The error layout's root must be a LinearLayout for this cast to succeed.
        this.errorBinding = new LayoutPlayerErrorBinding((LinearLayout) errorLayout, retryButton, whopsText, messageText);

        KlPlayerView playerView = binding.playerView;

        // Next episode
        nextEpisodeId = getIntent().getStringExtra("player-next-episode-id");
        // title and subtitle must both be present in the intent, because they are concatenated
        // into the preferences key below.
        title = getIntent().getStringExtra("player-title");
        subtitle = getIntent().getStringExtra("player-subtitle");
        url = getIntent().getStringExtra("player-url");
        // PiP is set up only on API 26 and above with PiP enabled in config; otherwise the
        // player's PiP button is hidden, so the user can't ask for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
            finishActivityReceiver = new FinishActivityReceiver(this);
            IntentFilter intentFilter = new IntentFilter("finish_activity");
            // The broadcast comes from this app only (AppUtils.notifyBroadCastPlayer), so the
            // receiver is not exported; Android 14 requires the flag to be given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(finishActivityReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(finishActivityReceiver, intentFilter);
            }
        } else {
            playerView.controls.pipButton.setVisibility(View.GONE);
        }
        // The next-video control is disabled when the current episode is the last one.
        boolean nextVideoEnabled = !episodesUtils.isLastEpisode();
        playerView.setNextVideoEnabled(nextVideoEnabled);
        playerView.setPreferencesEnabled(true);
        // Saved positions are keyed by title followed directly by subtitle, so "Show" and "Ep 1"
        // give "ShowEp 1", and two videos with the same pair share one stored position.
        playerView.setPreferencesKey(title.concat(subtitle));
        playerView.setTitleHeader(title);
        playerView.setSubtitleHeader(subtitle);
        // The player view shows the error panel's root when loading fails; RetryTask later fills
        // in its texts.
        playerView.setErrorView(this.errorBinding.root);
        playerView.setPlayerCallback(new PlayerViewListener(this));
        playerView.setDataSource(url);
        playerView.updateVolumeBar();

        if (userUtils.isLogged()) {
            // The countdown runs only for logged-in users, with its duration taken from the
            // config.
            new PlaybackCountdownTimer(this, configUtils.getConfig().getRequestPlayerTimer()).start();
        }
    }

    /**
     * Method to display pending message
     */
    public final void showPendingMessage() {
        if (!TextUtils.isEmpty(pendingMessage)) {
            if (configUtils.getConfig().isRequestPlayerMessageEnabled()) {
                ToastUtils.showCenterMessage(this, pendingMessage);
                pendingMessage = "";
            }
        }
    }

    /**
     * Asks AppOpsManager whether PiP is allowed for this app's uid and package, and returns false
     * below API 26. On API 29+ it uses unsafeCheckOpNoThrow, which replaces the deprecated
     * checkOpNoThrow; both return a mode instead of throwing.
     */
    public final boolean isPipAllowed() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        boolean allowed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                allowed = appOps.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                        getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } else {
                allowed = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
        }
        return allowed;
    }


    public final void enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            if (pipParamsBuilder != null) {
                try {
                    KlPlayerView playerView = binding.playerView;
                    // The aspect ratio comes from the player view's current size, so 1920×1080
                    // gives 16:9. If the ratio is extreme or the height is zero, the system
                    // throws; that is caught and logged, and the activity stays out of PiP.
                    Rational aspectRatio = new Rational(playerView.getWidth(), playerView.getHeight());
                    pipParamsBuilder.setAspectRatio(aspectRatio).build();
                    enterPictureInPictureMode(pipParamsBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While the player view's toggleState is true, back is ignored entirely. Otherwise, the
        // pending message is shown and any queued retry is removed before the activity leaves, so
        // the retry can't reload or reopen the player afterwards.
        if (!binding.playerView.toggleState) {
            showPendingMessage();
            handler.removeCallbacks(retryTask);
            backPressed = true;
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        KlPlayerView playerView = binding.playerView;
        // Any exception while saving or pausing is swallowed, so onPause always returns normally.
        try {
            SimpleExoPlayer player = playerView.player;
            if (player != null) {
                // Remember the playback position for this video
                if (playerView.preferencesEnabled && playerView.preferencesKey != null) {
                    PreferenceStore preferences = playerView.positionStore;
                    // The position, in milliseconds, is stored under preferencesKey, the
                    // title-plus-subtitle key set in initView.
                    long currentPosition = player.getCurrentPosition();
                    playerView.player.getDuration();
                    preferences.save(new PreferenceStore.SavedPosition(currentPosition), playerView.preferencesKey);
                }
                // Pauses without releasing the player, so playback can resume later from the same
                // instance.
                playerView.player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
            if (isInPictureInPictureMode) {
                ActivityExoPlayerBinding playerBinding = (ActivityExoPlayerBinding) binding;
                // Controls are hidden in the small PiP window; the volume bar is refreshed only if
                // the video was playing.
                playerBinding.playerView.playerView.hideController();
                if (playerBinding.playerView.wasPlaying) {
                    playerBinding.playerView.updateVolumeBar();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.playerView.updateVolumeBar();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // When PiP is enabled and the device supports it, stopping the activity (including when
        // its PiP window is closed) saves the position, releases the player and finishes the task,
        // so no player is left behind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                KlPlayerView playerView = binding.playerView;
                playerView.savePosition();
                try {
                    SimpleExoPlayer player = playerView.player;
                    if (player != null) {
                        // The inner view reference is cleared before release.
                        playerView.playerView = null;
                        player.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishAndRemoveTask();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The receiver exists only when initView registered it under the PiP condition; setting it
        // to null guards against a second unregister.
        if (finishActivityReceiver != null) {
            unregisterReceiver(finishActivityReceiver);
            finishActivityReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onUserLeaveHint() {
        // Fires when the user leaves the app, for example by pressing Home, and turns that into
        // automatic PiP when config and app ops allow it.
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && configUtils.getConfig().isPipEnabled()) {
            if (isPipAllowed()) {
                enterPip();
            }
        }
    }

}
