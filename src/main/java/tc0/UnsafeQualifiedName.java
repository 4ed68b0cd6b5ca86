package tc0;

import names.QualifiedName;

/**
 * A qualified name that may not be safe to use as a package or class name (a local declaration's
 * name holds segments that are not identifiers): the form descriptors report their names in.
 */
public final class UnsafeQualifiedName {
    public final String a;

    public UnsafeQualifiedName(String value) {
        this.a = value;
    }

    /** True when every segment is an identifier, so the name converts with b(). */
    public boolean d() {
        if (a.isEmpty()) {
            return true;
        }
        for (String segment : a.split("\\.", -1)) {
            if (!e_2.i(segment)) {
                return false;
            }
        }
        return true;
    }

    /** True for the empty root name. */
    public boolean c() {
        return a.isEmpty();
    }

    /** The name without its last segment (the root for a one-segment name). */
    public UnsafeQualifiedName g() {
        int dot = a.lastIndexOf('.');
        return new UnsafeQualifiedName(dot < 0 ? "" : a.substring(0, dot));
    }

    /** The last segment: a special name when it starts with '<', and <root> for the root name. */
    public e_2 f() {
        String segment = a.substring(a.lastIndexOf('.') + 1);
        return a.isEmpty() ? e_2.special("<root>") : segment.startsWith("<") ? e_2.special(segment) : e_2.g(segment);
    }

    /** The safe qualified name; d() must hold. */
    public QualifiedName b() {
        if (!d()) {
            throw new IllegalStateException("not a safe name: " + a);
        }
        return a.isEmpty() ? QualifiedName.ROOT : new QualifiedName(a);
    }

    /** This name with one more segment. */
    public UnsafeQualifiedName child(e_2 name) {
        return new UnsafeQualifiedName(a.isEmpty() ? name.a : a + "." + name.a);
    }

    @Override
    public String toString() {
        return a;
    }

    public boolean isRoot() {
        return c();
    }

    public String getText() {
        return a;
    }

    public e_2 shortName() {
        return f();
    }
}
