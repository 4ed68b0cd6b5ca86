package recorder;

import android.content.Context;
import android.util.Log;

import app.channel.CallResult;

import configs.RecordConfig;

import engines.RecordEngine;

import messaging.Messenger;

/**
 * One recorder the Dart side created under an id: its current recording (engine, null before the
 * first start and after dispose) and its two event channels — stateSink sends the recording state
 * (0 pause, 1 record, 2 stop) and failures, amplitudeSink the recorded 16-bit PCM chunks of a
 * stream (startStream).
 */
public final class Recorder implements RecordEngine.Listener {
  private static final String TAG = "Recorder";
  public static final String STATE_CHANNEL = "com.llfbandit.record/events/";
  public static final String STREAM_CHANNEL = "com.llfbandit.record/eventsRecord/";

  public final Context context;
  public final String recorderId;
  public RecordEngine engine;
  public EventStream stateSink;
  public EventStream amplitudeSink;

  public Recorder(Context context, String recorderId, Messenger messenger) {
    this.context = context;
    this.recorderId = recorderId;
    this.stateSink = new EventStream(messenger, STATE_CHANNEL + recorderId, null);
    this.amplitudeSink = new EventStream(messenger, STREAM_CHANNEL + recorderId, null);
    stateSink.setHandler(new Subscription());
    amplitudeSink.setHandler(new Subscription());
  }

  /**
   * Starts a recording with the config, ending one still running first; answers null once
   * recording, or an error when the input or output can't be opened.
   */
  public void start(RecordConfig config, CallResult result) {
    RecordEngine previous = engine;
    if (previous != null) {
      try {
        previous.dispose();
      } catch (Exception e) {
        Log.w(TAG, "Previous recording did not end cleanly", e);
      }
    }
    RecordEngine next = new RecordEngine(context, config, this);
    try {
      next.start();
    } catch (Exception e) {
      engine = null;
      result.error("record", e.getMessage(), null);
      return;
    }
    engine = next;
    result.success(null);
  }

  /** Closes the PCM stream the Dart side may be listening to. */
  public void stopStreams() {
    EventStream stream = amplitudeSink;
    if (stream != null) {
      stream.endOfStream();
    }
  }

  /** Forgets a recording that has ended, so a new start begins from nothing. */
  public void reset() {
    RecordEngine current = engine;
    if (current != null && !current.isRecording() && !current.isPaused()) {
      engine = null;
    }
  }

  @Override
  public void onStateChanged(int state) {
    EventStream sink = stateSink;
    if (sink != null) {
      sink.success(state);
    }
  }

  @Override
  public void onAudioChunk(byte[] chunk) {
    EventStream sink = amplitudeSink;
    if (sink != null) {
      sink.success(chunk);
    }
  }

  @Override
  public void onFailure(Exception error) {
    Log.e(TAG, "Recording " + recorderId + " failed", error);
    EventStream sink = stateSink;
    if (sink != null) {
      sink.error("record", error.getMessage(), null);
    }
  }

  /** The channels only need to know whether someone listens (EventStream tracks that itself). */
  private static final class Subscription implements EventStream.StreamHandler {
    @Override
    public void onListen(Object arguments) {
    }

    @Override
    public void onCancel(Object arguments) {
    }
  }
}
