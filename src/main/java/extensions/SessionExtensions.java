package extensions;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

import protos.Extensions;

/** The extensions of log entries' protos.Extensions. */
public final class SessionExtensions {
  /**
   * The session an entry belongs to (a SessionExtension). The field number is not given by the
   * tree (assumed 1).
   */
  public static final a0_2 SESSION =
      b0_2.C(Extensions.DEFAULT, SessionExtension.DEFAULT, SessionExtension.DEFAULT, null, 1, k2_2.MESSAGE);

  private SessionExtensions() {
  }
}
