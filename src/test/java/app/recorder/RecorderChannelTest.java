/*
 * Drives the recorder plugin's method channel the way the Dart side does: each call encodes a
 * method invocation, sends it on the plugin's channel through the activity's messenger, and
 * decodes the reply envelope. The tests cover queries, recording to a file, PCM streaming,
 * cancelling, the permission request round trip and error replies. Calls go to recorder id "r1"
 * unless a test builds its own arguments, so "create" comes first, and "dispose" forgets the
 * recorder again.
 */
package app.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channel.BinaryMethodCodec;
import bridge.MethodCodec;
import app.channel.MethodInvocation;
import beyondHal2000.hanyan.MainActivity;

/** The audio recorder's channel, called as the Dart record plugin calls it over the launcher's messenger. */
@RunWith(RobolectricTestRunner.class)
public class RecorderChannelTest {

  /**
   * Builds the argument map from alternating keys and values and always adds recorderId "r1". An
   * odd number of varargs throws ArrayIndexOutOfBoundsException when the missing value is read.
   * The reply is read as soon as send returns, so this helper only suits methods that answer
   * synchronously.
   */
  private static Object call(MainActivity activity, String method, Object... keysAndValues) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("recorderId", "r1");
    for (int i = 0; i < keysAndValues.length; i += 2) {
      arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    AtomicReference<ByteBuffer> answer = new AtomicReference<>();
    activity.messenger.send(RecordChannelPlugin.CHANNEL,
        BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
    // decodeEnvelope gives the success value, or throws MethodCodec.EnvelopeError for an error
    // reply, which errorOf relies on.
    return BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
  }

  @Test
  public void recorderAnswersQueriesAndRecordsAWavFile() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertNull(call(activity, "create"));
    assertEquals(Boolean.FALSE, call(activity, "isRecording"));
    assertEquals(Boolean.FALSE, call(activity, "isPaused"));
    // Without the RECORD_AUDIO grant and with request false, hasPermission answers false without
    // asking. Once the shadow application grants the permission, the same call answers true.
    assertEquals(Boolean.FALSE, call(activity, "hasPermission", "request", false));
    shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    assertEquals(Boolean.TRUE, call(activity, "hasPermission", "request", false));
    assertEquals(Boolean.TRUE, call(activity, "isEncoderSupported", "encoder", "wav"));
    assertEquals(Boolean.FALSE, call(activity, "isEncoderSupported", "encoder", "nonsense"));
    assertTrue(call(activity, "listInputDevices") instanceof List);

    File out = new File(activity.getCacheDir(), "take.wav");
    assertNull(call(activity, "start", "path", out.getPath(), "encoder", "wav", "sampleRate", 16000, "numChannels", 1));
    assertEquals(Boolean.TRUE, call(activity, "isRecording"));
    // The pause gives the recorder time to capture audio before getAmplitude, pause and resume are
    // called.
    Thread.sleep(150);
    assertTrue(call(activity, "getAmplitude") instanceof Map);
    assertNull(call(activity, "pause"));
    assertEquals(Boolean.TRUE, call(activity, "isPaused"));
    assertNull(call(activity, "resume"));
    // stop answers with the same path the recording was started with.
    assertEquals(out.getPath(), call(activity, "stop"));
    assertEquals(Boolean.FALSE, call(activity, "isRecording"));

    // A canonical WAV header is 44 bytes, so a longer file holds audio data after it. Its first
    // four bytes must be the RIFF tag.
    assertTrue(out.length() > 44);
    byte[] riff = new byte[4];
    try (RandomAccessFile file = new RandomAccessFile(out, "r")) {
      file.readFully(riff);
    }
    assertEquals("RIFF", new String(riff, "US-ASCII"));
    assertNull(call(activity, "dispose"));
  }

  @Test
  public void startStreamSendsPcmChunksToTheListeningDartSide() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    assertNull(call(activity, "create"));
    // The Dart side subscribes to the recorder's stream channel, then receives what is sent on it.
    String stream = recorder.Recorder.STREAM_CHANNEL + "r1";
    // The "listen" call subscribes to the stream channel. A handler is then set on the same name
    // to collect what the recorder sends back.
    activity.messenger.send(stream, BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("listen", null)));
    List<Object> chunks = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    activity.messenger.setMessageHandler(stream, (message, reply) -> {
      // A null message marks the end of the stream and is stored as "end"; data messages are
      // decoded. The list is synchronized because the test thread polls it while messages are
      // added.
      chunks.add(message == null ? "end" : BinaryMethodCodec.INSTANCE.decodeEnvelope(message));
      reply.respond(null);
    });

    assertNull(call(activity, "startStream", "encoder", "pcm16bits", "sampleRate", 16000, "numChannels", 1));
    // Polls for up to 100 × 50 ms = 5 seconds. If no chunk arrives, chunks.get(0) throws
    // IndexOutOfBoundsException instead of failing an assertion.
    for (int i = 0; i < 100 && chunks.isEmpty(); i++) {
      Thread.sleep(50);
    }
    assertTrue(chunks.get(0) instanceof byte[]);
    assertNull(call(activity, "cancel"));
    // cancel ends the stream, so the last message received is the end marker.
    assertEquals("end", chunks.get(chunks.size() - 1));
  }

  @Test
  public void cancelEndsTheRecordingAndDeletesItsFile() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    assertNull(call(activity, "create"));
    File out = new File(activity.getCacheDir(), "dropped.wav");
    assertNull(call(activity, "start", "path", out.getPath(), "encoder", "wav", "sampleRate", 16000, "numChannels", 1));
    // The file may not exist yet when start returns, so the test polls for it for up to 5 seconds
    // before cancelling.
    for (int i = 0; i < 100 && !out.exists(); i++) {
      Thread.sleep(50);
    }
    assertTrue(out.exists());

    assertNull(call(activity, "cancel"));
    assertEquals(Boolean.FALSE, call(activity, "isRecording"));
    // Unlike stop, cancel removes the partly written file.
    assertFalse(out.exists());
  }

  @Test
  public void hasPermissionAsksForTheMicrophoneAndAnswersWithTheActivitysResult() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(call(activity, "create"));
    // These arguments are built by hand instead of through call, because call reads the reply at
    // once, while this call stays unanswered until the permission result comes back.
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("recorderId", "r1");
    arguments.put("request", true);
    AtomicReference<ByteBuffer> answer = new AtomicReference<>();
    activity.messenger.send(RecordChannelPlugin.CHANNEL,
        BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("hasPermission", arguments)), answer::set);

    // Not granted and asked to request: the request goes out and the call waits for its result.
    assertNull(answer.get());
    // The plugin asks the activity for the microphone permission with request code 1001. That code
    // must be passed back to onRequestPermissionsResult for the result to reach the held call.
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);

    // 0 is PackageManager.PERMISSION_GRANTED, so granting the one requested permission completes
    // the held call with true.
    activity.onRequestPermissionsResult(1001, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {0});
    assertEquals(Boolean.TRUE, BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get()));
  }
  /**
   * Sends one call and returns the message of its error reply, asserting that the error code is
   * "record". A successful reply fails the test; the return after fail is never reached, because
   * fail throws.
   */
  private static String errorOf(MainActivity activity, String method, Map<String, Object> arguments) {
    AtomicReference<ByteBuffer> answer = new AtomicReference<>();
    activity.messenger.send(RecordChannelPlugin.CHANNEL,
        BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
    try {
      BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    } catch (MethodCodec.EnvelopeError e) {
      assertEquals("record", e.code);
      return e.getMessage();
    }
    fail(method + " answered without an error");
    return null;
  }

  @Test
  public void startStreamOverTheLegacyRecorderAnswersWithAnError() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(call(activity, "create"));
    // useLegacy in androidConfig selects the legacy recorder. Combined with the pcm16bits stream
    // encoder, startStream answers with the configuration error.
    Map<String, Object> androidConfig = new HashMap<>();
    androidConfig.put("useLegacy", true);
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("recorderId", "r1");
    arguments.put("encoder", "pcm16bits");
    arguments.put("androidConfig", androidConfig);
    assertEquals("Cannot create recording configuration.", errorOf(activity, "startStream", arguments));
  }

  @Test
  public void callsNeedARecorderIdAndACreatedRecorder() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // An empty map lacks recorderId, which even create needs. A well-formed id that was never
    // created gives the not-created error instead.
    assertEquals("Call missing mandatory parameter recorderId.", errorOf(activity, "create", new HashMap<>()));
    Map<String, Object> id = new HashMap<>();
    id.put("recorderId", "r2");
    assertEquals("Recorder has not yet been created or has already been disposed.", errorOf(activity, "isRecording", id));

    assertNull(call(activity, "create"));
    // An unknown method of a created recorder is not implemented (an empty reply).
    AtomicReference<ByteBuffer> answer = new AtomicReference<>(ByteBuffer.allocate(1));
    Map<String, Object> created = new HashMap<>();
    created.put("recorderId", "r1");
    activity.messenger.send(RecordChannelPlugin.CHANNEL,
        BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation("rewind", created)), answer::set);
    assertNull(answer.get());

    // dispose forgets the recorder, and the same id can be created again.
    assertNull(call(activity, "dispose"));
    assertEquals("Recorder has not yet been created or has already been disposed.", errorOf(activity, "isPaused", created));
    assertNull(call(activity, "create"));
    assertEquals(Boolean.FALSE, call(activity, "isPaused"));
  }
}
