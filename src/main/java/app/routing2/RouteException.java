/*
 * Runtime exception tagged with an int code; its static helpers build code-5 messages that bracket
 * the offending span of a text. Code 5 turns off stack-trace capture, both through the writable
 * flag the code-taking constructors pass and through the fillInStackTrace override. The field-name
 * and missing-field constructors fix the codes at 7 and 12.
 */
package app.routing2;

import android.os.Parcel;

import com.google.android.libraries.navigation.internal.proto.g_2;

import java.util.Arrays;

import media.util.ConstantMaps;
import unnamed.RuntimeUtils;

/** Runtime exception carrying a numeric code. */
public class RouteException extends RuntimeException {
  public final int code;

  // The stack trace is written only when the code is not 5, since fillInStackTrace reads the code.
  public RouteException(int code) {
    super(null, null, true, code != 5);
    this.code = code;
  }

  public static RouteException formatError(int start, int end, String prefix, String text) {
    String message = RouteException.formatMessage(start, end, prefix, text);
    return new RouteException(message, 5);
  }

  public static RouteException formatErrorAt(String prefix, String text, int position) {
    String message = RouteException.formatMessage(position, position + 1, prefix, text);
    return new RouteException(message, 5);
  }

  /** Marks text[start, end) in brackets and shortens long context on either side. */
  public static String formatMessage(int start, int end, String prefix, String text) {
    // A negative end means the end of the text; start must lie between 0 and end, or the substring
    // calls throw.
    if (end < 0) {
      end = text.length();
    }

    StringBuilder builder = new StringBuilder(prefix);
    builder.append(": ");
    // More than 8 leading characters collapse to an ellipsis plus the 5 characters before start.
    // For start 10 and end 12 in a 30-char text, this gives chars 5 to 9, then chars 10 and 11 in
    // brackets, then, since 18 chars remain, chars 12 to 16 and another ellipsis.
    if (start > 8) {
      builder.append("...");
      builder.append(text, start - 5, start);
    }
    else {
      builder.append(text, 0, start);
    }

    builder.append('[');
    builder.append(text.substring(start, end));
    builder.append(']');
    if (text.length() - end > 8) {
      builder.append(text, end, end + 5);
      builder.append("...");
      return builder.toString();
    }

    // With 8 or fewer trailing characters, the whole tail is kept: formatMessage(2, 4, "Bad",
    // "abcdefgh") gives "Bad: ab[cd]efgh".
    builder.append(text, end, text.length());
    return builder.toString();
  }

  /** Code 5 skips capturing the stack trace. */
  @Override
  public Throwable fillInStackTrace() {
    // During construction the field is still 0, so this check cannot suppress capture then; the
    // false writable flag does that, and this branch covers later calls.
    if (this.code != 5) {
      return super.fillInStackTrace();
    }

    synchronized (this) {}
    return this;
  }

  public RouteException(String message, int code) {
    super(message, null, true, code != 5);
    this.code = code;
  }

  public RouteException(String message, Throwable cause, int code) {
    super(message, cause, true, code != 5);
    this.code = code;
  }

  public RouteException(Throwable cause, int code) {
    super(cause == null ? null : cause.toString(), cause, true, code != 5);
    this.code = code;
  }

  public RouteException(int code, Parcel parcel, String message) {
    super(RouteException.describeParcel(code, parcel, message), null, true, code != 5);
    this.code = code;
  }

  private static String describeParcel(int code, Parcel parcel, String message) {
    StringBuilder builder;
    switch (code) {
      case 11: {
        builder = new StringBuilder(message);
        builder.append(" Parcel: pos=");
        builder.append(parcel.dataPosition());
        builder.append(" size=");
        builder.append(parcel.dataSize());
        return builder.toString();
      }
    }

    // Both paths produce the same text, for example "Bad Parcel: pos=4 size=16"; for code 11 only
    // the way the builder is created differs.
    int position = parcel.dataPosition();
    int size = parcel.dataSize();
    StringBuilder sized = new StringBuilder(ConstantMaps.lengthPlus(13, String.valueOf(position).length(), message) + 6 + String.valueOf(size).length());
    return sized.append(message).append(" Parcel: pos=").append(position).append(" size=").append(size).toString();
  }

  public RouteException(String name, String[] expected, String[] found) {
    super(RuntimeUtils.appendPair(g_2.r("Could not find '", name, "'. Looked for: ").append(Arrays.toString(expected)).append(", but only found: "), Arrays.toString(found), "."));
    this.code = 7;
  }

  public RouteException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    this.code = 12;
  }
}
