/*
 * Base layout for the player widget: it reads the KlPlayerView XML attributes into public fields,
 * inflates the player layout into itself and gathers the child views for subclasses. The
 * constructor works in three steps: it parses the attributes, rejecting unknown resize, aspect
 * ratio or speed codes with IllegalArgumentException; it falls back to a resource error message;
 * then it inflates the layout and checks the required views. On success binding, playerView and
 * controls are set. A missing required view throws NullPointerException naming its resource.
 */
package com.draberia.playerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.zenvofen.widget.VerticalSeekBar;

import com.dorlevan.gt.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.draberia.playerview.databinding.KlPlayerViewLayoutBinding;
import com.draberia.playerview.enums.ResizeMode;

import java.util.Map;

public abstract class BasePlayerView extends RelativeLayout {
    public PlayerView playerView;
    public ControlsHolder controls;
    public KlPlayerViewLayoutBinding binding;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * view's context here; these colors are the fallbacks when the attributes leave them out.
     */
    public int primaryColor = ContextCompat.getColor(getContext(), R.color.colorDefault);
    public int subtitleColor = ContextCompat.getColor(getContext(), R.color.colorSubtitle);
    public String userAgent;
    public String subtitleUrl;
    public boolean nextVideoEnabled;
    public boolean preferencesEnabled;
    public boolean actionButtonsEnabled;
    public boolean volumeEnabled;
    public boolean brightnessEnabled;
    public boolean hideNavigationBar;
    public String errorMessage;
    /**
     * These defaults matter mainly when no attributes are given; with attributes, the constructor
     * sets the resize mode and the speed again.
     */
    public ResizeMode resizeMode = ResizeMode.FIT;
    public float videoSpeed = 1.0f;
    public Map<String, String> requestHeaders;

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attributes every flag keeps Java's default of false, whereas on the XML path
        // actionButtonsEnabled and hideNavigationBar default to true.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KlPlayerView);
            primaryColor = typedArray.getColor(R.styleable.KlPlayerView_defaultColor, primaryColor);
            subtitleColor = typedArray.getColor(R.styleable.KlPlayerView_subtitleColor, subtitleColor);
            typedArray.getResourceId(R.styleable.KlPlayerView_errorLayout, 0);
            nextVideoEnabled = typedArray.getBoolean(R.styleable.KlPlayerView_nextVideoEnabled, false);
            preferencesEnabled = typedArray.getBoolean(R.styleable.KlPlayerView_preferencesEnabled, false);
            actionButtonsEnabled = typedArray.getBoolean(R.styleable.KlPlayerView_actionButtonsEnabled, true);
            volumeEnabled = typedArray.getBoolean(R.styleable.KlPlayerView_volumeEnabled, false);
            brightnessEnabled = typedArray.getBoolean(R.styleable.KlPlayerView_brightnessEnabled, false);
            hideNavigationBar = typedArray.getBoolean(R.styleable.KlPlayerView_hideNavigationBar, true);
            errorMessage = typedArray.getString(R.styleable.KlPlayerView_errorMessage);

            // The lookup is by code, so a value of 2 selects ZOOM, while a value such as 7 matches
            // no constant and throws; only 1 and 2 are accepted.
            if (typedArray.hasValue(R.styleable.KlPlayerView_resizeMode)) {
                int code = typedArray.getInt(R.styleable.KlPlayerView_resizeMode, 1);
                ResizeMode[] values = ResizeMode.values();
                ResizeMode resizeMode = null;
                for (ResizeMode resizemode : values) {
                    if (resizemode.code == code) {
                        resizeMode = resizemode;
                        break;
                    }
                }
                if (resizeMode == null) {
                    throw new IllegalArgumentException("ResizeMode code not found: " + code);
                }
                // Inside this branch a local of the same name shadows the field, so the result has
                // to be copied through this explicitly.
                this.resizeMode = resizeMode;
            } else {
                // Here the local is out of scope, so this assigns the field directly.
                resizeMode = ResizeMode.FIT;
            }

            // The aspect ratio is only validated, not stored.
            if (typedArray.hasValue(R.styleable.KlPlayerView_aspectRatio)) {
                // Only codes 1 to 4 are accepted; any other value throws.
                int code = typedArray.getInt(R.styleable.KlPlayerView_aspectRatio, 3);
                int[] values = {1, 2, 3, 4};
                boolean found = false;
                for (int value : values) {
                    if (value == code) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new IllegalArgumentException("AspectRatio code not found: " + code);
                }
            }

            if (typedArray.hasValue(R.styleable.KlPlayerView_videoSpeed)) {
                int code = typedArray.getInt(R.styleable.KlPlayerView_videoSpeed, 1);
                // Codes map to playback rates: 1 to 1.0, 2 to 1.25, 3 to 1.5, 4 to 1.75 and 5 to
                // 2.0. For example, code 3 gives a videoSpeed of 1.5, and a code outside 1 to 5
                // throws.
                int[] values = {1, 2, 3, 4, 5};
                boolean found = false;
                for (int value : values) {
                    if (value == code) {
                        if (value == 2) {
                            videoSpeed = 1.25f;
                        } else if (value == 3) {
                            videoSpeed = 1.5f;
                        } else if (value == 4) {
                            videoSpeed = 1.75f;
                        } else if (value == 5) {
                            videoSpeed = 2.0f;
                        } else {
                            videoSpeed = 1.0f;
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new IllegalArgumentException("VideoSpeed code not found: " + code);
                }
            } else {
                videoSpeed = 1.0f;
            }

            // The typed array is released only after every attribute has been read, and it must
            // not be used after this call.
            typedArray.recycle();
        }

        // This runs whether or not attributes were given, so errorMessage is never empty
        // afterwards; the fallback is the error_message string resource.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getContext().getString(R.string.error_message);
        }

        // With attachToRoot set to true, the layout's children are added to this view and inflate
        // returns this view itself, which is why rootView can be cast to RelativeLayout below.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.kl_player_view_layout, this, true);

        // The required views are checked in a fixed order, and id always holds the one being
        // looked for. When a lookup fails, control falls out of the nested ifs and the message
        // names that id. For example, if progress_loading is absent, id is R.id.progress_loading
        // when the throw is reached.
        int id = R.id.exo_player_view;
        if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.ll_loading_view;
            LinearLayout llLoadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llLoadingView != null) {
                id = R.id.progress_loading;
                ProgressBar progressLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (progressLoading != null) {
                    id = R.id.rl_error_view;
                    RelativeLayout rlErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rlErrorView != null) {
                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                        id = R.id.text_error_message;
                        TextView textErrorMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (textErrorMessage != null) {
                            id = R.id.text_sub_layout;
                            TextView textSubLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textSubLayout != null) {
                                binding = new KlPlayerViewLayoutBinding(rootLayout, llLoadingView, progressLoading, rlErrorView, textErrorMessage, textSubLayout);
                                // The player view was the first required child checked, and
                                // looking it up again gives a typed PlayerView reference.
                                playerView = rootLayout.findViewById(R.id.exo_player_view);
                                // The holder has to be built after playerView is found, because it
                                // searches the player view's own hierarchy.
                                controls = new ControlsHolder(playerView);

                                // This is the only path on which the constructor completes
                                // normally; every other path reaches the throw below.
                                return;
                            }
                        }
                    } else {
                        id = R.id.rl_error_view;
                    }
                } else {
                    id = R.id.progress_loading;
                }
            } else {
                id = R.id.ll_loading_view;
            }
        }
        // getResourceName gives the full package, type and entry name, so the message identifies
        // the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed references to the player's control views, looked up once from the PlayerView
     * hierarchy. None of the lookups is checked, so an id that is absent from the controller
     * layout leaves its field null.
     */
    public static final class ControlsHolder {
        public View controlsLayout;
        public View playPauseLayout;
        public View pipLayout;
        public TextView titleText;
        public TextView subtitleHeaderText;
        public TextView subtitleText;
        public TextView hiddenSubtitleText;
        public ImageView backButton;
        public ImageView resizeButton;
        public ImageView showControlsButton;
        public ImageView volumeButton;
        public ImageView brightnessButton;
        public ImageView rewindButton;
        public ImageView fastForwardButton;
        public TextView positionView;
        public TextView durationView;
        public DefaultTimeBar timeBar;
        public TextView speedButton;
        public TextView hideControlsButton;
        public TextView nextButton;
        public TextView pipButton;
        public TextView castView;
        public VerticalSeekBar brightnessBar;
        public VerticalSeekBar volumeBar;

        public ControlsHolder(View playerView) {
            controlsLayout = playerView.findViewById(R.id.cl_controls);
            playPauseLayout = playerView.findViewById(R.id.rl_play_and_pause);
            pipLayout = playerView.findViewById(R.id.rl_pip);
            titleText = playerView.findViewById(R.id.text_title);
            subtitleHeaderText = playerView.findViewById(R.id.text_subtitle);
            subtitleText = playerView.findViewById(R.id.text_sub_top_progress);
            hiddenSubtitleText = playerView.findViewById(R.id.text_sub_top_unlock);
            speedButton = playerView.findViewById(R.id.text_speed);
            hideControlsButton = playerView.findViewById(R.id.text_lockscreen);
            nextButton = playerView.findViewById(R.id.text_next_video);
            pipButton = playerView.findViewById(R.id.text_pip);
            castView = playerView.findViewById(R.id.text_cast);
            backButton = playerView.findViewById(R.id.button_back);
            resizeButton = playerView.findViewById(R.id.button_fullscreen);
            showControlsButton = playerView.findViewById(R.id.button_unlockscreen);
            volumeButton = playerView.findViewById(R.id.button_volume);
            brightnessButton = playerView.findViewById(R.id.button_brightness);
            // The exo_ ids are the ones ExoPlayer's control view binds on its own, so the library
            // itself updates the position, the duration, the time bar and the rewind and fast
            // forward buttons.
            positionView = playerView.findViewById(R.id.exo_position);
            durationView = playerView.findViewById(R.id.exo_duration);
            timeBar = playerView.findViewById(R.id.exo_progress);
            rewindButton = playerView.findViewById(R.id.exo_rew);
            fastForwardButton = playerView.findViewById(R.id.exo_ffwd);
            brightnessBar = playerView.findViewById(R.id.seekbar_brightness);
            volumeBar = playerView.findViewById(R.id.seekbar_volume);
        }
    }
}
