package com.google.android.libraries.geo.mapcore.internal.model;

/** Hears the active style level of the label style registry (cache.style.StyleRegistry's listeners). */
public interface z {
    void setLevel(int activeStyleId);
}
