package unnamed;

/** String helpers of the generated plugin APIs. */
public abstract class StringUtils {

  /** The channel name followed by its suffix, which is empty or starts with a dot. */
  public static String concat(String name, String suffix) {
    return name + suffix;
  }
}
