package com.dorlevan.gt.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.databinding.RowSectionsBinding;
import com.dorlevan.gt.ui.adapter.RecentAdapter;

import java.util.List;

/**
 * Fills the home's continue-watching section from the recents stored on the device. The section
 * is hidden while there are none; its "more" link opens the whole list.
 */
public final class RecentsObserver implements Observer<List<Recent>> {

    public final HomeFragment fragment;

    public RecentsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Recent> recents) {
        RowSectionsBinding section = fragment.binding.recents;
        if (recents.isEmpty()) {
            section.getRoot().setVisibility(View.GONE);
        } else {
            section.textTitle.setText(R.string.continue_watching);
            section.recyclerView.setAdapter(new RecentAdapter(recents, true, new RecentsClickListener(fragment)));
            section.textMore.setOnClickListener(new ContinueWatchingClickListener(fragment));
            section.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
