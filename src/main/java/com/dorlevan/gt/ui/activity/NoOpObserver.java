package com.dorlevan.gt.ui.activity;

import androidx.lifecycle.Observer;

/**
 * Observer that ignores the value. Used where a request is only fired and its result is not shown
 * (the viewed, favourite and my-list toggles), so observing keeps the LiveData active without
 * acting on it.
 */
public final class NoOpObserver implements Observer<Object> {

    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public void onChanged(Object value) {
    }
}
