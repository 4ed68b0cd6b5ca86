package jvmproto;

/**
 * The JVM members behind a property. bitField: 1 fieldSignature, 2 delegateSignature, 4
 * getter, 8 syntheticSignature, 0x10 accessorSignature (setter).
 */
public final class PropertySignatureProto {
    public int bitField;
    public MemberSignatureProto fieldSignature;
    public MemberSignatureProto delegateSignature;
    public MemberSignatureProto getter;
    public MemberSignatureProto syntheticSignature;
    public MemberSignatureProto accessorSignature;

    public boolean hasField() {
        return (bitField & 1) == 1;
    }
}
