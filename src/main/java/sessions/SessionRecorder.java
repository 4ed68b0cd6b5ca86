package sessions;

import bus.Bus;

import payloads.LogPayload;

/**
 * Logs a session's payload to the bus while the session is in the foreground: each resume posts
 * it (a session coming back is logged again), pause stops until the next resume.
 */
public final class SessionRecorder {
  public final LogPayload payload;
  public final Bus bus;
  private boolean recording;

  public SessionRecorder(LogPayload payload, Bus bus) {
    this.payload = payload;
    this.bus = bus;
  }

  public void resume() {
    synchronized (this) {
      if (recording) {
        return;
      }
      recording = true;
    }
    bus.post(payload);
  }

  public synchronized void pause() {
    recording = false;
  }

  public synchronized boolean isRecording() {
    return recording;
  }
}
