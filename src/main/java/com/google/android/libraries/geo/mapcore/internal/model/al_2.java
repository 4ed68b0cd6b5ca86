package com.google.android.libraries.geo.mapcore.internal.model;

/** What a label style is made from: its text metrics r (may be null) and its frame o (may be null). */
public final class al_2 {
    public q r;
    public o_2 o;
}
