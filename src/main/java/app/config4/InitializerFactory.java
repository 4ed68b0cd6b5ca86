/*
 * Each create() call returns a new InitializerHolder for its caller.
 */
package app.config4;

import config.MigrationProvider;

public final class InitializerFactory implements MigrationProvider {
  @Override
  public final Object create() {
    return new InitializerHolder();
  }
}
