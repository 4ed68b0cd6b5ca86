package app.tags;

/** Four non-zero ints taken together, as IntQuad.toPair() hands them out. */
public final class LogTag {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public LogTag(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
