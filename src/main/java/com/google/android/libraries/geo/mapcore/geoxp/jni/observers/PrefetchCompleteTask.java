/*
 * Runnable queued by NativeMapFactoryObserversHandler when native code reports a finished
 * prefetch. It first parses the status bytes as a StatusRecord; on a VerbContext it returns early
 * and leaves the observers map untouched. Only after a good parse does it lock the handler's
 * Descriptors and remove the entry stored under the request id.
 */
package com.google.android.libraries.geo.mapcore.geoxp.jni.observers;

import app.registry.Descriptors;
import app.telemetry2.StatusRecord;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;

final class PrefetchCompleteTask implements Runnable {

  private final NativeMapFactoryObserversHandler handler;
  private final byte[] data;
  private final long requestId;

  public PrefetchCompleteTask(NativeMapFactoryObserversHandler handler, byte[] data,
                              long requestId) {
    this.handler = handler;
    this.data = data;
    this.requestId = requestId;
  }

  /** Parses the prefetch status and removes the pending request from the observers. */
  @Override
  public final void run() {
    NativeMapFactoryObserversHandler observer = handler;
    byte[] status = data;
    long requestId1 = requestId;
    try {
      b0_2 status1 =
          GeneratedMessage.parsePartialFrom(
              StatusRecord.DEFAULT_INSTANCE, status, 0, status.length, Registry.getInstance());
      GeneratedMessage.checkMessageInitialized(status1);
      StatusRecord prefetchStatus = (StatusRecord) status1;
    } catch (VerbContext e) {
      // Unable to parse status protobuf. Drop event.
      return;
    }
    Descriptors descriptors = observer.observers;
    // Locking the Descriptors instance serializes this removal with any other code that
    // synchronizes on the same object.
    synchronized (descriptors){
      // The id is boxed with Long.valueOf before the lookup, so request id 7 removes the entry
      // stored under Long 7.
      if(descriptors.map.remove(Long.valueOf(requestId1)) == null){
        throw null;
      }
      throw new ClassCastException();
    }
  }
}
