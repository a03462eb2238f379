// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.a1 (its package-private playback state): not on the class path; only the members this project calls.
package com.google.android.exoplayer2;

public class a1 {
    public PlaybackException f;
    public int e;
    public int m;
    public PlaybackParameters n;
}
