package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.ep1;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * View binding for activity_ad: a RelativeLayout root with the loading progress bar.
 */
// Shared holder of two values; what they mean depends on kind.
public final class ActivityAdBinding implements ViewBinding, com.google.android.gms.ads.mediation.customevent.d,
        OnCompleteListener, qr0 {
    public final Object first;
    public final Object second;
    public final int kind;

    // The binding's views: the root and progress bar when first and second have those types,
    // otherwise null.
    public final RelativeLayout root;
    public final ProgressBar progressLoading;

    /**
     * Nothing checks kind against the types of first and second; each method casts them itself, so
     * it only works on holders built with matching types.
     */
    public ActivityAdBinding(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.root = first instanceof RelativeLayout ? (RelativeLayout) first : null;
        this.progressLoading = second instanceof ProgressBar ? (ProgressBar) second : null;
    }

    public ActivityAdBinding(RelativeLayout rootView, ProgressBar progressLoading) {
        this(rootView, progressLoading, 0);
    }

    /**
     * Ignores its argument and does nothing.
     */
    @Override
    public final void a_6(Object obj) {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Runs when the task finishes: first must be an ep1 and second a TaskCompletionSource, or
        // these casts throw ClassCastException.
        ep1 owner = (ep1) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        // The source is removed from owner.e only while holding owner.f's monitor.
        synchronized (owner.f) {
            owner.e.remove(source);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 holds two strings joined as "first, second".
                String head = (String) this.first;
                String tail = (String) this.second;
                // The computed capacity only sizes the builder; the text is head, a comma and a
                // space, then tail.
                int capacity = androidx.appcompat.f.c(tail, androidx.appcompat.f.c(head, 2));
                return new StringBuilder(capacity).append(head).append(", ").append(tail).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final View getRoot() {
        // first must be a RelativeLayout here, or getRoot throws ClassCastException.
        return (RelativeLayout) this.first;
    }
}
