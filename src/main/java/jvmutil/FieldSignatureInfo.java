package jvmutil;

/** A JVM field: name and type descriptor. */
public class FieldSignatureInfo {
    public final String name;
    public final String desc;

    public FieldSignatureInfo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
