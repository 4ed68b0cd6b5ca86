package app.traffic.convert;

import java.io.File;

/** Small helpers shared across the app: strings and cache files. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * The app's own directory of an app-specific "files" directory (its parent), so that its
     * sibling "cache" directory can be found; any other directory is returned as it is.
     */
    public static File parentIfFilesDir(File dir) {
        File parent = dir.getParentFile();
        return "files".equals(dir.getName()) && parent != null ? parent : dir;
    }

    /** Deletes a file, or a directory with everything in it; a missing file is left alone. */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * The one-based case of a route reconstruction mode number (0, 1, 2 give 1, 2, 3); 0 for a
     * number this version does not know, which callers read as the default mode 2.
     */
    public static int fromProtoValue(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /**
     * One-based case of a roundabout enum number, 0 when unknown. The enum's numbers are not in the
     * tree, so every non-negative number is taken as known.
     */
    public static int toRoundaboutIndex(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * One-based case of the enum number VerifierKind kind 5 checks, 0 when unknown. The enum's
     * numbers are not in the tree, so every non-negative number is taken as known.
     */
    public static int nextIndex(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * One-based case of the enum number VerifierKind's default kind checks, 0 when unknown. The enum's
     * numbers are not in the tree, so every non-negative number is taken as known.
     */
    public static int toProtoMode(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * 1, 2 and 3 map to themselves; anything else gives 0 (RouteConverters.toLaneCount, which
     * the message verifiers call, hands on to this).
     */
    public static int toLaneCount(int i) {
        return (i == 1) ? 1 : (i != 2) ? (i != 3) ? 0 : 3 : 2;
    }

    /**
     * The unrotated box of a label's screen bounds (labels' getLeftBox): centre, no rotation, half
     * sizes of the bounds.
     */
    public static hints.LabelHint rectToShape(labelgroups.LabelGroup group) {
        hints.LabelHint hint = new hints.LabelHint();
        hint.setBox((group.left + group.right) / 2.0F, (group.top + group.bottom) / 2.0F, 0.0F,
                (group.right - group.left) / 2.0F, (group.bottom - group.top) / 2.0F);
        return hint;
    }

    /**
     * A label's screen bounds in whole pixels: the smallest rectangle around the axis-aligned
     * bounds of all its element boxes.
     */
    public static labelgroups.LabelGroup unionBounds(hints.LabelHint[] hints) {
        android.graphics.RectF union = new android.graphics.RectF();
        for (int i = 0; i < hints.length; i++) {
            if (i == 0) {
                union.set(hints[i].bounds);
            } else {
                union.union(hints[i].bounds);
            }
        }
        return new labelgroups.LabelGroup((int) Math.floor(union.left), (int) Math.floor(union.top),
                (int) Math.ceil(union.right), (int) Math.ceil(union.bottom));
    }

    /**
     * Places an element box of a label on screen. The segment gives the box in label units as
     * LabelNode reads it: start = top-left offset (latitude x, longitude y), end = size (latitude
     * width, longitude height). The box is scaled, turned by rotation (radians) about the label's
     * screen point {@code offset}, and moved there. A present {@code direction} holds the label's
     * direction as (cos, sin) of rotation, as PlacedLabel keeps it; otherwise it is computed.
     */
    public static void drawRotated(app.proto11.Segment segment, float scale, double rotation,
            app.core3.Holder direction, com.google.android.libraries.navigation.internal.pk.r_2 offset,
            hints.LabelHint hint) {
        app.proto11.Coordinate origin = segment.start == null ? app.proto11.Coordinate.DEFAULT_INSTANCE : segment.start;
        app.proto11.Coordinate extent = segment.end == null ? app.proto11.Coordinate.DEFAULT_INSTANCE : segment.end;
        float halfWidth = extent.latitude / 2.0F * scale;
        float halfHeight = extent.longitude / 2.0F * scale;
        float centerX = origin.latitude * scale + halfWidth;
        float centerY = origin.longitude * scale + halfHeight;
        float cos = 1.0F;
        float sin = 0.0F;
        if (rotation != 0.0) {
            if (direction.isPresent()) {
                com.google.android.libraries.navigation.internal.pk.r_2 dir =
                        (com.google.android.libraries.navigation.internal.pk.r_2) direction.get();
                cos = dir.a;
                sin = dir.b;
            } else {
                cos = (float) Math.cos(rotation);
                sin = (float) Math.sin(rotation);
            }
        }
        hint.setBox(offset.a + centerX * cos - centerY * sin, offset.b + centerX * sin + centerY * cos,
                (float) rotation, halfWidth, halfHeight);
    }
}
