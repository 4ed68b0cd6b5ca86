package tc0;

/** A simple (one-segment) name of a declaration, such as Function2 or count. */
public final class e_2 {
    public final String a;
    private final boolean special;

    private e_2(String name) {
        this(name, false);
    }

    private e_2(String name, boolean special) {
        this.a = name;
        this.special = special;
    }

    /** A name no declaration can be written with, such as <no name provided>. */
    public static e_2 special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new e_2(name, true);
    }

    public boolean isSpecial() {
        return special;
    }

    public String asString() {
        return a;
    }

    /** True when the text can name a declaration: not empty and without '.', '/', '\\' or '<'. */
    public static boolean i(String name) {
        if (name == null || name.isEmpty() || name.startsWith("<")) {
            return false;
        }
        for (int index = 0; index < name.length(); index++) {
            char ch = name.charAt(index);
            if (ch == '.' || ch == '/' || ch == '\\') {
                return false;
            }
        }
        return true;
    }

    /** The name of an identifier; i(name) must hold. */
    public static e_2 g(String name) {
        if (!i(name)) {
            throw new IllegalArgumentException("not an identifier: " + name);
        }
        return new e_2(name);
    }

    /** The name as written. */
    public String d() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
