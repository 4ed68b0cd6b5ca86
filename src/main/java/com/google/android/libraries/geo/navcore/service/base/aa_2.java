/*
 * A factory whose a() builds a new object on each call, depending on kind c. Kind 0 builds a z
 * from a handle over a and the current value of b. Any other kind builds an ad_2 from the
 * Application supplied by a and the executor supplied by b.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;

import ci.g_2;

import kt.d_2;

import app.environment2.ApplicationProvider;

public final class aa_2 implements ci.c_2 {
    private final g_2 a;
    private final g_2 b;
    public final int c;

    public aa_2(g_2 first, g_2 second, int kind) {
        this.c = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object a() {
        switch (this.c) {
            case 0:
                return new z(ci.b_2.c(this.a), (d_2) this.b.a());
            default:
                Application application = ((ApplicationProvider) this.a).a();
                return new ad_2(application,
                    ((aq.b_2) this.b).a());
        }
    }
}
