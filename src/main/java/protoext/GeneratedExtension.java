package protoext;

/** An extension field of an extendable metadata message: its field number and default value. */
public final class GeneratedExtension {
    public final int number;
    public final Object defaultValue;

    public GeneratedExtension(int number, Object defaultValue) {
        this.number = number;
        this.defaultValue = defaultValue;
    }
}
