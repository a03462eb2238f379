/*
 * Binds home sections, each row holding its own inner list of videos. bindItem builds a new
 * compact VideoAdapter from the section's videos, shows rank badges for card sections, and uses
 * the section text as the subtitle. It sets the title and shows the "more" link only when the
 * section can load more. Video taps and "more" taps both go to the same clickListener.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.RowSectionsBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

public final class SectionAdapter extends BaseAdapter<RowSectionsBinding, Section> {

    public final ItemClickListener<Video> clickListener;

    public SectionAdapter(List<Section> items, ItemClickListener<Video> clickListener)
    {
        super(items);
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(RowSectionsBinding binding, Section section, int position)
    {
        VideoAdapter videoAdapter = new VideoAdapter(section.getData(), true, clickListener);
        // These are set before setAdapter, so the inner adapter's first bind already sees them.
        videoAdapter.showRank = section.isCard();
        videoAdapter.subtitle = section.getText();

        binding.recyclerView.setAdapter(videoAdapter);
        binding.textTitle.setText(section.getTitle());
        binding.textMore.setVisibility(section.isLoadMore() ? View.VISIBLE : View.GONE);

        binding.textMore.setOnClickListener(new SectionMoreClickListener(this, section));
    }

    @Override
    public RowSectionsBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        return RowSectionsBinding.bind(inflater.inflate(R.layout.row_sections, parent, false));
    }
}
