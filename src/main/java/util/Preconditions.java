package util;

import java.util.Objects;

/** Argument and state checks shared by the media and voice classes. */
public final class Preconditions {

  private Preconditions() {}

  /** Returns value, or throws NullPointerException naming the parameter when it is null. */
  public static <T> T checkNotNull(String name, T value) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
    return value;
  }

  /** Null-safe equality. */
  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }

  /** Throws IllegalStateException with the formatted message when expression is false. */
  public static void checkState(String messageFormat, boolean expression, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(messageFormat, args));
    }
  }
}
