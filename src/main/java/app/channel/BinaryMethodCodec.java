package app.channel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import bridge.MethodCodec;

import messaging.Codec;

/**
 * Method codec over the standard binary codec. A call is the method name then its arguments; a
 * success envelope is a 0 byte then the result; an error envelope is a 1 byte then code, message,
 * details and, when known, the stack trace.
 */
public final class BinaryMethodCodec implements MethodCodec {
  public static final BinaryMethodCodec INSTANCE = new BinaryMethodCodec(Codec.INSTANCE);

  private final Codec messageCodec;

  public BinaryMethodCodec(Codec messageCodec) {
    this.messageCodec = messageCodec;
  }

  @Override
  public ByteBuffer encodeMethodCall(MethodInvocation call) {
    Out stream = new Out();
    stream.value(call.method);
    stream.value(call.arguments);
    return stream.toBuffer();
  }

  @Override
  public MethodInvocation decodeCall(ByteBuffer message) {
    message.order(ByteOrder.nativeOrder());
    Object method = messageCodec.readFrom(message);
    Object arguments = messageCodec.readFrom(message);
    if (method instanceof String && !message.hasRemaining()) {
      return new MethodInvocation((String) method, arguments);
    }
    throw new IllegalArgumentException("Method call corrupted");
  }

  @Override
  public ByteBuffer encodeSuccess(Object result) {
    Out stream = new Out();
    stream.write(0);
    stream.value(result);
    return stream.toBuffer();
  }

  @Override
  public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
    Out stream = new Out();
    stream.write(1);
    stream.value(errorCode);
    stream.value(errorMessage);
    stream.value(errorDetails);
    return stream.toBuffer();
  }

  @Override
  public ByteBuffer encodeError(String errorMessage, String stackTrace) {
    Out stream = new Out();
    stream.write(1);
    stream.value("error");
    stream.value(errorMessage);
    stream.value(null);
    stream.value(stackTrace);
    return stream.toBuffer();
  }

  @Override
  public Object decodeEnvelope(ByteBuffer envelope) {
    envelope.order(ByteOrder.nativeOrder());
    byte flag = envelope.get();
    if (flag == 0) {
      Object result = messageCodec.readFrom(envelope);
      if (!envelope.hasRemaining()) {
        return result;
      }
    } else if (flag == 1) {
      Object code = messageCodec.readFrom(envelope);
      Object message = messageCodec.readFrom(envelope);
      Object details = messageCodec.readFrom(envelope);
      if (envelope.hasRemaining()) {
        // An uncaught failure also carries its stack trace, which is not passed on.
        messageCodec.readFrom(envelope);
      }
      if (code instanceof String && (message == null || message instanceof String)
          && !envelope.hasRemaining()) {
        throw new EnvelopeError((String) code, (String) message, details);
      }
    }
    throw new IllegalArgumentException("Envelope corrupted");
  }

  /** Collects tagged values written with this codec's message codec. */
  private final class Out extends ByteArrayOutputStream {
    void value(Object value) {
      messageCodec.writeTo(this, value);
    }

    ByteBuffer toBuffer() {
      ByteBuffer buffer = ByteBuffer.allocateDirect(count);
      buffer.put(buf, 0, count);
      return buffer;
    }
  }
}
