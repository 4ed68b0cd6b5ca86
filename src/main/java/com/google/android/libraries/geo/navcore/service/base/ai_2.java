/*
 * A factory whose a() returns a new, empty ag_2 on every call.
 */
package com.google.android.libraries.geo.navcore.service.base;

public final class ai_2 implements ci.c_2 {
    public ai_2() {
    }

    @Override
    public final Object a() {
        return new ag_2();
    }
}
