package containers;

/**
 * A holder of up to five values filled in slot order. The (int, boolean) form makes an empty
 * holder whose slots the caller sets; kind records what the holder was made for.
 */
public final class DataHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public DataHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public DataHolder(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")";
    }
}
