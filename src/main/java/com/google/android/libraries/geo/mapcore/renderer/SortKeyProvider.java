package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Gives an entity the key a bin sorts it by.
 */
public interface SortKeyProvider {
    int sortKey(Entity entity);
}
