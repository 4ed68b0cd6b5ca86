package jalronex;

/** The type of the experiment flag source. */
public interface FlagSource {
}
