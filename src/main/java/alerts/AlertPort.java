package alerts;

/** The alert port the header's step rows depend on. The tree names no member of it. */
public interface AlertPort {
}
