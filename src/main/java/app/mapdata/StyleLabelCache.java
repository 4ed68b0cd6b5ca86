/*
 * Holds, for one registry key, each style's name in names and its label in alternateNames.
 */
package app.mapdata;

import java.util.concurrent.ConcurrentHashMap;

public final class StyleLabelCache {
    public final ConcurrentHashMap alternateNames = new ConcurrentHashMap();
    public final ConcurrentHashMap names = new ConcurrentHashMap();
}
