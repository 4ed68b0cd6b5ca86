/*
 * Returns one of four session-derived values, selected by the type given at construction. Type 0
 * gives the saved-state expiration message, 1 the system-health MapSettings, 2 the feedback
 * settings, and any other type a new TaskScheduler wrapping the session parameters.
 * Registry-backed branches use the stored payload only when the entry's mode equals the expected
 * number, and otherwise use the message type's default instance.
 */
package app.settings.providers;

import common.Heading;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import config.FeedbackSettings;
import app.config7.IntPairMessage;

import config.MigrationProvider;

import app.proto3.MapSettings;

import scheduling.TaskScheduler;

import app.params.SessionProvider;

import config.suppliers.ClientParametersBlockingReference;

public final class FeedbackSettingsFactory implements MigrationProvider {

  public final SessionProvider source;
  public final int type;

  public FeedbackSettingsFactory(SessionProvider source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0:
        {
          FeatureRegistry registry = source.get().getField(ComponentType.SAVED_STATE_EXPIRATION);
          IntPairMessage settings;
          // For example, mode 58 casts the payload to IntPairMessage, while any other mode, such
          // as 34, yields IntPairMessage.defaultInstance.
          if (registry.mode == 58) {
            settings = (IntPairMessage) registry.payload;
          } else {
            settings = IntPairMessage.defaultInstance;
          }
          Heading.checkNotNull(settings);
          return settings;
        }
      case 1:
        {
          MapSettings mapSettings = source.get().getSystemHealth();
          Heading.checkNotNull(mapSettings);
          return mapSettings;
        }
      case 2:
        return feedbackSetting();
      default:
        {
          // Unlike the other branches, this one builds a new object on each call.
          ClientParametersBlockingReference parameters = source.get();
          return new TaskScheduler(parameters);
        }
    }
  }

  /**
   * Also callable directly; it gives the same result as get() with type 2. Only mode 34 makes the
   * FEEDBACK payload count.
   */
  public FeedbackSettings feedbackSetting() {
    FeatureRegistry registry = source.get().getField(ComponentType.FEEDBACK);
    FeedbackSettings settings;
    if (registry.mode == 34) {
      settings = (FeedbackSettings) registry.payload;
    } else {
      settings = FeedbackSettings.DEFAULT_INSTANCE;
    }
    Heading.checkNotNull(settings);
    return settings;
  }
}
