package jalronex;

/** The type of the experiment flag group. */
public interface FlagSet {
}
