package app.config4;

import app.di.MigrationProvider;

public final class InitializerFactory implements MigrationProvider {
  @Override
  public final Object provide() {
    return new InitializerHolder();
  }
}
