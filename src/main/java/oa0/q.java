package oa0;

/** The single "no value" result that functions without a result return. */
public final class q {
  public static final q a = new q();

  private q() {
  }

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
