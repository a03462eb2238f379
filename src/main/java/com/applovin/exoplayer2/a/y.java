package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

/**
 * The two constructors differ only in parameter order. That order sets c, which decides whether
 * a.U (count, delay) or a.C (delay, count) is called.
 */
public final class y implements p.a {
    public final int c;
    public final b.a d;
    public final int e;
    public final long f;

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            default: {
                a.U(this.d, this.e, this.f, (b) listener);
                return;
            }
            case 0:
        }
        a.C(this.d, this.f, this.e, (b) listener);
    }

    public y(b.a owner, int count, long delayMs) {
        this.c = 1;
        this.d = owner;
        this.e = count;
        this.f = delayMs;
    }

    public y(b.a owner, long delayMs, int count) {
        this.c = 0;
        this.d = owner;
        this.f = delayMs;
        this.e = count;
    }
}
