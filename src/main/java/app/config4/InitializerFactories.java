/*
 * Holds one shared InitializerFactory, created when this class is initialized.
 */
package app.config4;

public abstract class InitializerFactories {
  public static final InitializerFactory HOLDER_FACTORY = new InitializerFactory();
}
