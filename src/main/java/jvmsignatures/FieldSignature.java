package jvmsignatures;

/** A JVM field: name and type descriptor. */
public final class FieldSignature {
    public final String name;
    public final String desc;

    public FieldSignature(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return name + ":" + desc;
    }
}
