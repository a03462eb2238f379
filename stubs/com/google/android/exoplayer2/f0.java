// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.f0: not served; only the members this project calls.
package com.google.android.exoplayer2;

public class f0 {
    public interface e {
    }
}
