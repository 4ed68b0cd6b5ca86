/*
 * Holds size, flags, kind, an entries list and the incident type and attributes behind bitField0,
 * and answers bo requests. Case 2 returns a q1_2 whose table carries both Placement report
 * verifiers and the TextMessage class; other cases return a new instance, the shared default, a
 * ReportMessageBuilder or a lazily made w_2 parser. The default instance is created and put into
 * b0_2.aC when the class initializes.
 */
package app.messages6;

import app.messages.Placement;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ReportMessage extends b0_2
    implements h1_2 {

  public static final ReportMessage defaultInstance;

  static {
    defaultInstance = new ReportMessage();
    defaultInstance.p$1();
    b0_2.aC.put(ReportMessage.class, defaultInstance);
  }

  public int size_;
  public int flags_;
  public int kind_;
  /**
   * Starts on the shared p1_2.e object, as NavigationEnvelope.entries_ does, not on a per-instance
   * list.
   */
  public s0 entries_ = p1_2.e;
  /** Presence bits, the incident type (bit 1) and its attribute bits (bit 2), as app.layer.NavigationReporter.sendEvent writes them. */
  public int bitField0;
  /**
   * Both incident fields start at 0, and nothing in this class writes them or bitField0.
   */
  public int incidentType;
  public int attributes;

  public ReportMessage() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        // No initialization byte is kept, so case 0 always answers 1.
        return (byte) 1;
      case 2: {
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "", Placement.REPORT_FIRST_VERIFIER, "", Placement.REPORT_LAST_VERIFIER, "", TextMessage.class,
            });
      }
      case 3:
        return new ReportMessage();
      case 5:
        return defaultInstance;
      case 4:
        return new ReportMessageBuilder(defaultInstance);
      case 6:
        // The second read inside the lock keeps two threads that both saw null from each
        // installing their own w_2.
        if ((parser = PARSER) == null) {
          synchronized (ReportMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Any method whose method - 1 is unlisted, such as 2, reaches this throw and surfaces as a
    // NullPointerException.
    throw null;
  }
}
