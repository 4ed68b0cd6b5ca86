/*
 * Exposes map markers as virtual accessibility items of a view. When the renderer flag is on, each
 * item id is the hash code of the marker's id, resolved back through markersById; otherwise it is
 * the marker's index in the markers list. Hit testing, node filling and event text all read the
 * snapshot taken when ids are collected. Missing or destroyed markers get empty text and
 * off-screen bounds.
 */
package app.map3;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import beyondHal2000.hanyan.R;

import app.navigation.bridge2.MainThreadGuard;
import app.phenotype2.EnumMappings;
import app.core3.Preconditions;
import app.traffic.convert.CommonUtils;
import flags.MapRendererFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MarkerAccessibilityHelper extends j1.b_2 {
    /**
     * Placeholder bounds for items that have no live marker.
     */
    public static final Rect OFFSCREEN_BOUNDS = new Rect(-2, -2, -1, -1);
    public final String defaultDescription;
    /**
     * Created only when the renderer flag is on at construction, and read only on the flag-on
     * paths.
     */
    public HashMap<Integer, MapMarker> markersById;
    public List<MapMarker> markers;
    public final MarkerSource markerProvider;

    public MarkerAccessibilityHelper(View view, MarkerSource markerProvider, ThemedResources resources) {
        super(view);
        if (MapRendererFlags.isRendererFlagEnabled()) {
            this.markersById = new HashMap<>();
        }
        this.defaultDescription = resources.loadString(R.string.maps_marker_default_on_select_content_description);
        this.markerProvider = markerProvider;
    }

    /** Builds "title. snippet." from whichever parts are present. */
    public static String describeMarker(MapMarker marker) {
        // Example: title "Cafe" gives prefix "Cafe. "; with an empty snippet, that prefix is
        // returned with its trailing space.
        String prefix = "";
        if (marker == null) {
            return "";
        }
        String title = marker.getTitle();
        boolean isNullOrEmpty = CommonUtils.isNullOrEmpty(title);
        marker.threadChecker.assertOnExpectedThread();
        String snippet = marker.snippet;
        if (!isNullOrEmpty) {
            prefix = String.valueOf(title).concat(". ");
        }
        if (!CommonUtils.isNullOrEmpty(snippet)) {
            int length = EnumMappings.combineWithStringLength(prefix.length(), snippet);
            return EnumMappings.joinThree(prefix, snippet, ".", new StringBuilder(length + 1));
        }
        return prefix;
    }

    /**
     * Walks the markers in list order and returns the first live marker whose tile bounds contain
     * the point truncated to ints, as a hashed id or a list index depending on the flag.
     * Integer.MIN_VALUE means no marker was hit, including when no snapshot exists yet.
     */
    @Override
    public final int n(float x, float y) {
        if (this.markers != null) {
            int i = 0;
            while (i < this.markers.size()) {
                MapMarker marker = this.markers.get(i);
                if (marker.isDestroyed() || !marker.tile.getBounds().contains((int) x, (int) y)) {
                    i++;
                } else if (MapRendererFlags.isRendererFlagEnabled()) {
                    return marker.markerId.hashCode();
                } else {
                    return i;
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Replaces the snapshot with the source's pending markers and adds one id per marker to the
     * list; in flag mode it also maps each hashed id to its marker.
     */
    @Override
    public final void o(ArrayList list) {
        this.markers = this.markerProvider.getPendingMarkers();
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            if (MapRendererFlags.isRendererFlagEnabled()) {
                Integer id = this.markers.get(i).markerId.hashCode();
                list.add(id);
                MapMarker marker = this.markers.get(i);
                this.markersById.put(id, marker);
            } else {
                list.add(Integer.valueOf(i));
            }
        }
    }

    @Override
    public final boolean s(int i, int i2) {
        return false;
    }

    /**
     * Flag mode looks the marker up by hashed id; index mode bounds-checks the index and rejects
     * destroyed markers.
     */
    @Override
    public final void v(int i, e1.d_2 node) {
        MapMarker marker;
        if (MapRendererFlags.isRendererFlagEnabled()) {
            marker = this.markersById.get(Integer.valueOf(i));
        } else if (this.markers != null && i < this.markers.size() && !this.markers.get(i).isDestroyed()) {
            marker = this.markers.get(i);
        } else {
            marker = null;
        }
        String str = "";
        if (marker != null) {
            String str2;
            // Description order is the marker's own content description, then its title, then the
            // default description loaded in the constructor when the title check fails.
            String str3 = marker.contentDescription;
            MainThreadGuard threadChecker = marker.threadChecker;
            if (!marker.isDestroyed()) {
                threadChecker.assertOnExpectedThread();
                if (str3 != null) {
                    threadChecker.assertOnExpectedThread();
                    str2 = str3;
                } else {
                    String y = marker.getTitle();
                    if (!Preconditions.isEmpty(CommonUtils.isNullOrEmpty(y) ? str : y)) {
                        y = marker.getTitle();
                        if (!CommonUtils.isNullOrEmpty(y)) {
                            str2 = y;
                        } else {
                            str2 = str;
                        }
                    } else {
                        str2 = this.defaultDescription;
                    }
                }
                // A live marker gets its tile bounds and is made focusable and clickable, then the
                // method returns before reaching the fallback below.
                node.a.setContentDescription(str2);
                node.j(marker.tile.getBounds());
                node.a.setFocusable(true);
                node.a.setClickable(true);
                return;
            }
        }
        // Null, out-of-range and destroyed markers end here with empty text and OFFSCREEN_BOUNDS.
        node.a.setContentDescription(str);
        node.j(OFFSCREEN_BOUNDS);
    }

    /**
     * In index mode, a missing or too-short snapshot is refreshed once from the source before the
     * range is checked again; an id that is still out of range gets empty text.
     */
    @Override
    public final void t(int i, AccessibilityEvent accessibilityEvent) {
        if (MapRendererFlags.isRendererFlagEnabled()) {
            MapMarker marker = this.markersById.get(i);
            if (marker == null) {
                accessibilityEvent.setContentDescription("");
            } else {
                accessibilityEvent.setContentDescription(describeMarker(marker));
            }
            return;
        } else if (this.markers == null || i >= this.markers.size()) {
            this.markers = this.markerProvider.getPendingMarkers();
        }
        if (this.markers == null || i >= this.markers.size()) {
            accessibilityEvent.setContentDescription("");
            return;
        }
        accessibilityEvent.setContentDescription(describeMarker(this.markers.get(i)));
    }
}
