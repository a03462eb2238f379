// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.video.k: not served; only the members this project calls.
package com.google.android.exoplayer2.video;

public class k {
    public long k_3;
    public long l;
}
