/*
 * A bundle of a Context, a Messenger and a q, handed to EnginePlugin's callbacks; the constructor
 * stores the three as given, without checks, in final fields.
 */
package plugin.engine;

import android.content.Context;

import io.flutter.plugin.platform.q;

import messaging.Messenger;

public final class PluginBinding {

  public final Context context;
  public final Messenger binaryMessenger;
  public final q platformViewRegistry;

  public PluginBinding(Context context, Messenger binaryMessenger, q platformViewRegistry) {
    this.context = context;
    this.binaryMessenger = binaryMessenger;
    this.platformViewRegistry = platformViewRegistry;
  }

}
