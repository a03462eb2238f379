/*
 * Binds banner rows for a list of videos. Each row shows the video name and either a blurred
 * backdrop or a plain poster; the choice comes from the app config, which is read once per adapter
 * on its first bind. createBinding inflates the row and looks up both required children, throwing
 * with the resource name of any child that is missing. A tap on a row goes through a
 * VideoClickListener of kind 0, which hands the video and its position to clickListener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.RowBannersBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public final class BannerAdapter extends BaseAdapter<RowBannersBinding, Video> {

    /**
     * blurChecked caches the config lookup. Once it is true, later binds reuse blurEnabled and
     * never read the config again, so this adapter does not see later changes to the setting.
     */
    public boolean blurEnabled = false, blurChecked = false;

    public final ItemClickListener<Video> clickListener;

    public BannerAdapter(List<Video> items, ItemClickListener<Video> clickListener)
    {
        super(items);
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(RowBannersBinding binding, Video video, int position)
    {
        if (!blurChecked) {
            blurEnabled = ConfigUtils.getInstance(binding.root.getContext()).getConfig().isBlurEnabled();
            blurChecked = true;
        }

        binding.titleText.setText(video.getName());

        // In blur mode the backdrop image loads into the same view that otherwise shows the
        // poster.
        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(video.getBackdrop(), binding.icon);
        } else {
            ImageUtils.loadImageUrl(video.getPoster(), binding.icon);
        }

        binding.root.setOnClickListener(new VideoClickListener(this, video, position, 0));
    }

    @Override
    public RowBannersBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.row_banners, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name
        int id = R.id.img_poster;
        ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_poster);
        if (icon != null) {
            id = R.id.text_name;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_name);
            if (titleText != null) {
                return new RowBannersBinding((RelativeLayout) view, icon, titleText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
