/*
 * Request options message with many public fields and two private ones, timeoutMillis_ and label_,
 * which this class writes only in setters that also set their presence bits in bitField0. bo
 * returns a new instance, the shared default, a RequestOptionsBuilder, a lazily made w_2 parser,
 * or a q1_2 whose table mixes FieldInfo request verifiers with EnumValueVerifier.REQUEST_VERIFIER.
 * The default instance is created and registered in b0_2.aC during class initialization.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.imaging.EnumValueVerifier;

public final class RequestOptions extends b0_2
    implements h1_2 {

  public static final RequestOptions defaultInstance;

  static {
    defaultInstance = new RequestOptions();
    defaultInstance.p$1();
    b0_2.aC.put(RequestOptions.class, defaultInstance);
  }

  // The public fields below drop the generated underscore: their only reader, RouteRequestBatcher, names them so.
  public boolean urgent;
  private int timeoutMillis_;
  public long startTime;
  public int attempts;
  public long deadline;
  public int left;
  public int priority;
  public int z;
  public int retries;
  public int scale;
  public boolean cancelled;
  public int state;
  public ConfigMessage2 nested;
  public int mode;
  public int x;
  public int sequence;
  private String label_ = "";
  public int top;
  public int tag;
  public int right;
  /**
   * Presence bits; the setters below own 8192 (bit 13, timeout) and 16384 (bit 14, label).
   */
  public int bitField0;
  public int bottom;
  public int y;

  public RequestOptions() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        // Case 0 answers 1 for every instance, since no initialization byte is stored.
        return (byte) 1;
      case 2: {
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "", FieldInfo.REQUEST_FIRST_VERIFIER, "", "", "", "", "", "", "", EnumValueVerifier.REQUEST_VERIFIER, "", "", "", "", FieldInfo.REQUEST_LAST_VERIFIER, "", "", "", "", "", "", "", "", "", "",
            });
      }
      case 3:
        return new RequestOptions();
      case 5:
        return defaultInstance;
      case 4:
        return new RequestOptionsBuilder(defaultInstance);
      case 6:
        if ((parser = PARSER) == null) {
          synchronized (RequestOptions.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Unlisted cases end here, where throwing null raises a NullPointerException.
    throw null;
  }

  /**
   * Marks the timeout present before storing it; on a fresh instance setTimeoutMillis(500) leaves
   * bitField0 at 8192.
   */
  public final void setTimeoutMillis(int value) {
    bitField0 |= 8192;
    timeoutMillis_ = value;
  }

  public final void setLabel(String value) {
    // A null label throws NullPointerException here, before bitField0 or label_ change, so the
    // failed call leaves the message as it was.
    value.getClass();
    // Bits are ORed in, so calling both setters gives 8192 | 16384 = 24576, and repeat calls
    // change nothing further.
    bitField0 |= 16384;
    label_ = value;
  }
}
