package jvmproto;

/** A JVM member signature: string indexes of its name and descriptor (bit 1 name, bit 2 desc). */
public final class MemberSignatureProto {
    public int bitField;
    public int name;
    public int desc;

    public boolean hasName() {
        return (bitField & 1) == 1;
    }

    public boolean hasDesc() {
        return (bitField & 2) == 2;
    }
}
