package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;

import java.util.ArrayList;

/**
 * Builds a tile's stroke style texture (RoadDrawables' lookup, GlVectorTile's stroke texture):
 * each distinct pair of start and end styles a line is drawn with gets a row of the texture, whose
 * index the line's vertices carry; {@link #sections} lists the rows' start styles in order. A
 * style's lanes are its strokes (am_2.lines); the texture is drawn at the screen density.
 */
public class StrokeStyleTextureBuilder {
    public final float density;
    /** The zoom level the styles are read at. */
    public final int zoomLevel;
    public final boolean debug;
    /** The start style of each row, by row index. */
    public final ArrayList sections = new ArrayList();
    private final ArrayList ends = new ArrayList();

    public StrokeStyleTextureBuilder(float density, int zoomLevel) {
        this(density, zoomLevel, false);
    }

    public StrokeStyleTextureBuilder(float density, int zoomLevel, boolean debug) {
        this.density = density;
        this.zoomLevel = zoomLevel;
        this.debug = debug;
    }

    /** The number of lanes (strokes) the style draws. */
    public int getLaneCount(am_2 config) {
        return config.lines.length;
    }

    /** The cap images of the style's row: one a stroke that shows (width above 0), at each end. */
    public RowCaps getLabelImage(am_2 config) {
        RowCaps caps = new RowCaps();
        for (cc_2 stroke : config.lines) {
            if (stroke.c > 0.0F) {
                caps.startCap.items.add(stroke);
                caps.endCap.items.add(stroke);
            }
        }
        return caps;
    }

    /** The row of the style pair (start, end), added when new. */
    public int resolveWidth(cd_2 start, cd_2 end) {
        for (int row = 0; row < sections.size(); row++) {
            if (sections.get(row) == start && ends.get(row) == end) {
                return row;
            }
        }
        sections.add(start);
        ends.add(end);
        return sections.size() - 1;
    }

    /** The number of rows. */
    public int getRowCount() {
        return sections.size();
    }

    /**
     * The texture's pixels, RGBA, 32 a row, across a line of the row's start style: each pixel takes
     * the colour of the last stroke that covers its distance from the line's centre (strokes are
     * drawn in order, a later one over an earlier one), transparent where none does; null when there
     * are no rows.
     */
    public byte[] getBytes() {
        if (sections.isEmpty()) {
            return null;
        }
        byte[] bytes = new byte[sections.size() * 32 * 4];
        for (int row = 0; row < sections.size(); row++) {
            cc_2[] strokes = ((cd_2) sections.get(row)).e(zoomLevel).lines;
            float width = 0.0F;
            for (cc_2 stroke : strokes) {
                width = Math.max(width, stroke.c);
            }
            for (int i = 0; i < 32; i++) {
                float distance = Math.abs((i + 0.5F) / 32.0F - 0.5F) * width;
                int color = 0;
                for (cc_2 stroke : strokes) {
                    if (stroke.c > 0.0F && stroke.c * 0.5F >= distance) {
                        color = stroke.a;
                    }
                }
                int offset = (row * 32 + i) * 4;
                bytes[offset] = (byte) (color >>> 16);
                bytes[offset + 1] = (byte) (color >>> 8);
                bytes[offset + 2] = (byte) color;
                bytes[offset + 3] = (byte) (color >>> 24);
            }
        }
        return bytes;
    }

    /** The cap images a row draws at a line's start and end. */
    public static final class RowCaps {
        public final CapImages startCap = new CapImages();
        public final CapImages endCap = new CapImages();
    }

    /** The strokes a cap is drawn for. */
    public static final class CapImages {
        public final ArrayList items = new ArrayList();
    }
}
