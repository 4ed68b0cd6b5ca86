package jvmdescriptors;

import naming.ClassPath;

/** JVM names of classes. */
public final class JvmDescriptors {
    private JvmDescriptors() {}

    /** The internal name: package with '/', nested classes joined by '$' (java/util/Map$Entry). */
    public static String internalNameOf(ClassPath classId) {
        String relative = classId.relativeName.asString().replace('.', '$');
        return classId.packageName.isRoot() ? relative
                : classId.packageName.asString().replace('.', '/') + "/" + relative;
    }
}
