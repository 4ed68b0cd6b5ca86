package com.google.android.libraries.geo.mapcore.geoxp.jni.observers;

import app.channel.TaggedDispatcher;
import app.fenvorio.ProviderRunnable;

/**
 * Runs the holder's target, which must be a ProviderRunnable or the cast throws
 * ClassCastException.
 */
final class ClientParametersUpdateTask implements Runnable {

  private final TaggedDispatcher holder;

  public ClientParametersUpdateTask(TaggedDispatcher holder) {
    this.holder = holder;
  }

  /** Runs the client parameters update held by the supplied holder. */
  @Override
  public final void run() {
    ((ProviderRunnable) holder.target).run();
  }
}
