/*
 * Binds the episode rows of one series, each showing the episode name over the series backdrop,
 * blurred or plain as the app config says on first bind. The owner sets serieBackdrop, serieName
 * and serieId on the adapter, and each bind copies them onto the episode, so they must be set
 * before rows bind. Four click listeners carry the episode and its position to clickListener for
 * row, cast, download and viewed taps. The viewed listener also gets the binding so it can flip
 * the eye icon itself.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.RowEpisodesBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EpisodeAdapter extends BaseAdapter<RowEpisodesBinding, Episode> {

    public boolean blurEnabled = false, blurChecked = false;

    /**
     * EpisodeViewedClickListener reads this. A null or empty token turns a viewed tap into a login
     * alert instead of a toggle.
     */
    public final String authToken;

    /**
     * One value is shared by every row. Values left unset stay null, and null is then handed to
     * the image loads and to the episode setters.
     */
    public String serieBackdrop, serieName, serieId;

    public final ItemClickListener<Episode> clickListener;

    public EpisodeAdapter(String authToken, ItemClickListener<Episode> clickListener)
    {
        this.authToken = authToken;
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(RowEpisodesBinding binding, Episode episode, int position)
    {
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(binding.root.getContext()).getConfig().isBlurEnabled();
            blurChecked = true;
        }

        binding.textTitle.setText(episode.getName());

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(serieBackdrop, binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(serieBackdrop, binding.imgPoster);
        }

        // Writing the series details onto each episode lets every click callback receive one
        // complete Episode. These values are rewritten on every rebind.
        episode.setSerieId(serieId);
        episode.setSerieName(serieName);
        episode.setSerieBackdrop(serieBackdrop);

        // The icon follows the episode's checked flag, so a recycled row shows the state of the
        // episode now bound.
        binding.buttonChecked.setImageResource(episode.isChecked() ? R.drawable.ic_baseline_visibility_on : R.drawable.ic_baseline_visibility_off);
        binding.root.setOnClickListener(new EpisodeItemClickListener(this, episode, position));
        binding.buttonCast.setOnClickListener(new EpisodeCastClickListener(this, episode, position));
        binding.buttonDownload.setOnClickListener(new EpisodeDownloadClickListener(this, episode, position));
        binding.buttonChecked.setOnClickListener(new EpisodeViewedClickListener(this, episode, binding, position));
    }

    @Override
    public RowEpisodesBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.row_episodes, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name
        int id = R.id.button_cast;
        ImageButton buttonCast = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_cast);
        if (buttonCast != null) {
            id = R.id.button_checked;
            ImageButton buttonChecked = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_checked);
            if (buttonChecked != null) {
                id = R.id.button_download;
                ImageButton buttonDownload = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_download);
                if (buttonDownload != null) {
                    // frame_layout and progress are only checked for presence and are not kept in
                    // the binding, but if either is missing, binding still throws with its name.
                    id = R.id.frame_layout;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.frame_layout) != null) {
                        id = R.id.img_poster;
                        RoundedImageView imgPoster = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                        if (imgPoster != null) {
                            id = R.id.progress;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                id = R.id.text_title;
                                TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                                if (textTitle != null) {
                                    return new RowEpisodesBinding((LinearLayout) view, buttonCast, buttonChecked,
                                            buttonDownload, imgPoster, textTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
