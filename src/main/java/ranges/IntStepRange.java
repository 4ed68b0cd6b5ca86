/*
 * Describes an int progression by its two ends and a non-zero step, and derives emptiness and its
 * text form from the step's sign.
 */
package ranges;

/** The ints from first to last (inclusive) going by step. */
public class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // Emptiness depends on direction: 1..0 with step 1 is empty, while 5 downTo 1 with step -1
        // is not.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        if (step == 1) {
            return first + ".." + last;
        }
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
