package configs;

/**
 * One recording's settings, as the Dart side sends them with start/startStream (read by
 * parsing.ConfigParser). path is null for a stream: the samples then go to the recorder's stream
 * channel instead of a file. useLegacy asks for the platform MediaRecorder, which can't stream.
 */
public final class RecordConfig {
  /** Output file; null when streaming. */
  public final String path;
  /** Encoder name: aacLc, aacEld, aacHe, amrNb, amrWb, opus, flac, wav or pcm16bits. */
  public final String encoder;
  public final int bitRate;
  public final int sampleRate;
  public final int numChannels;
  /** Input device id (AudioDeviceInfo.getId()), or -1 for the default input. */
  public final int deviceId;
  public final boolean autoGain;
  public final boolean echoCancel;
  public final boolean noiseSuppress;
  public final boolean useLegacy;

  public RecordConfig(String path, String encoder, int bitRate, int sampleRate, int numChannels,
      int deviceId, boolean autoGain, boolean echoCancel, boolean noiseSuppress, boolean useLegacy) {
    this.path = path;
    this.encoder = encoder;
    this.bitRate = bitRate;
    this.sampleRate = sampleRate;
    this.numChannels = Math.max(1, Math.min(2, numChannels));
    this.deviceId = deviceId;
    this.autoGain = autoGain;
    this.echoCancel = echoCancel;
    this.noiseSuppress = noiseSuppress;
    this.useLegacy = useLegacy;
  }

  /** The MIME type of the encoded output (audio/raw for wav and pcm16bits). */
  public String mimeType() {
    switch (encoder) {
      case "aacLc":
      case "aacEld":
      case "aacHe":
        return "audio/mp4a-latm";
      case "amrNb":
        return "audio/3gpp";
      case "amrWb":
        return "audio/amr-wb";
      case "opus":
        return "audio/opus";
      case "flac":
        return "audio/flac";
      default:
        return "audio/raw";
    }
  }
}
