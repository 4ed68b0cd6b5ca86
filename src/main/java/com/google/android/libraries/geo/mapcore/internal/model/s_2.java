package com.google.android.libraries.geo.mapcore.internal.model;

import app.core3.Holder;

/** The result of decoding a fetched tile: its status {@link #a} and the decoded tile {@link #b} (absent unless it succeeded). */
public final class s_2 {
    public final cu_2 a;
    public final Holder b;

    public s_2(cu_2 status, Holder payload) {
        this.a = status;
        this.b = payload;
    }
}
