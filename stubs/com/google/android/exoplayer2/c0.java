// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.c0: not served; only the members this project calls.
package com.google.android.exoplayer2;

public class c0 {
    public Object B;
    public Object C;

    public static boolean j0(a1 playbackInfo) {
        return false;
    }
}
