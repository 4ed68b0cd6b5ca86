package logging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The session's log event: a case number (type) and that case's payload (event), e.g. 114 for an
 * event the arrival engine asked to log, 115 for a navigation state (app/runtime2/EventFilter reads
 * it); built with {@link LoggedEventBuilder}.
 */
public final class LoggedEvent
    extends b0_2
    implements h1_2 {

  public int bitField0;
  /** The payload of the case `type` names (a message: an arrival PayloadItem for 114, a NavState for 115...). */
  public b0_2 event;
  public int type;

  @Override
  public final Object bo(int methodId, b0_2 methodParam) {
    int index = methodId - 1;
    if (index == 0) {
      return (byte) 1;
    } else if (index == 2) {
      Object[] os = { "", "", "" };
      return new q1_2(DEFAULT_INSTANCE,
          "",
          os);
    } else if (index == 3) {
      return new LoggedEvent();
    } else if (index == 4) {
      return new LoggedEventBuilder(DEFAULT_INSTANCE);
    } else if (index == 5) {
      return DEFAULT_INSTANCE;
    } else if (index == 6) {
      m1_2 dp = PARSER;
      if (dp == null) {
        synchronized (LoggedEvent.class) {
          dp = PARSER;
          if (dp == null) {
            dp = new w_2(DEFAULT_INSTANCE);
            PARSER = dp;
          }
        }
      }
      return dp;
    } else {
      throw null;
    }
  }

  public LoggedEvent() {
  }

  private static volatile m1_2 PARSER;

  public static final LoggedEvent DEFAULT_INSTANCE;
  static {
    LoggedEvent defaultInstance = new LoggedEvent();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(LoggedEvent.class, defaultInstance);
  }
}
