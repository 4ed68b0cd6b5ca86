/*
 * Runnable that turns a serialized counter event from native code into an EventRecord on the
 * executor thread and hands it to the owning transport's handler through dispatchCueType. The
 * bytes are parsed against the shared Registry and then checked for initialization; a VerbContext
 * from either step drops the event, so nothing is dispatched.
 */
package com.google.android.libraries.geo.mapcore.geoxp.jni.logging;

import app.telemetry2.EventRecord;

import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;

final class CounterEventTask implements Runnable {

  private final NativeCountersLoggingTransport transport;
  private final byte[] data;

  public CounterEventTask(NativeCountersLoggingTransport transport, byte[] data) {
    this.transport = transport;
    this.data = data;
  }

  /** Parses bytes into counter event and passes it to the supplied handler */
  @Override
  public final void run() {
    NativeCountersLoggingTransport owner = transport;
    byte[] bytes = data;
    try {
      EventRecord event =
          (EventRecord)
              EventRecord.parsePartialFrom(
                  EventRecord.DEFAULT_INSTANCE, bytes, 0, bytes.length, Registry.getInstance());
      EventRecord.checkMessageInitialized(event);
      owner.handler.dispatchCueType(event);
    } catch (VerbContext p) {
      // Malformed events are dropped.
    }
  }
}
