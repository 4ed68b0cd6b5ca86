package gz;

/**
 * Builds "ClassName{name=value, name=value}" strings for toString methods. Values are added in
 * call order; a null object value prints as "null".
 */
public final class a_2 {
    private final String className;
    private final StringBuilder body = new StringBuilder();

    public a_2(String className) {
        this.className = className;
    }

    private a_2 add(String name, String value) {
        if (body.length() > 0) {
            body.append(", ");
        }
        body.append(name).append('=').append(value);
        return this;
    }

    public final a_2 o(String name, Object value) {
        return add(name, String.valueOf(value));
    }

    public final a_2 h(double value, String name) {
        return add(name, String.valueOf(value));
    }

    public final a_2 l(int value, String name) {
        return add(name, String.valueOf(value));
    }

    @Override
    public final String toString() {
        return className + "{" + body + "}";
    }
}
