package app.io.lines;

import checks.Preconditions;

import okio.SegmentedByteString;

public abstract class SegmentLookup {
    public static final char[] HEX_DIGIT_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Binary-search the segment end offsets for {@code targetIdx + 1}.
     * Returns the index of an exact match, or the insertion point when
     * there is none.
     */
    public static final int binarySearchSegment(SegmentedByteString ref, int targetIdx) {
        // Keys must be sorted ascending and at least as long as ref.values, which sets the search
        // bound.
        int[] keys = ref.directory;
        int target = targetIdx + 1;
        int length = ref.segments.length;
        Preconditions.checkParameterNotNull("<this>", keys);
        int high = length - 1;
        int low = 0;
        int mid;

        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }

            // Addition binds before the unsigned shift, so this is (low + high) >>> 1, which stays
            // correct even if the sum overflows.
            mid = low + high >>> 1;
            int value = keys[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }

            if (value <= target) {
                break;
            }

            high = mid - 1;
        }

        // ~mid equals low, the insertion point. With keys {3, 5, 9} and targetIdx 5 the target 6
        // is missing and 2 is returned.
        return mid >= 0 ? mid : ~mid;
    }

}
