package logs;

/**
 * The place of a log statement in the code (class, method, line), which the logging backend uses to
 * rate-limit and attribute log output. The tree reads no member of it.
 */
public interface LogSite {}
