package nb0;

import java.util.HashMap;
import java.util.Map;
import names.QualifiedName;
import qb0.PackageClassDescriptor;
import qb0.e_2;
import qb0.h_2;

/** The built-in classes of the kotlin packages, made on first use and kept. */
public class i {
    public static final QualifiedName KOTLIN = new QualifiedName("kotlin");
    public static final QualifiedName COROUTINES = new QualifiedName("kotlin.coroutines");

    private final Map<String, e_2> classes = new HashMap<>();

    /** True when the classifier is declared in the kotlin package or one below it. */
    public static boolean J(h_2 descriptor) {
        h_2 outer = descriptor;
        while (outer.getContainingClassifier() != null) {
            outer = outer.getContainingClassifier();
        }
        String packageName = outer.getPackageName().asString();
        return packageName.equals("kotlin") || packageName.startsWith("kotlin.");
    }

    /** The built-in class of the kotlin package with this simple name (Function2, Unit...). */
    public e_2 k(String name) {
        return classFor(KOTLIN, name);
    }

    /** kotlin.coroutines.SuspendFunctionN for this arity. */
    public e_2 w(int arity) {
        return classFor(COROUTINES, "SuspendFunction" + arity);
    }

    private synchronized e_2 classFor(QualifiedName packageName, String name) {
        String key = packageName.asString() + "." + name;
        e_2 found = classes.get(key);
        if (found == null) {
            found = new PackageClassDescriptor(packageName, tc0.e_2.g(name));
            classes.put(key, found);
        }
        return found;
    }

    /** The built-ins every type of this tree refers to. */
    public static final i DEFAULT = new i();

    /** kotlin.Any? */
    public kd0.z getNullableAnyType() {
        return new kd0.z(rb0.g_2.a, new kd0.TypeConstructor(k("Any")), java.util.Collections.emptyList(), true);
    }
}
