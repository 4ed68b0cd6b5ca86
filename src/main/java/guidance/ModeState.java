package guidance;

/**
 * Base of the guidance states handed to the turn card and the speech loggers; subclasses are value
 * types that define equals and hashCode.
 */
public abstract class ModeState {
}
