package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

/*
 * Empty default implementations of the listener callbacks of b.
 */
public final class u0 {
    /**
     * Every method here ignores its arguments and returns at once, so a listener of b that
     * delegates to one gets no behaviour for that event.
     */
    public static void A(b listener, b.a eventTime, com.applovin.exoplayer2.v format, h decoderInfo) {}

    public static void B(b listener, b.a eventTime, Exception error) {}

    public static void C(b listener, b.a eventTime, Object output, long timeMs) {}

    public static void D(b listener, b.a eventTime, String name) {}

    /**
     * Deprecated form of F without the duration argument. Both do nothing, so either can be
     * delegated to.
     */
    @Deprecated
    public static void E(b listener, b.a eventTime, String name, long timeMs) {}

    public static void F(b listener, b.a eventTime, String name, long timeMs, long durationMs) {}

    public static void G(b listener, b.a eventTime, boolean enabled) {}

    @Deprecated
    public static void H(b listener, b.a eventTime, boolean enabled, int reason) {}

    public static void I(b listener, an player, b.b_2 events) {}

    @Deprecated
    public static void J(b listener, b.a eventTime) {}

    public static void K(b listener, b.a eventTime, int value) {}

    public static void L(b listener, b.a eventTime, int value, long firstMs, long secondMs) {}

    /**
     * The deprecated forms that take an int type alongside the counters, M and h, do nothing, just
     * like the counter-only forms N, Z, f0 and s.
     */
    @Deprecated
    public static void M(b listener, b.a eventTime, int type, e counters) {}

    public static void N(b listener, b.a eventTime, e counters) {}

    public static void O(b listener, b.a eventTime, j loadInfo, m loadData) {}

    @Deprecated
    public static void P(b listener, b.a eventTime, com.applovin.exoplayer2.v format) {}

    public static void Q(b listener, b.a eventTime, com.applovin.exoplayer2.v format, h decoderInfo) {}

    public static void R(b listener, b.a eventTime, Exception error) {}

    public static void S(b listener, b.a eventTime, String name) {}

    @Deprecated
    public static void T(b listener, b.a eventTime, String name, long timeMs) {}

    public static void U(b listener, b.a eventTime, String name, long timeMs, long durationMs) {}

    public static void V(b listener, b.a eventTime, boolean enabled) {}

    public static void W(b listener, b.a eventTime, boolean enabled, int reason) {}

    @Deprecated
    public static void X(b listener, b.a eventTime) {}

    public static void Y(b listener, b.a eventTime, int value) {}

    public static void Z(b listener, b.a eventTime, e counters) {}

    @Deprecated
    public static void a(b listener, b.a eventTime) {}

    public static void a0(b listener, b.a eventTime, j loadInfo, m loadData) {}

    public static void b(b listener, b.a eventTime, float value) {}

    public static void b0(b listener, b.a eventTime, Exception error) {}

    public static void c(b listener, b.a eventTime, int value) {}

    public static void c0(b listener, b.a eventTime, boolean enabled) {}

    public static void d(b listener, b.a eventTime, int first, int second) {}

    public static void d0(b listener, b.a eventTime) {}

    /**
     * Deprecated four-argument form next to d, which takes only two ints.
     */
    @Deprecated
    public static void e(b listener, b.a eventTime, int first, int second, int third, float value) {}

    @Deprecated
    public static void e0(b listener, b.a eventTime, int value) {}

    public static void f(b listener, b.a eventTime, int count, long timeMs) {}

    public static void f0(b listener, b.a eventTime, e counters) {}

    public static void g(b listener, b.a eventTime, int value, long firstMs, long secondMs) {}

    public static void g0(b listener, b.a eventTime, Exception error) {}

    @Deprecated
    public static void h(b listener, b.a eventTime, int type, e counters) {}

    @Deprecated
    public static void h0(b listener, b.a eventTime, boolean enabled) {}

    /**
     * The deprecated typed variants i and j carry an int type before the format or name.
     */
    @Deprecated
    public static void i(b listener, b.a eventTime, int type, com.applovin.exoplayer2.v format) {}

    public static void i0(b listener, b.a eventTime) {}

    @Deprecated
    public static void j(b listener, b.a eventTime, int type, String name, long timeMs) {}

    public static void j0(b listener, b.a eventTime, int value) {}

    public static void k(b listener, b.a eventTime, long timeMs) {}

    public static void k0(b listener, b.a eventTime, boolean enabled) {}

    public static void l(b listener, b.a eventTime, long timeMs, int count) {}

    public static void l0(b listener, b.a eventTime) {}

    public static void m(b listener, b.a eventTime, ab item, int reason) {}

    public static void m0(b listener, b.a eventTime, int value) {}

    public static void n(b listener, b.a eventTime, ac metadata) {}

    public static void n0(b listener, b.a eventTime) {}

    public static void o(b listener, b.a eventTime, ak exception) {}

    public static void o0(b listener, b.a eventTime) {}

    public static void p(b listener, b.a eventTime, am parameters) {}

    public static void q(b listener, b.a eventTime, an.a commands) {}

    /**
     * r gets both the old and new positions plus a reason; none of them is read.
     */
    public static void r(b listener, b.a eventTime, an.e oldPosition, an.e newPosition, int reason) {}

    public static void s(b listener, b.a eventTime, e counters) {}

    public static void t(b listener, b.a eventTime, a_2 data) {}

    /**
     * u receives groups and selections together, and both are ignored.
     */
    public static void u(b listener, b.a eventTime, ad groups, com.applovin.exoplayer2.j.h selections) {}

    public static void v(b listener, b.a eventTime, j loadInfo, m loadData) {}

    /**
     * Load errors and cancellations that reach this default are dropped without logging or
     * rethrowing.
     */
    public static void w(b listener, b.a eventTime, j loadInfo, m loadData, IOException error, boolean canceled) {}

    public static void x(b listener, b.a eventTime, m loadData) {}

    public static void y(b listener, b.a eventTime, o size) {}

    @Deprecated
    public static void z(b listener, b.a eventTime, com.applovin.exoplayer2.v format) {}
}
