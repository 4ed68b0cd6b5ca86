package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * What a label style is made from (am_2(al_2)): its text metrics n (may be null) and its frame o
 * (may be null). am_2.a() gives one filled from a style, to change and build again.
 */
public final class al_2 {
    public q n;
    public o_2 o;
}
