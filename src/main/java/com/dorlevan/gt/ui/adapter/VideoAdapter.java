/*
 * Binds video cards, shown as full-width rows or, when compact, as fixed-size cards inside section
 * rows. On first bind it reads and caches two config values: whether blur is on and whether access
 * is valid. Together these decide whether the language badge shows and whether a blurred backdrop
 * replaces the poster. showRank and subtitle control rank badges and the subtitle line, and the
 * owner sets them before binding. Row taps go to VideoItemClickListener and remove-button taps go
 * to a VideoClickListener of kind 1; both end at clickListener.
 */
package com.dorlevan.gt.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.RowVideosBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class VideoAdapter extends BaseAdapter<RowVideosBinding, Video> {

    public final boolean compact;
    /**
     * blurChecked guards both cached config values. blurEnabled and accessValid are read together
     * once and are never refreshed for this adapter.
     */
    public boolean blurEnabled = false, blurChecked = false, accessValid = false, showRank = false;

    /**
     * An empty string hides the subtitle line on every card. Any other text is shown unchanged on
     * each card.
     */
    public String subtitle = "";

    public final ItemClickListener<Video> clickListener;

    public VideoAdapter(List<Video> items, boolean compact, ItemClickListener<Video> clickListener)
    {
        super(items);

        this.compact = compact;
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(RowVideosBinding binding, Video video, int position)
    {
        Context context = binding.root.getContext();

        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(context).getConfig().isBlurEnabled();
            accessValid = ConfigUtils.getInstance(context).isValidAccess();
            blurChecked = true;
        }

        binding.textName.setText(video.getName());
        binding.textYear.setText(video.getYear());
        binding.textLanguage.setText(video.getLang());
        // AppUtils picks the badge background from the language value. It is set even when the
        // badge ends up hidden.
        binding.textLanguage.setBackground(AppUtils.getBackgroundLanguage(context, video.getLang()));

        if (accessValid) {
            // The badge shows only with valid access, blur off, and a language that is neither
            // blank after trimming nor the text "null"; a lang of " " or "null" hides it. getLang
            // must not be null here, or trim throws.
            binding.textLanguage.setVisibility(!TextUtils.isEmpty(video.getLang().trim()) && !video.getLang().equals("null") && !blurEnabled ? View.VISIBLE : View.GONE);
        } else {
            binding.textLanguage.setVisibility(View.GONE);
        }

        binding.textType.setText(video.getType());
        // Only recent items offer removal. For other items the button is hidden, though it still
        // gets a listener below.
        binding.btnRemove.setVisibility(video.isRecents() ? View.VISIBLE : View.GONE);

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), binding.imgPoster);
        } else {
            ImageUtils.loadImageUrl(video.getPoster(), binding.imgPoster);
        }

        // Full-width rows fill the parent's width; compact cards use a divider of 3 and a height
        // of 45 percent. applySize below applies either choice.
        if (!compact) {
            binding.root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            binding.adaptiveLayout.setScreenDivider(3);
            binding.adaptiveLayout.setHeightPercentage(45);
        }

        // Ranks count from 1 by adapter position, so position 0 shows "1". With showRank off, the
        // text keeps whatever was last set, but its container is hidden.
        if (showRank) {
            binding.textTop10.setText(String.valueOf(position + 1));
        }

        binding.viewTop10.setVisibility(showRank ? View.VISIBLE : View.GONE);

        // True when subtitle is empty, which hides the subtitle line below. Text is set only when
        // there is some.
        boolean hasSubtitle = TextUtils.isEmpty(subtitle);

        if (!hasSubtitle) {
            binding.textSubtitle.setText(subtitle);
        }

        binding.textSubtitle.setVisibility(hasSubtitle ? View.GONE : View.VISIBLE);
        binding.adaptiveLayout.setMatchParent(!compact);
        binding.adaptiveLayout.applySize();
        binding.root.setOnClickListener(new VideoItemClickListener(this, video, position));
        binding.btnRemove.setOnClickListener(new VideoClickListener(this, video, position, 1));
    }

    @Override
    public RowVideosBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.row_videos, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_remove;
            ImageView btnRemove = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_remove);
            if (btnRemove != null) {
                id = R.id.img_poster;
                RoundedImageView imgPoster = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
                if (imgPoster != null) {
                    // In the layout, the subtitle view's id is text.
                    id = R.id.text;
                    TextView textSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
                    if (textSubtitle != null) {
                        id = R.id.text_language;
                        TextView textLanguage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_language);
                        if (textLanguage != null) {
                            id = R.id.text_name;
                            TextView textName = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
                            if (textName != null) {
                                id = R.id.text_top_10;
                                TextView textTop10 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_top_10);
                                if (textTop10 != null) {
                                    id = R.id.text_type;
                                    TextView textType = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_type);
                                    if (textType != null) {
                                        id = R.id.text_year;
                                        TextView textYear = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_year);
                                        if (textYear != null) {
                                            id = R.id.view_top_10;
                                            LinearLayout viewTop10 = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.view_top_10);
                                            if (viewTop10 != null) {
                                                return new RowVideosBinding((LinearLayout) view, adaptiveLayout, btnRemove,
                                                        imgPoster, textSubtitle, textLanguage, textName, textTop10,
                                                        textType, textYear, viewTop10);
                                            }
                                        }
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
}
