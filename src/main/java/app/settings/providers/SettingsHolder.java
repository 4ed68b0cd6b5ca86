/*
 * Wraps one EncoderBuilder in a public final field set at construction.
 */
package app.settings.providers;

import encoding.EncoderBuilder;

public final class SettingsHolder {

  public final EncoderBuilder settings;

  public SettingsHolder(EncoderBuilder settings) {
    this.settings = settings;
  }
}
