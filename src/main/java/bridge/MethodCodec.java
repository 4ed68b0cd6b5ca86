package bridge;

import java.nio.ByteBuffer;

import app.channel.MethodInvocation;

/**
 * Encodes method calls and their result envelopes. A success envelope holds the result; an error
 * envelope holds a code, a message and details, which decodeEnvelope throws as
 * {@link MethodCodec.EnvelopeError}.
 */
public interface MethodCodec {
  ByteBuffer encodeMethodCall(MethodInvocation call);

  MethodInvocation decodeCall(ByteBuffer message);

  ByteBuffer encodeSuccess(Object result);

  ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

  /** The error envelope of an uncaught failure: code "error", the message and its stack trace. */
  ByteBuffer encodeError(String errorMessage, String stackTrace);

  Object decodeEnvelope(ByteBuffer envelope);

  /** An error envelope read back from the other side. */
  final class EnvelopeError extends RuntimeException {
    public final String code;
    public final Object details;

    public EnvelopeError(String code, String message, Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }
}
