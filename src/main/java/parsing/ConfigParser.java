/*
 * Turns a method call's named arguments into one RecordConfig. It resolves the output path first,
 * then reads the encoder, the input device and the Android options, and finally the numeric and
 * boolean settings. Arguments of the wrong type fall back to defaults, but a bad device id or a
 * directory that cannot be created fails with IOException.
 */
package parsing;

import android.content.Context;

import app.channel.MethodInvocation;

import configs.RecordConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Reads a start/startStream call's arguments into a RecordConfig. Missing numbers take the
 * recorder's defaults (aacLc, 128 kbit/s, 44.1 kHz, 2 channels); a relative path is put under the
 * app's cache directory, and the path's directory is created.
 */
public final class ConfigParser {
  private ConfigParser() {
  }

  public static RecordConfig parse(MethodInvocation call, Context context) throws IOException {
    String path = call.argument("path");
    // A null path stays null, and no directory work is done.
    if (path != null) {
      File file = new File(path);
      if (!file.isAbsolute()) {
        file = new File(context.getCacheDir(), path);
      }
      File parent = file.getParentFile();
      // This also throws when the parent exists as a file, since isDirectory is false and mkdirs
      // then fails.
      if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
        throw new IOException("Cannot create directory " + parent);
      }
      path = file.getPath();
    }
    String encoder = call.argument("encoder");
    if (encoder == null) {
      encoder = "aacLc";
    }
    Object device = call.argument("device");
    int deviceId = -1;
    if (device instanceof Map) {
      Object id = ((Map<?, ?>) device).get("id");
      if (id != null) {
        try {
          // The id is parsed from its text, so 3 and "3" both give 3, but 3.0 gives "3.0" and
          // throws.
          deviceId = Integer.parseInt(id.toString());
        } catch (NumberFormatException e) {
          throw new IOException("Bad input device id " + id);
        }
      }
    }
    boolean useLegacy = false;
    Object android = call.argument("androidConfig");
    if (android instanceof Map) {
      useLegacy = flag(((Map<?, ?>) android).get("useLegacy"), false);
    }
    return new RecordConfig(path, encoder,
        number(call.argument("bitRate"), 128000),
        number(call.argument("sampleRate"), 44100),
        number(call.argument("numChannels"), 2),
        deviceId,
        flag(call.argument("autoGain"), false),
        flag(call.argument("echoCancel"), false),
        flag(call.argument("noiseSuppress"), false),
        useLegacy);
  }

  /**
   * A fraction is truncated, so 44100.9 gives 44100, while the string "44100" is not a Number and
   * gives the fallback.
   */
  private static int number(Object value, int fallback) {
    return value instanceof Number ? ((Number) value).intValue() : fallback;
  }

  private static boolean flag(Object value, boolean fallback) {
    return value instanceof Boolean ? (Boolean) value : fallback;
  }
}
