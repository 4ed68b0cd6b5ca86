package app.render;

import collect.SetDefaults;

/**
 * Render defaults a directions fetch reads. IMAGE_FORMATS is read by DirectionsFetcher and used
 * nowhere; the tree names none of its members, so it is empty.
 */
public final class RenderDefaults {
    public static final SetDefaults IMAGE_FORMATS = SetDefaults.EMPTY;

    private RenderDefaults() {}
}
