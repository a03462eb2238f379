/*
 * Binds a list of Episode items to rows holding cast and download buttons, a poster, a title and a
 * subtitle. createBinding inflates a row and collects its views into a binding. bindItem fills
 * that binding for one episode and attaches three click listeners. These pass the row, cast and
 * download taps, with the episode and its position, to the single ItemClickListener given at
 * construction. The poster blur choice is cached in the adapter after the first bind.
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
import com.dorlevan.gt.databinding.RowLatestepisodes2Binding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class EpisodeListAdapter extends BaseAdapter<RowLatestepisodes2Binding, Episode> {

    public final ItemClickListener<Episode> listener;
    /**
     * Cached blur setting; it holds the config value only once configLoaded is true.
     */
    public boolean blurEnabled = false;
    /**
     * Set by the first bindItem call; after that this adapter instance does not read the config
     * again, so a later change to the blur setting is not seen.
     */
    public boolean configLoaded = false;

    public EpisodeListAdapter(List<Episode> list, ItemClickListener<Episode> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final RowLatestepisodes2Binding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_latestepisodes_2, parent, false);
        // Required views are checked in turn; the first missing id is reported.
        int id = R.id.button_cast;
        ImageButton buttonCast = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_cast);
        if (buttonCast != null) {
            id = R.id.button_checked;
            // button_checked, frame_layout and progress are only checked for presence; they are
            // not kept in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_checked) != null) {
                id = R.id.button_download;
                ImageButton buttonDownload = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_download);
                if (buttonDownload != null) {
                    id = R.id.frame_layout;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.frame_layout) != null) {
                        id = R.id.img_poster;
                        RoundedImageView imgPoster = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                        if (imgPoster != null) {
                            id = R.id.progress;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                id = R.id.text_subtitle;
                                TextView textSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_subtitle);
                                if (textSubtitle != null) {
                                    id = R.id.text_title;
                                    TextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_title);
                                    if (textTitle != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one or this throws ClassCastException.
                                        return new RowLatestepisodes2Binding((LinearLayout) view, buttonCast,
                                                buttonDownload, imgPoster, textSubtitle, textTitle);
                                    }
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

    @Override
    public final void bindItem(RowLatestepisodes2Binding rowBinding, Episode episode, int position) {
        // The blur setting is read from the config once, on the first bind.
        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(rowBinding.rootView.getContext()).getConfig().isBlurEnabled();
            configLoaded = true;
        }

        rowBinding.textTitle.setText(episode.getName());
        rowBinding.textSubtitle.setText(episode.getSerieName());

        if (blurEnabled) {
            // Both branches load the series backdrop, not an episode image, into the poster view.
            ImageUtils.loadImageUrlWithBlur(episode.getSerieBackdrop(), rowBinding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(episode.getSerieBackdrop(), rowBinding.imgPoster);
        }

        // Kind 0 makes AdapterClickListener cast back to this adapter and call
        // listener.onItemClick.
        rowBinding.rootView.setOnClickListener(new AdapterClickListener(this, episode, position, 0));
        rowBinding.buttonCast.setOnClickListener(new EpisodeListCastClickListener(this, episode, position));
        rowBinding.buttonDownload.setOnClickListener(new EpisodeListDownloadClickListener(this, episode, position));
    }

}
