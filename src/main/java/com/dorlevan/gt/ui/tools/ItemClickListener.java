package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.data.model.Section;

/**
 * Implementers must supply all six callbacks, since none has a default.
 */
public interface ItemClickListener<T> {

    void onItemClick(T t, int position);

    void onViewedClick(T t, int position);

    void onDeleteClick(T t, int position);

    void onCastClick(T t, int pos);

    void onDownloadClick(T t, int pos);

    void onViewMoreClick(Section section);
}
