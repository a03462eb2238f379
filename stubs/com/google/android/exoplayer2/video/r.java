// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.video.r: not served; only the members this project calls.
package com.google.android.exoplayer2.video;

public class r {
    public int c;
}
