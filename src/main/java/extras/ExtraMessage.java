/*
 * A message type carrying one text string; bo answers numbered runtime requests with the shared
 * default, new instances, an anonymous v_2 builder or a parser made on first use.
 */
package extras;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A text extra of an incident (app.incident.Incident's iconB/iconC/iconD hold one each, packed):
 * ReportProblemModel unpacks them for its secondary, tertiary and subtitle texts.
 */
public final class ExtraMessage extends b0_2 implements h1_2 {

  public static final ExtraMessage DEFAULT_INSTANCE = new ExtraMessage();
  private static volatile m1_2 PARSER;
  public String text = "";

  // Message runtime operations, selected by index.
  @Override
  public final Object bo(int method, b0_2 arg) {
    // This switch is on method itself, not method minus one; a number without a case, such as 2,
    // throws a NullPointerException through throw null.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new q1_2(DEFAULT_INSTANCE, "", new Object[] {""});
      case 4:
        return new ExtraMessage();
      case 5:
        return new v_2(DEFAULT_INSTANCE) {};
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        m1_2 parser = PARSER;
        if (parser == null) {
          // The second read under the lock keeps racing callers from storing two parsers.
          synchronized (ExtraMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when this block
    // calls p$1 and registers it.
    ExtraMessage.DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(ExtraMessage.class, ExtraMessage.DEFAULT_INSTANCE);
  }
}
