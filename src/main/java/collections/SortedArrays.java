package collections;

import checks.Preconditions;

public abstract class SortedArrays {

    public static final int[] EMPTY_INTS = {};
    public static final Object[] EMPTY_OBJECTS = {};

    // Returns the index of key, or the complement of its insertion point when it is absent.
    public static final int binarySearchInts(int size, int key, int[] array) {
        Preconditions.checkNotNull("array", array);
        // Only the first size elements are searched, and they must be sorted ascending; size 0
        // returns -1.
        int i = size - 1;
        int j = 0;
        while (j <= i) {
            // The unsigned shift halves the sum correctly even if j + i overflows int.
            int k = j + i >>> 1;
            int l = array[k];
            if (l < key)
                j = k + 1;
            else if (l <= key) {
                return k;
            } else {
                i = k - 1;
            }
        }

        // Example: searching 5 in {1, 3, 7} ends with j at 2 and returns -3; callers recover 2
        // with ~result.
        return ~j;
    }

    // Returns the index of key, or the complement of its insertion point when it is absent.
    public final static int binarySearchLongs(long[] array, int size, long key) {
        Preconditions.checkNotNull("array", array);
        int i = size - 1;
        int j = 0;
        while (j <= i) {
            int k = j + i >>> 1;
            long l = array[k];
            if (l < key) {
                j = k + 1;
            } else if (l <= key) {
                return k;
            } else {
                i = k - 1;
            }
        }
        return ~j;
    }

}
