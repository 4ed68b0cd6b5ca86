package bytes;

/** Sorts of byte arrays in the order of a byte comparator, over the range [from, to). */
public final class AvoidSpec {
    private AvoidSpec() {
    }

    /**
     * A stable sort: equal bytes keep their order. supp, when not null, is a copy of the range's
     * array to merge from (it is overwritten); otherwise one is made.
     */
    public static void mergeSort(byte[] a, int from, int to, Lane2 comparator, byte[] supp) {
        if (supp == null) {
            supp = a.clone();
        } else {
            System.arraycopy(a, from, supp, from, to - from);
        }
        mergeRange(supp, a, from, to, comparator);
    }

    // Sorts src[from, to) into dest[from, to); both start with the same contents.
    private static void mergeRange(byte[] src, byte[] dest, int from, int to, Lane2 comparator) {
        if (to - from < 2) {
            return;
        }
        int mid = (from + to) >>> 1;
        mergeRange(dest, src, from, mid, comparator);
        mergeRange(dest, src, mid, to, comparator);
        for (int i = from, p = from, q = mid; i < to; i++) {
            // Ties take the left half first, which keeps the sort stable.
            if (q >= to || (p < mid && comparator.compare(src[p], src[q]) <= 0)) {
                dest[i] = src[p++];
            } else {
                dest[i] = src[q++];
            }
        }
    }

    /** An in-place sort; equal bytes may change order. */
    public static void quickSort(byte[] a, int from, int to, Lane2 comparator) {
        while (to - from > 1) {
            byte pivot = a[(from + to) >>> 1];
            int i = from;
            int j = to - 1;
            while (i <= j) {
                while (comparator.compare(a[i], pivot) < 0) {
                    i++;
                }
                while (comparator.compare(a[j], pivot) > 0) {
                    j--;
                }
                if (i <= j) {
                    byte t = a[i];
                    a[i++] = a[j];
                    a[j--] = t;
                }
            }
            // Recurses into the smaller side and loops on the larger one.
            if (j + 1 - from < to - i) {
                quickSort(a, from, j + 1, comparator);
                from = i;
            } else {
                quickSort(a, i, to, comparator);
                to = j + 1;
            }
        }
    }
}
