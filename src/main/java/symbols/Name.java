package symbols;

/** A simple name in declarations read from class metadata (a member, parameter or entry name). */
public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
