/*
 * Gives the static targets that the default methods of ItemClickListener call; each receives the
 * listener, the item model and position but has an empty body, so a callback left un-overridden
 * has no effect.
 */
package com.dorlevan.gt.ui.tools;

import com.dorlevan.gt.data.model.Section;

// Empty default handlers for the optional ItemClickListener callbacks.
public final class ItemClickDispatcher<T> {

    public static void clickDelete(ItemClickListener listener, Object model, int pos) {
    }

    public static void clickViewed(ItemClickListener listener, Object model, int pos) {
    }

    public static void clickCast(ItemClickListener listener, Object model, int pos) {
    }

    public static void clickDownload(ItemClickListener listener, Object model, int pos) {
    }

    public static void clickViewMore(ItemClickListener listener, Section model) {
    }


}
