/*
 * Adds nothing of its own: the constructor hands its event store and string queue to the
 * superclass.
 */
package com.bytedance.sdk.component.executor.tasks;

import androidx.appcompat.view.menu.c;

import com.bytedance.sdk.component.adlog.core.model.store.EventStore;

import java.util.Queue;

public final class CleanupTask extends c {
    public CleanupTask(EventStore store, Queue<String> queue) {
        super(store, queue);
    }
}
