package checks;

/** Argument checks of the car screens' callbacks. */
public abstract class ParameterChecks {

  /** Fails with the parameter's name when a non-null parameter is null. */
  public static void checkNotNull(String name, Object value) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
  }
}
