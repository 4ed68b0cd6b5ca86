/*
 * Orders markers by d() ascending, and by creation time, earliest first, when d() ties; e.g. d 1.0
 * sorts before 2.0.
 */
package app.map3;

import java.util.Comparator;

public final class MarkerZOrderComparator implements Comparator {
    public static final MarkerZOrderComparator INSTANCE = new MarkerZOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        MapMarker markerImpl = (MapMarker) obj2;
        MapMarker markerImpl2 = (MapMarker) obj;
        return markerImpl2.d() != markerImpl.d() ? Float.compare(markerImpl2.d(), markerImpl.d()) : Long.compare(markerImpl2.createdTime, markerImpl.createdTime);
    }
}
