package app.labels;

/** The name under which a cache or pool is traced and trimmed. */
public final class CacheLabel {
    public final String name;

    public CacheLabel(String name) {
        this.name = name;
    }

    /** The label of subject: prefix, when given, then the simple name of subject's class. */
    public static CacheLabel of(String prefix, Object subject) {
        String simpleName = subject.getClass().getSimpleName();
        return new CacheLabel(prefix == null ? simpleName : prefix + simpleName);
    }

    @Override
    public String toString() {
        return name;
    }
}
