// Stand-in for ExoPlayer's internal interface com.google.android.exoplayer2.analytics.d0: not served; only the members this project calls.
package com.google.android.exoplayer2.analytics;

public interface d0 {
    void H();

    void b();

    void z();

    void Q();

    void q();

    void e0();

    void q0();

    void a0();

    void s0();
}
