package com.google.android.libraries.geo.navcore.ui.header.views;

/** Supplies the icons of a {@link MultiIconView}: apply sets them on the view it was made for. */
public interface IconProvider {
    void apply();
}
