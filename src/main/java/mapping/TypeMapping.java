package mapping;

import descriptorapi.ClassDescriptor;
import descriptorapi.ClassifierDescriptor;
import descriptorutils.DescriptorUtils;
import jvmtypes.TypeMappingMode;
import names.ClassIdentifier;
import names.QualifiedName;
import primitives.PrimitiveKind;
import typefactory.JvmTypeFactory;
import types.TypeRef;

/** Maps descriptor types to JVM types, and class-name strings to class ids. */
public final class TypeMapping {
    private TypeMapping() {
    }

    /**
     * A class id from a metadata class name: package segments separated by '/', then the class
     * name with nested classes separated by '.'.
     */
    public static ClassIdentifier createClassId(String qualifiedName, boolean isLocal) {
        int lastSlash = qualifiedName.lastIndexOf('/');
        String packageName = lastSlash == -1 ? "" : qualifiedName.substring(0, lastSlash).replace('/', '.');
        String className = qualifiedName.substring(lastSlash + 1);
        return new ClassIdentifier(new QualifiedName(packageName), new QualifiedName(className), isLocal);
    }

    /** The stored label kind for a 1-based kind index (range not given by the tree). */
    public static int labelKind(int index) {
        return index >= 1 ? index - 1 : 0;
    }

    /**
     * The JVM type of type: a non-null kotlin primitive maps to the primitive, kotlin.Any and a
     * type parameter to java/lang/Object, kotlin.String to java/lang/String, a nullable primitive
     * to its box, any other class to its internal name.
     */
    public static Object mapType(TypeRef type, TypeMappingMode mode, JvmTypeFactory factory) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (!(classifier instanceof ClassDescriptor)) {
            return factory.createObject("java/lang/Object");
        }
        String fqName = DescriptorUtils.classFqNameOf((ClassDescriptor) classifier).asString();
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (fqName.equals("kotlin." + kind.typeName)) {
                if (!type.isMarkedNullable()) {
                    return factory.createPrimitive(kind);
                }
                String box = kind == PrimitiveKind.INT ? "Integer" : kind == PrimitiveKind.CHAR ? "Character" : kind.typeName;
                return factory.createObject("java/lang/" + box);
            }
        }
        switch (fqName) {
            case "kotlin.Any":
                return factory.createObject("java/lang/Object");
            case "kotlin.String":
                return factory.createObject("java/lang/String");
            default:
                return factory.createObject(internalName((ClassDescriptor) classifier));
        }
    }

    /** Package segments joined by '/', nested classes by '$'. */
    private static String internalName(ClassDescriptor descriptor) {
        StringBuilder name = new StringBuilder(descriptor.getName().asString());
        Object container = descriptor.getContainingDeclaration();
        while (container instanceof ClassDescriptor) {
            ClassDescriptor outer = (ClassDescriptor) container;
            name.insert(0, outer.getName().asString() + "$");
            container = outer.getContainingDeclaration();
        }
        if (container instanceof descriptorapi.DeclarationDescriptor) {
            String pkg = DescriptorUtils.fqNameOf((descriptorapi.DeclarationDescriptor) container).asString();
            if (!pkg.isEmpty()) {
                name.insert(0, pkg.replace('.', '/') + "/");
            }
        }
        return name.toString();
    }
}
