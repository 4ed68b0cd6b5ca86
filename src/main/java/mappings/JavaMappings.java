/*
 * Fills one table from dotted Kotlin class names to Java classes at class load and keeps the
 * collection classes apart as read-only and mutable pairs. Both Kotlin forms of a collection key
 * the same Java class. mapKotlinToJava only reads the table, which nothing writes after the static
 * block.
 */
package mappings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import names.QualifiedName;
import naming.ClassPath;

/** The Java classes Kotlin built-in classes map to (kotlin.String is java.lang.String...). */
public final class JavaMappings {
    private JavaMappings() {}

    /**
     * Keyed by the full dotted Kotlin name, the same string mapKotlinToJava looks up.
     */
    private static final Map<String, ClassPath> KOTLIN_TO_JAVA = new HashMap<>();
    /** The collection classes that have a read-only and a mutable Kotlin form. */
    public static final List<ClassMapping> mutabilityMappings;

    static {
        map("kotlin.Any", "java.lang", "Object");
        map("kotlin.String", "java.lang", "String");
        map("kotlin.CharSequence", "java.lang", "CharSequence");
        map("kotlin.Throwable", "java.lang", "Throwable");
        map("kotlin.Cloneable", "java.lang", "Cloneable");
        map("kotlin.Number", "java.lang", "Number");
        map("kotlin.Comparable", "java.lang", "Comparable");
        map("kotlin.Enum", "java.lang", "Enum");
        map("kotlin.Annotation", "java.lang.annotation", "Annotation");
        map("kotlin.Nothing", "java.lang", "Void");
        List<ClassMapping> collections = new ArrayList<>();
        collection(collections, "Iterator", "java.util", "Iterator");
        collection(collections, "Iterable", "java.lang", "Iterable");
        collection(collections, "Collection", "java.util", "Collection");
        collection(collections, "List", "java.util", "List");
        collection(collections, "Set", "java.util", "Set");
        collection(collections, "ListIterator", "java.util", "ListIterator");
        collection(collections, "Map", "java.util", "Map");
        // Goes down the Map. branch of collection, so its mutable form is named
        // MutableMap.MutableEntry, not MutableMap.Entry.
        collection(collections, "Map.Entry", "java.util", "Map.Entry");
        // Wrapped so callers cannot add or remove pairs; the table above is fixed after this
        // point.
        mutabilityMappings = Collections.unmodifiableList(collections);
    }

    private static void map(String kotlinName, String javaPackage, String javaName) {
        KOTLIN_TO_JAVA.put(kotlinName, new ClassPath(new QualifiedName(javaPackage), new QualifiedName(javaName), false));
    }

    private static void collection(List<ClassMapping> into, String kotlinName, String javaPackage, String javaName) {
        ClassPath java = new ClassPath(new QualifiedName(javaPackage), new QualifiedName(javaName), false);
        QualifiedName collections = new QualifiedName("kotlin.collections");
        // List gives MutableList; Map.Entry drops its first four characters, Map., giving
        // MutableMap.MutableEntry.
        String mutableName = kotlinName.startsWith("Map.") ? "MutableMap.Mutable" + kotlinName.substring(4) : "Mutable" + kotlinName;
        ClassPath readOnly = new ClassPath(collections, new QualifiedName(kotlinName), false);
        ClassPath mutable = new ClassPath(collections, new QualifiedName(mutableName), false);
        // Both names key the same Java class: kotlin.collections.List and
        // kotlin.collections.MutableList each give java.util.List.
        KOTLIN_TO_JAVA.put("kotlin.collections." + kotlinName, java);
        KOTLIN_TO_JAVA.put("kotlin.collections." + mutableName, java);
        into.add(new ClassMapping(java, readOnly, mutable));
    }

    /** The Java class the Kotlin class maps to, or null when it maps to itself. */
    public static ClassPath mapKotlinToJava(QualifiedName kotlinName) {
        // Names never put in the table, such as kotlin.Int, give null.
        return KOTLIN_TO_JAVA.get(kotlinName.asString());
    }
}
