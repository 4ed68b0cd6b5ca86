/*
 * Runnable that parses serialized counterfactual bytes from native code into an EmptyConfig on the
 * executor thread, using the shared Registry and then checking that the message is initialized.
 */
package com.google.android.libraries.geo.mapcore.geoxp.jni.logging;

import app.telemetry2.EmptyConfig;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;

final class CounterfactualEventTask implements Runnable {

  private final byte[] data;

  public CounterfactualEventTask(byte[] data) {
    this.data = data;
  }

  /** Parses bytes into counterfactual data */
  @Override
  public final void run() {
    byte[] bytes = data;
    try {
      b0_2 message =
          GeneratedMessage.parsePartialFrom(
              EmptyConfig.DEFAULT_INSTANCE, bytes, 0, bytes.length, Registry.getInstance());
      // A VerbContext from parsing or from this check lands in the catch below, so a malformed
      // payload ends the task quietly.
      GeneratedMessage.checkMessageInitialized(message);
      EmptyConfig counterfactual = (EmptyConfig) message;
    } catch (VerbContext p) {
      // Malformed events are dropped.
    }
  }
}
