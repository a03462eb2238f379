/*
 * Gathers the app's shared constant values in nested interfaces: the preferences file name, string
 * keys grouped by use (general data, player, episode utils) and a table of external apps. Each app
 * entry is a display name, a package id and an icon drawable resource id, kept as three parallel
 * constants.
 */
package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.R;

/**
 * Fields declared in an interface are implicitly public static final, so implementing or
 * referencing Constants exposes them without qualification.
 */
public interface Constants {

    String APP_PREF_NAME = "AppPreferences";
    String ONSIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * General keys for passing or storing data such as config, user, video details, list
     * parameters, search parameters and access state; callers must use the same constant on both
     * the writing and reading side.
     */
    interface KEY {

        String CONFIG = "key-config";
        String USER = "key-user";
        String VIDEO = "key-video";

        String MESSAGE = "key-message";
        String APP_MESSAGE = "key-app-message";
        String VIDEO_TITLE = "key-video-title";
        String VIDEO_SUBTITLE = "key-video-subtitle";
        String VIDEO_ID = "key-video-id";
        String VIDEO_TYPE = "key-video-type";

        String FROM_TMDB = "key-from-tmdb";

        String ACTION_TYPE = "key-action-type";
        String LIST_QUERY = "key-list-query";
        String LIST_ID = "ley-list-id";
        String LIST_TYPE = "key-list-type";
        String LIST_TITLE = "key-list-title";
        String LIST_RECENTS = "key-recents";
        String LIST_EPISODES = "key-list-episodes";
        String KEY_SEARCH_TYPE = "key-search-type";
        String KEY_SEARCH_QUERY = "key-search-query";

        String VALID_ACCESS = "key-valid-access";
        String CURRENT_FONT = "key-current-font";
        String TRY_COUNT = "key-try-count";


    }


    /**
     * Keys for the values handed to the player: stream URL, the unmodified URL, title, subtitle
     * and next episode id.
     */
    interface PLAYER {

        String URL = "player-url";
        String URL_ORIGINAL = "player-url-original";
        String TITLE = "player-title";
        String SUBTITLE = "player-subtitle";
        String NEXT_EPISODE_ID = "player-next-episode-id";
    }


    /**
     * A store name plus the two entry keys read and written under it.
     */
    interface EPISODE_UTILS {

        String EPISODE_UTILS_NAME = "com.network.filmes.episode.utils";
        String KEY_LAST_EP = "last-ep";
        String KEY_EPISODE_MODEL = "episode-model";
    }


    /**
     * Each app is described by three constants sharing a prefix; the icon is an R.drawable id, so
     * the matching image must exist in the app's resources.
     */
    interface APPS {


        String MX_PLAYER_NAME = "MX Player";
        String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
        int MX_PLAYER_ICON = R.drawable.img_mx_player;

        String VLC_NAME = "VLC";
        String VLC_PACKAGE = "org.videolan.vlc";
        int VLC_ICON = R.drawable.img_vlc;

        String ADM_NAME = "ADM Download Manager";
        String ADM_PACKAGE = "com.dv.adm";
        int ADM_ICON = R.drawable.img_adm;

        String IDM_NAME = "1DM Download Manager";
        String IDM_PACKAGE = "idm.internet.download.manager";
        int IDM_ICON = R.drawable.img_1dm;

        String X_CAST_NAME = "XCast";
        String X_CAST_PACKAGE = "cast.video.screenmirroring.casttotv";
        int X_CAST_ICON = R.drawable.img_xcast;

        String WEB_VIDEO_CAST_NAME = "Web Video Cast";
        String WEB_VIDEO_CAST_PACKAGE = "com.instantbits.cast.webvideo";
        int WEB_VIDEO_CAST_ICON = R.drawable.img_web_video_cast;

        /**
         * This entry shares its display name with WEB_VIDEO_CAST_NAME, so only the package id and
         * icon tell the two apps apart.
         */
        String WEB_VIDEO_CASTER_NAME = "Web Video Cast";
        String WEB_VIDEO_CASTER_PACKAGE = "castwebbrowsertotv.castwebvideo.webvideocaster";
        int WEB_VIDEO_CASTER_ICON = R.drawable.img_web_video_caster;


    }
}
