package jvmtypes;

/** A JVM object type by internal name (java/lang/Object). */
public final class ObjectJvmType extends JvmType {
    public final String internalName;

    public ObjectJvmType(String internalName) {
        this.internalName = internalName;
    }

    @Override
    public String descriptor() {
        return "L" + internalName + ";";
    }
}
