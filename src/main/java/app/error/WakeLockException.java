package app.error;

import app.core3.Preconditions;
import app.config7.SharingStatusBuilder;
import app.config7.SharingInfo;
import app.status.StatusCode;
import com.google.android.libraries.navigation.internal.proto.b0_2;

/**
 * An exception carrying an integer error code.
 *
 * <p>Error code 1 is passed to the superclass constructor as a stack trace that is not written, so
 * none is captured for it.
 */
public class WakeLockException extends Exception {
  // The type of failure.
  public final int errorCode;

  /**
   * Creates a basic exception indicating that wakelocks require a foreground activity.
   */
  public WakeLockException() {
    // The no-argument form always uses error code 2.
    super("wakelock requires a foreground activity");
    this.errorCode = 2;
  }

  /**
   * Creates an exception with the given error code.
   *
   * @param errorCode The type of failure.
   */
  public WakeLockException(int errorCode) {
    super(null, null, true, errorCode != 1);
    this.errorCode = errorCode;
  }

  /**
   * Creates an exception with a message.
   *
   * @param message The message associated with the exception.
   * @param errorCode The type of failure.
   */
  public WakeLockException(String message, int errorCode) {
    super(message, null, true, errorCode != 1);
    this.errorCode = errorCode;
  }

  /**
   * Creates an exception with a cause.
   *
   * @param cause The exception which prompted the creation of this exception.
   * @param errorCode The type of failure.
   */
  public WakeLockException(Throwable cause, int errorCode) {
    super(cause == null ? null : cause.toString(), cause, true, errorCode != 1);
    this.errorCode = errorCode;
  }

  /**
   * Creates an exception with a message and a cause.
   *
   * @param message The message associated with the exception.
   * @param cause The exception which prompted the creation of this exception.
   * @param errorCode The type of failure.
   */
  public WakeLockException(String message, Throwable cause, int errorCode) {
    super(message, cause, true, errorCode != 1);
    this.errorCode = errorCode;
  }

  /**
   * Constructs an exception for a non-OK status and builds a status message from it.
   *
   * @param status The original status on which this exception is based; must not be OK.
   * @param methodName The exception message, also stored in the status message.
   */
  public WakeLockException(StatusCode status, String methodName) {
    // Status-based exceptions always carry error code 0, whatever the status.
    super(methodName);
    this.errorCode = 0;
    // An OK status is rejected only here, after the superclass constructor has already run and
    // captured a stack trace.
    Preconditions.checkArgument(status != StatusCode.OK);
    SharingStatusBuilder builder = (SharingStatusBuilder) SharingInfo.DEFAULT_INSTANCE.u();
    int code = status.code;
    if (!builder.b.o()) {
      builder.r();
    }
    b0_2 instance = builder.b;
    SharingInfo message = (SharingInfo) instance;
    message.flags |= 8;
    message.code = code;
    if (!instance.o()) {
      builder.r();
    }
    SharingInfo updated = (SharingInfo) builder.b;
    updated.flags |= 4;
    updated.description = methodName;
    SharingInfo unusedMessage = (SharingInfo) builder.u();
  }

  /**
   * Constructs a basic exception with preset stack trace elements.
   */
  public WakeLockException(StackTraceElement[] overrideStackTrace) {
    // Code 8 with an empty message and no cause. The trace captured during construction is then
    // replaced by the given elements.
    super("", null);
    this.errorCode = 8;
    setStackTrace(overrideStackTrace);
  }

  /**
   * Skips capturing the stack trace for error code 1.
   */
  @Override
  public Throwable fillInStackTrace() {
    // Called from the superclass constructor only when the trace is written (errorCode is not 1).
    switch (this.errorCode) {
      case 1:
        // Returning without calling super leaves the stack trace empty, so code 1 exceptions skip
        // capturing one.
        return this;
    }
    return super.fillInStackTrace();
  }
}
