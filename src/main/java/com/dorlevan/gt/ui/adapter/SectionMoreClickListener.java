/*
 * Passes a tap on a section's "more" link to the SectionAdapter's clickListener via
 * onViewMoreClick. It passes the whole section and no position.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Section;

public final class SectionMoreClickListener implements View.OnClickListener {

    public final SectionAdapter adapter;
    public final Section section;

    public SectionMoreClickListener(SectionAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onViewMoreClick(section);
    }
}
