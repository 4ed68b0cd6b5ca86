package app.cache2;

/**
 * The range of one kind of guidance message (steps, arrivals) that a session's sender has handed
 * on: low is the first sequence number of the range, high the next one to be given. The session
 * report carries a copy of each (NavSessionManager.buildSessionReport), flagged when it is complete.
 */
public final class StateCache {
    public int low;
    public int high;
    /** The report-side copies keep the range; 5 is what the report's fresh copies are made with. */
    public final int capacity;
    public boolean flag;

    public StateCache() {
        this(0, 0, 5);
    }

    public StateCache(int low, int high, int capacity) {
        this.low = low;
        this.high = high;
        this.capacity = capacity;
    }

    /** A copy of this range with the flag set as given. */
    public StateCache withFlag(boolean flag) {
        StateCache copy = new StateCache(low, high, capacity);
        copy.flag = flag;
        return copy;
    }

    /** Takes the next sequence number of the range (one more message handed on). */
    public int next() {
        return high++;
    }
}
