// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.extractor.q: not served; only the members this project calls.
package com.google.android.exoplayer2.extractor;

public class q {
    public long g(long timeUs) {
        return 0L;
    }
}
