/*
 * Binds search results, each row showing a title, a four-character year and a poster, blurred or
 * plain as the app config says on first bind. Binding writes back into the item: the title is
 * copied into name, the year is cut to four characters and stored, and the poster path becomes a
 * full address. Later binds of the same item therefore reuse those values. Only the request button
 * is wired, and it hands the item and its position to clickListener.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.databinding.RowTmdbBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TmdbAdapter extends BaseAdapter<RowTmdbBinding, Tmdb> {

    /**
     * The only constructor sets this to false, so every row takes the full-width branch in
     * bindItem.
     */
    public final boolean compact;
    public boolean blurEnabled = false, blurChecked = false;

    public final ItemClickListener<Tmdb> clickListener;

    public TmdbAdapter(ItemClickListener<Tmdb> clickListener)
    {
        compact = false;

        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(RowTmdbBinding binding, Tmdb tmdb, int position)
    {
        Context context = binding.root.getContext();

        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            blurChecked = true;
        }

        String title;
        // A non-empty title wins and is also copied into name, so later readers of name see the
        // same text. Otherwise name is shown unchanged.
        if (!TextUtils.isEmpty(tmdb.getTitle())) {
            tmdb.setName(tmdb.getTitle());
            title = tmdb.getTitle();
        } else {
            title = tmdb.getName();
        }
        // Html.fromHtml renders entities and tags in the title as styled text; for example,
        // "&amp;" shows as "&".
        binding.textName.setText(Html.fromHtml(title));
        binding.textYear.setText(extractYear(tmdb));
        // extractYear runs again here and gives the same result, because the first call already
        // stored the four-character year.
        binding.textYear.setVisibility(TextUtils.isEmpty(extractYear(tmdb)) ? View.GONE : View.VISIBLE);

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(buildPosterUrl(tmdb), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(buildPosterUrl(tmdb), binding.imgPoster);
        }

        // Non-compact rows fill the parent's width. Compact rows instead size the adaptive frame
        // with a screen divider of 3 and a height of 45 percent.
        if (!compact) {
            binding.root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            binding.adaptiveLayout.setScreenDivider(3);
            binding.adaptiveLayout.setHeightPercentage(45);
        }

        binding.adaptiveLayout.setMatchParent(!compact);
        binding.adaptiveLayout.applySize();

        binding.btnRequest.setOnClickListener(new TmdbClickListener(this, tmdb, position));
    }

    @Override
    public RowTmdbBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.row_tmdb, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_request;
            MaterialButton btnRequest = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_request);
            if (btnRequest != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                if (imgPoster != null) {
                    id = R.id.text_name;
                    TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                    if (textName != null) {
                        id = R.id.text_year;
                        TextView textYear = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_year);
                        if (textYear != null) {
                            return new RowTmdbBinding((LinearLayout) view, adaptiveLayout, btnRequest, imgPoster, textName, textYear);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the first four characters of year, or else of releaseDate, and stores them back in
     * year; a release date of "2019-05-03" yields "2019". If the value is shorter than four
     * characters, substring throws; the exception is caught and printed, and the unchanged year is
     * returned. If both fields are empty, the original year comes back, which may be null or
     * empty.
     */
    public String extractYear(Tmdb tmdb) {
        try {
            if (!TextUtils.isEmpty(tmdb.getYear())) {
                String year = tmdb.getYear().substring(0, 4);
                tmdb.setYear(year);
                return year;
            }

            if (!TextUtils.isEmpty(tmdb.getReleaseDate())) {
                String year = tmdb.getReleaseDate().substring(0, 4);
                tmdb.setYear(year);
                return year;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return tmdb.getYear();
    }

    /**
     * Prefixes the poster path with the fixed w300 base address and stores the result, so the
     * startsWith check above returns it unchanged on the next bind instead of prefixing twice. A
     * null poster is appended as the text "null".
     */
    public String buildPosterUrl(Tmdb tmdb) {
        String poster = tmdb.getPoster();
        // A rebound item already holds the full address
        if (poster != null && poster.startsWith("https://www.themoviedb.org/t/p/w300")) {
            return poster;
        }
        String url = new StringBuilder("https://www.themoviedb.org/t/p/w300").append(tmdb.getPoster()).toString();
        tmdb.setPoster(url);
        return url;
    }
}
