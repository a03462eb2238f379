/*
 * Keeps references to every view of the details screen: two banners, action buttons, poster and
 * backdrop images, text fields, the episode list, two LinearLayout groups and three nested
 * bindings. The constructor only stores its twenty-four arguments, one per field, with no checks,
 * so a null argument stays null until the field is used. getRoot returns the CoordinatorLayout
 * root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for activity_details. related is the included videos section, viewLoading and
 * viewNotFound the included state views.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * bannerBottom and bannerView share the AdsBannerView type, so swapping their constructor
     * arguments compiles silently; bannerBottom comes first.
     */
    public final AdsBannerView bannerBottom;
    public final AdsBannerView bannerView;
    /**
     * Six MaterialButton fields share one type. Their arguments run in this alphabetical order
     * (cast, download, load more episodes, play, seasons, trailer), and the compiler cannot catch
     * a swap between them.
     */
    public final MaterialButton btnCast;
    public final MaterialButton btnDownload;
    public final MaterialButton btnLoadMoreEpisodes;
    public final MaterialButton btnPlay;
    public final MaterialButton btnSeasons;
    public final MaterialButton btnTrailer;
    public final FlexboxLayout chipGroup;
    public final RoundedImageView imagePoster;
    public final ImageView imgBackdrop;
    /**
     * related, viewLoading and viewNotFound hold nested bindings rather than Views; the views
     * inside them are reached through those bindings.
     */
    public final RowSectionsBinding related;
    public final ImageButton reverseList;
    public final RecyclerView rvEpisodes;
    /**
     * textLanguage, textSinopse, textTitle and tvReadMore are all TextViews, so their argument
     * positions can likewise be exchanged unnoticed.
     */
    public final TextView textLanguage;
    public final TextView textSinopse;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;
    public final TextView tvReadMore;
    public final ViewLoadingBinding viewLoading;
    /**
     * viewMovieActions and viewSeasons are both LinearLayouts, the same risk of a silent swap
     * applying to them.
     */
    public final LinearLayout viewMovieActions;
    public final ViewNotFoundBinding viewNotFound;
    public final LinearLayout viewSeasons;

    /**
     * After rootView, the arguments follow the field declaration order exactly.
     */
    public ActivityDetailsBinding(CoordinatorLayout rootView, AdsBannerView bannerBottom,
            AdsBannerView bannerView, MaterialButton btnCast, MaterialButton btnDownload,
            MaterialButton btnLoadMoreEpisodes, MaterialButton btnPlay, MaterialButton btnSeasons,
            MaterialButton btnTrailer, FlexboxLayout chipGroup, RoundedImageView imagePoster,
            ImageView imgBackdrop, RowSectionsBinding related, ImageButton reverseList,
            RecyclerView rvEpisodes, TextView textLanguage, TextView textSinopse,
            TextView textTitle, MaterialToolbar toolbar, TextView tvReadMore,
            ViewLoadingBinding viewLoading, LinearLayout viewMovieActions,
            ViewNotFoundBinding viewNotFound, LinearLayout viewSeasons) {
        this.root = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerView = bannerView;
        this.btnCast = btnCast;
        this.btnDownload = btnDownload;
        this.btnLoadMoreEpisodes = btnLoadMoreEpisodes;
        this.btnPlay = btnPlay;
        this.btnSeasons = btnSeasons;
        this.btnTrailer = btnTrailer;
        this.chipGroup = chipGroup;
        this.imagePoster = imagePoster;
        this.imgBackdrop = imgBackdrop;
        this.related = related;
        this.reverseList = reverseList;
        this.rvEpisodes = rvEpisodes;
        this.textLanguage = textLanguage;
        this.textSinopse = textSinopse;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvReadMore = tvReadMore;
        this.viewLoading = viewLoading;
        this.viewMovieActions = viewMovieActions;
        this.viewNotFound = viewNotFound;
        this.viewSeasons = viewSeasons;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
