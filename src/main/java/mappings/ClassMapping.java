package mappings;

import naming.ClassPath;

/** A Java class and the read-only and mutable Kotlin classes it stands for. */
public final class ClassMapping {
    public final ClassPath mappedClassId;
    public final ClassPath readOnlyClassId;
    public final ClassPath mutableClassId;

    public ClassMapping(ClassPath mappedClassId, ClassPath readOnlyClassId, ClassPath mutableClassId) {
        this.mappedClassId = mappedClassId;
        this.readOnlyClassId = readOnlyClassId;
        this.mutableClassId = mutableClassId;
    }
}
