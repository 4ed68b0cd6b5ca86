/*
 * Idle state reached through the shared INSTANCE; passes 0 to Distance2 and prints as Idle().
 */
package app.navigation4;

import navstate.Distance2;

/**
 * The idle navigation-event state.
 */
public final class IdleState extends Distance2 {
  // Shared instance.
  public static final IdleState INSTANCE = new IdleState();

  @Override
  public final String toString() {
    return "Idle()";
  }

  public IdleState() {
    super(0);
  }
}
