// Stand-in for ExoPlayer's internal interface com.google.android.exoplayer2.c1: not served; only the members this project calls.
package com.google.android.exoplayer2;

public interface c1 {
    interface b {
        void D(Object value);

        void H(Object value);

        void m(int value);

        void F(int value);

        void c0(PlaybackParameters value);

        void a0();

        void w(Object value);
    }
}
