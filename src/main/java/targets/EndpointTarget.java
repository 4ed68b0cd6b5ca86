package targets;

/** The target of a dispatched event: its kind (5: a route entity whose details were asked for) and its value. */
public final class EndpointTarget {
    public final int kind;
    public final Object value;

    public EndpointTarget(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
