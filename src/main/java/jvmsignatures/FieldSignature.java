package jvmsignatures;

/** A JVM field: name and type descriptor. */
public final class FieldSignature extends jvmutil.FieldSignatureInfo {
    public FieldSignature(String name, String desc) {
        super(name, desc);
    }

    @Override
    public String toString() {
        return name + ":" + desc;
    }
}
