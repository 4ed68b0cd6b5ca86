/*
 * Three constants with no fields; only their names and ordinals differ.
 */
package typeargs;

public enum Variance {
  FOR_SUBTYPING,
  FOR_INCORPORATION,
  FROM_EXPRESSION;
}
