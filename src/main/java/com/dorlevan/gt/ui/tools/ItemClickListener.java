/*
 * Callback contract for list item actions; every default method forwards to ItemClickDispatcher,
 * passing itself along with the clicked item and its position.
 */
package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.data.model.Section;

/**
 * Implementers must supply onItemClick; the other five callbacks default to the no-op handlers of
 * ItemClickDispatcher.
 */
public interface ItemClickListener<T> {

    void onItemClick(T t, int position);

    default void onViewedClick(T t, int position) {
        ItemClickDispatcher.clickViewed(this, t, position);
    }

    default void onDeleteClick(T t, int position) {
        ItemClickDispatcher.clickDelete(this, t, position);
    }

    default void onCastClick(T t, int pos) {
        ItemClickDispatcher.clickCast(this, t, pos);
    }

    default void onDownloadClick(T t, int pos) {
        ItemClickDispatcher.clickDownload(this, t, pos);
    }

    /**
     * Unlike the other callbacks, this one receives a Section rather than an item of type T, and
     * no position.
     */
    default void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }
}
