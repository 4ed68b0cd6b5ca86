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
}
