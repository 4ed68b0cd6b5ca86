/*
 * Each call builds a new CompositeSpeechLogger. The comparison logger comes from the first config
 * provider and the aggregate logger from the second, with each cast when fetched. a() simply
 * returns get().
 */
package speech.metrics;

import config.ConfigProvider;
import inject.MigrationProvider;

public final class CompositeLoggerProvider implements MigrationProvider, ci.c_2 {
  public final ConfigProvider first;
  public final ConfigProvider second;

  public CompositeLoggerProvider(ConfigProvider logger, ConfigProvider metrics) {
    this.first = logger;
    this.second = metrics;
  }

  @Override
  public CompositeSpeechLogger a() {
    return get();
  }

  @Override
  public CompositeSpeechLogger get() {
     ComparisonLogger comparisonLogger =
                (ComparisonLogger) first.get();
            return new CompositeSpeechLogger(
                comparisonLogger,
                (SpeechLogger) second.get()
            );
  }
}
