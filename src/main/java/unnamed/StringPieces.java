package unnamed;

/** String building helpers: each appends its pieces in order. */
public abstract class StringPieces {

  /** The five pieces joined, e.g. a label, a number, a separator, a number and a unit. */
  public static String g(String a, int b, String c, int d, String e) {
    return a + b + c + d + e;
  }

  /** The name followed by its suffix. */
  public static String h(String name, String suffix) {
    return name + suffix;
  }

  /** Appends the pieces to the builder and returns its whole content. */
  public static String k(StringBuilder sb, String a, int b, String c) {
    sb.append(a);
    sb.append(b);
    sb.append(c);
    return sb.toString();
  }

  /** Appends the four pieces to the builder. */
  public static void t(StringBuilder sb, String a, String b, String c, String d) {
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
  }
}
