package logging;

/** Names the logger of a class; of and forClassName both take the class name. */
public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    public static LogTag of(String className) {
        return new LogTag(className);
    }

    public static LogTag forClassName(String className) {
        return new LogTag(className);
    }

    @Override
    public String toString() {
        return name;
    }
}
