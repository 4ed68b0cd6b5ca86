package format;

/** Builds "ClassName{name=value, ...}" strings for toString methods, fields in call order. */
public final class ToStringHelper {
    private final String className;
    private final StringBuilder body = new StringBuilder();

    public ToStringHelper(String className) {
        this.className = className;
    }

    // A helper named after the simple class name of instance.
    public static ToStringHelper describe(Object instance) {
        return new ToStringHelper(instance.getClass().getSimpleName());
    }

    private ToStringHelper add(String name, String value) {
        if (body.length() > 0) {
            body.append(", ");
        }
        body.append(name).append('=').append(value);
        return this;
    }

    public ToStringHelper addField(double value, String name) {
        return add(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        return className + "{" + body + "}";
    }
}
