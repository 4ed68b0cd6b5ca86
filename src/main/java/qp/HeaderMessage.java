package qp;

/** The context that field reads are recorded under: which client and which surface read them. */
public final class HeaderMessage {
    public final String source;

    public HeaderMessage(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderMessage && java.util.Objects.equals(((HeaderMessage) other).source, source);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(source);
    }
}
