package app.views;

import java.util.ArrayList;

/**
 * The navigation views a prompt's visibility is reported to: one app.maps2.FloorAdapter each
 * (null entries are skipped by the senders).
 */
public final class LayoutView {
    public final ArrayList floorAdapters = new ArrayList();
}
