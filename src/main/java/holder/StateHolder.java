package holder;

import app.channel.MethodChannel;

import messaging.Messenger;

/**
 * The Android Auto channel between the app's Dart side and the car screens, on the name
 * {@link #CHANNEL}.
 */
public final class StateHolder extends MethodChannel {
  public static final String CHANNEL = "beyondHal2000.hanyan/android_auto";

  public StateHolder(Messenger messenger) {
    super(messenger, CHANNEL);
  }
}
