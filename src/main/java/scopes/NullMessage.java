package scopes;

/** The scope with no members; composite scopes leave it out. */
public final class NullMessage implements ChildMessage {
    public static final NullMessage EMPTY = new NullMessage();

    private NullMessage() {
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
