package bridge;

import lazy.LazyValue;

import messaging.Messenger;

import unnamed.SwitchSupplier;

/**
 * The navigation session's events to the Dart side: the messenger they go over, and the suffix
 * added to each channel name (".suffix" when non-empty).
 */
public final class SessionEventApi {
  /** The API's message codec, made on first use. */
  public static final LazyValue codec = new LazyValue(new SwitchSupplier(4));

  public final Messenger binaryMessenger;
  public final String messageChannelSuffix;

  public SessionEventApi(Messenger binaryMessenger, String messageChannelSuffix) {
    this.binaryMessenger = binaryMessenger;
    this.messageChannelSuffix = messageChannelSuffix;
  }
}
