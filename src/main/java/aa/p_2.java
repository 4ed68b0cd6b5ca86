package aa;

import java.util.logging.Level;

/**
 * A named logger (short name): c(level) starts one log statement, an {@link m_2} tagged with the
 * logger's name.
 */
public final class p_2 {
    /** The logger's name: the class it logs for. */
    public final String a;

    private p_2(String name) {
        this.a = name;
    }

    /** Returns the logger for the class named {@code className}. */
    public static p_2 b(String className) {
        return new p_2(className);
    }

    /** Starts a statement at {@code level}. */
    public m_2 c(Level level) {
        return new m_2(a, level);
    }
}
