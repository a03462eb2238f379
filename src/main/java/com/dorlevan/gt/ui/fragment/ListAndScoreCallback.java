package com.dorlevan.gt.ui.fragment;

/**
 * One target serves three roles. The calling method decides how the target is cast, so a
 * mismatched target throws ClassCastException.
 * Only onChanged (the favorites list for a FavoritesFragment) is used by the app; getScore and a
 * are ExoPlayer and datatransport code that R8 merged into this class, kept but not called.
 */
public final class ListAndScoreCallback implements androidx.lifecycle.Observer {

    public final java.lang.Object target;

    public ListAndScoreCallback(java.lang.Object obj) {
        this.target = obj;
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.FavoritesFragment fragment = (com.dorlevan.gt.ui.fragment.FavoritesFragment) this.target;
        java.util.List list = (java.util.List) obj;
        java.util.Objects.requireNonNull(fragment);
        // A non-empty list gets a fresh VideoAdapter on every emission and hides the not-found
        // view. An empty list shows it. A null list throws.
        if (list.size() > 0) {
            com.dorlevan.gt.ui.adapter.VideoAdapter videoAdapter = new com.dorlevan.gt.ui.adapter.VideoAdapter(list, false, new com.dorlevan.gt.ui.fragment.VideoItemClickListener(fragment));
            fragment.binding.recyclerView.setAdapter(videoAdapter);
            fragment.viewManager.hideNotFound();
        } else {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }

    /**
     * Scores 1 when isFormatSupported(format) is true, 0 when false, and -1 when it throws
     * DecoderQueryException.
     */
    public final int getScore(java.lang.Object obj) {
        com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.target;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        java.util.regex.Pattern pattern = com.google.android.exoplayer2.mediacodec.r.a;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException exception) {
            return -1;
        }
    }

    /**
     * Passes every item from b.loadActiveContexts() to c.schedule with the value 1, and always
     * returns null.
     */
    public final java.lang.Object a() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.l scheduler = (com.google.android.datatransport.runtime.scheduling.jobscheduling.l) this.target;
        java.util.Iterator it = scheduler.b.loadActiveContexts().iterator();
        while (it.hasNext()) {
            scheduler.c.schedule((com.google.android.datatransport.runtime.TransportContext) it.next(), 1);
        }
        return null;
    }
}
