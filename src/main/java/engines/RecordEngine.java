/*
 * Records audio from an AudioRecord and writes its 16-bit samples to one of four sinks, which
 * openSink picks once per recording. start opens the input, its effects and the sink, publishes
 * them under lock and launches readLoop on its own thread. readLoop reads outside the lock, paces
 * itself to real time, measures amplitude and writes to the sink. pause and resume flip the paused
 * flag, which the reader waits on. finish (behind stop, cancel and dispose) ends the loop,
 * releases the input and closes the sink, and returns early when nothing is running.
 */
package engines;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import configs.RecordConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import locks.TaggedCallback;

/**
 * One recording: an AudioRecord read on its own thread, the 16-bit samples written as the config
 * asks — a wav file (header filled in at stop), a raw pcm16bits file, chunks handed to the listener
 * (a stream: config.path is null), or an encoder (MediaCodec) whose output goes through a
 * MediaMuxer (aac in mp4, amr in 3gp, opus in ogg) or straight into the file (flac).
 * Amplitudes are in dBFS: -160 for silence, 0 for full scale.
 */
public final class RecordEngine {
  /** State numbers sent to the Dart side. */
  public static final int STATE_PAUSE = 0;
  public static final int STATE_RECORD = 1;
  public static final int STATE_STOP = 2;

  /** Told about state changes, stream chunks and failures, on the recording thread. */
  public interface Listener {
    void onStateChanged(int state);

    void onAudioChunk(byte[] chunk);

    void onFailure(Exception error);
  }

  /**
   * Floor level for a buffer whose peak is 0, where log10(0) would give negative infinity; also
   * the starting value of current and max.
   */
  private static final double SILENCE = -160.0;

  public final RecordConfig config;
  private final Context context;
  private final Listener listener;
  /**
   * Guards record, sink, running, paused, current and max, and is the monitor the reader waits on
   * while paused.
   */
  private final Object lock = new Object();
  private AudioRecord record;
  private Thread thread;
  private Sink sink;
  private boolean running;
  private boolean paused;
  private double current = SILENCE;
  private double max = SILENCE;
  private final List<AudioEffect> effects = new ArrayList<>();

  public RecordEngine(Context context, RecordConfig config, Listener listener) {
    this.context = context;
    this.config = config;
    this.listener = listener;
  }

  /** Opens the input and the output and starts the recording thread. */
  public void start() throws Exception {
    // Only a count of 2 selects stereo; any other count records mono.
    int channelMask = config.numChannels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
    int minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
    // getMinBufferSize reports errors as negative values; then a tenth of a second of audio is
    // used, e.g. 44100 Hz stereo gives 44100*2*2/10 = 17640 bytes.
    if (minBuffer <= 0) {
      minBuffer = config.sampleRate * config.numChannels * 2 / 10;
    }
    // Doubled size serves both as the AudioRecord's buffer and as the reader's array length.
    final int bufferSize = minBuffer * 2;
    AudioRecord input = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, config.sampleRate, channelMask,
        AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    if (input.getState() != AudioRecord.STATE_INITIALIZED) {
      input.release();
      throw new Exception("Unable to initialize the audio input (sample rate " + config.sampleRate + ")");
    }
    // The device and effects are set before the sink opens, so a failing openSink must release
    // both before rethrowing.
    selectDevice(input);
    applyEffects(input.getAudioSessionId());
    Sink output;
    try {
      output = openSink();
    } catch (IOException | RuntimeException e) {
      input.release();
      releaseEffects();
      throw e;
    }
    // State is published under the lock before the thread starts, so readLoop's first snapshot
    // sees this input and sink.
    synchronized (lock) {
      record = input;
      sink = output;
      running = true;
      paused = false;
      current = SILENCE;
      max = SILENCE;
    }
    input.startRecording();
    thread = new Thread(() -> readLoop(bufferSize), "Recorder");
    thread.start();
    // onStateChanged runs here on the thread that called start, as it does in pause, resume and
    // finish.
    listener.onStateChanged(STATE_RECORD);
  }

  public boolean isRecording() {
    synchronized (lock) {
      return running && !paused;
    }
  }

  public boolean isPaused() {
    synchronized (lock) {
      return running && paused;
    }
  }

  public void pause() {
    synchronized (lock) {
      if (!running || paused) {
        return;
      }
      // The reader notices paused on its next pass through the lock and waits there until resume
      // or finish notifies.
      paused = true;
      record.stop();
    }
    listener.onStateChanged(STATE_PAUSE);
  }

  public void resume() {
    synchronized (lock) {
      if (!running || !paused) {
        return;
      }
      paused = false;
      // The input restarts before the reader is woken, so its next read hits a running input.
      record.startRecording();
      lock.notifyAll();
    }
    listener.onStateChanged(STATE_RECORD);
  }

  /** Ends the recording and hands the file's path (null for a stream) to the callback. */
  public void stop(TaggedCallback callback) throws IOException {
    // When the recording already ended, finish returns config.path again and the callback is still
    // invoked.
    String path = finish(false);
    if (callback != null) {
      callback.invoke(path);
    }
  }

  /** Ends the recording and deletes what was written. */
  public void cancel() throws IOException {
    finish(true);
  }

  /** Ends any recording without an answer. */
  public void dispose() throws IOException {
    finish(false);
  }

  /** {current, max} amplitude in dBFS since start. */
  public double[] amplitude() {
    synchronized (lock) {
      return new double[] {current, max};
    }
  }

  private String finish(boolean delete) throws IOException {
    Thread reader;
    Sink output;
    AudioRecord input;
    synchronized (lock) {
      // A second finish call, or one before start, does nothing and just reports config.path.
      if (!running) {
        return config.path;
      }
      running = false;
      paused = false;
      // Wakes a reader parked in the paused wait so it sees running false and exits.
      lock.notifyAll();
      reader = thread;
      output = sink;
      input = record;
      // Clearing thread under the lock means a later finish has no reader to join.
      thread = null;
    }
    if (reader != null) {
      try {
        // Waits at most 2 seconds; a reader still blocked in read is left behind and the input is
        // released anyway.
        reader.join(2000);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    try {
      input.stop();
    } catch (IllegalStateException ignored) {
      // Already stopped by pause.
    }
    releaseEffects();
    input.release();
    try {
      // Closing in try keeps the delete and the STOP notice running even when close throws.
      output.close();
    } finally {
      if (delete && config.path != null) {
        new File(config.path).delete();
      }
      listener.onStateChanged(STATE_STOP);
    }
    // A cancel answers null because its file is gone.
    return delete ? null : config.path;
  }

  private void readLoop(int bufferSize) {
    byte[] buffer = new byte[bufferSize];
    // Bytes of audio per second, e.g. 16000 Hz mono gives 32000.
    long bytesPerSecond = (long) config.sampleRate * config.numChannels * 2;
    long since = System.nanoTime();
    long readSince = 0;
    boolean wasPaused = false;
    while (true) {
      AudioRecord input;
      Sink output;
      synchronized (lock) {
        while (running && paused) {
          wasPaused = true;
          try {
            lock.wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        if (!running) {
          return;
        }
        // Snapshots are taken under the lock so the blocking read below runs without it, leaving
        // pause and finish free to take it.
        input = record;
        output = sink;
      }
      int read = input.read(buffer, 0, buffer.length);
      // A negative read code ends the loop and reports a failure; running stays set until finish
      // is called.
      if (read < 0) {
        listener.onFailure(new IOException("AudioRecord read failed: " + read));
        return;
      }
      if (read == 0) {
        Thread.yield();
        continue;
      }
      // After a pause the pacing clock restarts, so the paused time is measured from the resume.
      if (wasPaused) {
        since = System.nanoTime();
        readSince = 0;
        wasPaused = false;
      }
      readSince += read;
      // An input that doesn't block (a virtual or test source) is held to real time, so a
      // recording never grows faster than the audio it holds.
      long aheadMillis = readSince * 1000 / bytesPerSecond - (System.nanoTime() - since) / 1000000;
      // Example at 32000 bytes per second: 64000 bytes read is 2000 ms of audio; after 1500 ms
      // real time it is 500 ms ahead and sleeps 500 ms. Gaps of 20 ms or less are tolerated.
      if (aheadMillis > 20) {
        try {
          Thread.sleep(aheadMillis);
        } catch (InterruptedException e) {
          return;
        }
      }
      measure(buffer, read);
      try {
        output.write(buffer, read);
      } catch (IOException e) {
        listener.onFailure(e);
        return;
      }
    }
  }

  private void measure(byte[] pcm, int length) {
    // Samples are little-endian: the low byte is masked, the high byte sign-extended by the shift,
    // and the short cast gives -32768..32767. An odd trailing byte is ignored.
    int peak = 0;
    for (int i = 0; i + 1 < length; i += 2) {
      int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
      peak = Math.max(peak, Math.abs(sample));
    }
    // Example: peak 16384 gives 20*log10(0.5), about -6.02 dBFS; peak 32768 (from -32768) gives 0.
    double level = peak == 0 ? SILENCE : 20 * Math.log10(peak / 32768.0);
    synchronized (lock) {
      current = level;
      // max only rises, while current holds the last buffer's level.
      if (level > max) {
        max = level;
      }
    }
  }

  private void selectDevice(AudioRecord input) {
    // A negative deviceId keeps the system default input, as does an id that matches no input
    // device.
    if (config.deviceId < 0) {
      return;
    }
    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audio == null) {
      return;
    }
    for (AudioDeviceInfo device : audio.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
      if (device.getId() == config.deviceId) {
        input.setPreferredDevice(device);
        return;
      }
    }
  }

  private void applyEffects(int session) {
    // Each effect is added only when the config asks and the device offers it; create can still
    // return null, and only created effects are kept for releaseEffects.
    if (config.autoGain && AutomaticGainControl.isAvailable()) {
      AutomaticGainControl effect = AutomaticGainControl.create(session);
      if (effect != null) {
        effects.add(effect);
        effect.setEnabled(true);
      }
    }
    if (config.echoCancel && AcousticEchoCanceler.isAvailable()) {
      AcousticEchoCanceler effect = AcousticEchoCanceler.create(session);
      if (effect != null) {
        effects.add(effect);
        effect.setEnabled(true);
      }
    }
    if (config.noiseSuppress && NoiseSuppressor.isAvailable()) {
      NoiseSuppressor effect = NoiseSuppressor.create(session);
      if (effect != null) {
        effects.add(effect);
        effect.setEnabled(true);
      }
    }
  }

  private void releaseEffects() {
    for (AudioEffect effect : effects) {
      effect.release();
    }
    // Clearing keeps a later call from releasing the same effects twice.
    effects.clear();
  }

  private Sink openSink() throws IOException {
    // A null path means streaming, which takes raw pcm16bits only; wav and pcm16bits go to files,
    // and every other encoder name goes to CodecSink.
    if (config.path == null) {
      if (!"pcm16bits".equals(config.encoder)) {
        throw new IOException("Streaming supports only the pcm16bits encoder, not " + config.encoder);
      }
      return new StreamSink();
    }
    if ("wav".equals(config.encoder)) {
      return new WavSink(config.path, config.sampleRate, config.numChannels);
    }
    if ("pcm16bits".equals(config.encoder)) {
      return new PcmSink(new FileOutputStream(config.path));
    }
    return new CodecSink(config);
  }

  /** Where the read samples go. */
  private interface Sink {
    void write(byte[] pcm, int length) throws IOException;

    void close() throws IOException;
  }

  private final class StreamSink implements Sink {
    @Override
    public void write(byte[] pcm, int length) {
      // The copy is needed because readLoop reuses the buffer on its next pass while the listener
      // may keep the chunk.
      byte[] chunk = new byte[length];
      System.arraycopy(pcm, 0, chunk, 0, length);
      listener.onAudioChunk(chunk);
    }

    @Override
    public void close() {
    }
  }

  private static final class PcmSink implements Sink {
    private final OutputStream out;

    PcmSink(OutputStream out) {
      this.out = out;
    }

    @Override
    public void write(byte[] pcm, int length) throws IOException {
      out.write(pcm, 0, length);
    }

    @Override
    public void close() throws IOException {
      out.close();
    }
  }

  /** A RIFF/WAVE file of 16-bit PCM; the sizes in the 44-byte header are written at close. */
  static final class WavSink implements Sink {
    private final RandomAccessFile file;
    private final int sampleRate;
    private final int channels;
    private long dataSize;

    WavSink(String path, int sampleRate, int channels) throws IOException {
      this.file = new RandomAccessFile(path, "rw");
      this.sampleRate = sampleRate;
      this.channels = channels;
      // Truncates an existing file and writes a placeholder header of sizes 0, so samples start at
      // byte 44.
      file.setLength(0);
      file.write(header(0));
    }

    @Override
    public void write(byte[] pcm, int length) throws IOException {
      file.write(pcm, 0, length);
      dataSize += length;
    }

    @Override
    public void close() throws IOException {
      try {
        // Seeks back to rewrite the header with the final data size; the file closes even if that
        // write fails.
        file.seek(0);
        file.write(header(dataSize));
      } finally {
        file.close();
      }
    }

    private byte[] header(long data) {
      ByteBuffer header = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      // The RIFF size counts the whole file minus its first 8 bytes: 36 header bytes after it plus
      // the data.
      header.put(new byte[] {'R', 'I', 'F', 'F'}).putInt((int) (36 + data));
      header.put(new byte[] {'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16);
      header.putShort((short) 1).putShort((short) channels).putInt(sampleRate);
      // Byte rate and block align, e.g. 44100 Hz stereo gives 176400 bytes per second and 4 bytes
      // per frame.
      header.putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
      header.put(new byte[] {'d', 'a', 't', 'a'}).putInt((int) data);
      return header.array();
    }
  }

  /** Encodes through MediaCodec; the container is chosen from the MIME type. */
  private static final class CodecSink implements Sink {
    private final MediaCodec codec;
    private final MediaMuxer muxer;
    private final OutputStream raw;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private final int bytesPerSecond;
    private long written;
    private int track = -1;

    CodecSink(RecordConfig config) throws IOException {
      String mime = config.mimeType();
      MediaFormat format = MediaFormat.createAudioFormat(mime, config.sampleRate, config.numChannels);
      format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
      // An AAC profile is set only for these three encoder names; other MIME types take the
      // codec's defaults.
      if ("aacHe".equals(config.encoder)) {
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectHE);
      } else if ("aacEld".equals(config.encoder)) {
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectELD);
      } else if ("aacLc".equals(config.encoder)) {
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
      }
      bytesPerSecond = config.sampleRate * config.numChannels * 2;
      codec = MediaCodec.createEncoderByType(mime);
      try {
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        int container;
        // MIME types with no container here (such as flac) get the encoder output written directly
        // to the file.
        if (mime.equals("audio/mp4a-latm")) {
          container = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;
        } else if (mime.equals("audio/3gpp") || mime.equals("audio/amr-wb")) {
          container = MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP;
        } else if (mime.equals("audio/opus")) {
          container = MediaMuxer.OutputFormat.MUXER_OUTPUT_OGG;
        } else {
          container = -1;
        }
        if (container >= 0) {
          muxer = new MediaMuxer(config.path, container);
          raw = null;
        } else {
          muxer = null;
          raw = new FileOutputStream(config.path);
        }
        codec.start();
      } catch (IOException | RuntimeException e) {
        // The codec is released when configure, the muxer or the file fails, since the sink is
        // never returned to be closed.
        codec.release();
        throw e;
      }
    }

    @Override
    public void write(byte[] pcm, int length) throws IOException {
      int offset = 0;
      while (offset < length) {
        // With no free input buffer within 10 ms, draining output lets the encoder free one; a
        // chunk larger than a buffer is split over several passes.
        int index = codec.dequeueInputBuffer(10000);
        if (index < 0) {
          drain(false);
          continue;
        }
        ByteBuffer input = codec.getInputBuffer(index);
        int count = Math.min(input.remaining(), length - offset);
        input.put(pcm, offset, count);
        // Timestamps derive from bytes queued so far, e.g. 32000 bytes at 16000 Hz mono is 1000000
        // µs.
        codec.queueInputBuffer(index, 0, count, written * 1000000L / bytesPerSecond, 0);
        written += count;
        offset += count;
        drain(false);
      }
    }

    @Override
    public void close() throws IOException {
      try {
        // An empty end-of-stream buffer is queued when one is free within 10 ms; otherwise
        // draining ends only by its idle limit.
        int index = codec.dequeueInputBuffer(10000);
        if (index >= 0) {
          codec.queueInputBuffer(index, 0, 0, written * 1000000L / bytesPerSecond,
              MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
        drain(true);
      } finally {
        codec.stop();
        codec.release();
        if (muxer != null) {
          // muxer.stop is called only when a track was added, which is also when start ran.
          if (track >= 0) {
            muxer.stop();
          }
          muxer.release();
        }
        if (raw != null) {
          raw.close();
        }
      }
    }

    private void drain(boolean untilEnd) throws IOException {
      int idle = 0;
      while (true) {
        // Polls do not wait during writes; at close each poll waits 10 ms and draining stops after
        // 51 empty polls, about half a second.
        int index = codec.dequeueOutputBuffer(info, untilEnd ? 10000 : 0);
        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
          // The track is added and the muxer started once, on the first format change; samples
          // before that are dropped.
          if (muxer != null && track < 0) {
            track = muxer.addTrack(codec.getOutputFormat());
            muxer.start();
          }
          continue;
        }
        if (index < 0) {
          if (!untilEnd || ++idle > 50) {
            return;
          }
          continue;
        }
        ByteBuffer output = codec.getOutputBuffer(index);
        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        if (info.size > 0 && output != null) {
          if (muxer != null) {
            // Codec-config buffers are kept out of the muxer, which gets them through the output
            // format; in raw mode they are written to the file like any other output.
            if (!config && track >= 0) {
              muxer.writeSampleData(track, output, info);
            }
          } else {
            byte[] bytes = new byte[info.size];
            output.position(info.offset);
            output.get(bytes);
            raw.write(bytes);
          }
        }
        codec.releaseOutputBuffer(index, false);
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          return;
        }
      }
    }
  }
}
