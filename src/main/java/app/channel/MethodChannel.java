package app.channel;

import android.util.Log;

import java.nio.ByteBuffer;

import app.bridge.ReplyResult;

import bridge.ChannelEndpoint;
import bridge.MethodCodec;

import messaging.BinaryReply;
import messaging.Messenger;

/**
 * A named channel of method calls over a messenger. The handler set here receives the calls sent
 * on the name; invokeMethod sends a call the other way and passes its answer to the result.
 */
public class MethodChannel {
  public final Messenger messenger;
  public final String name;
  public final MethodCodec codec;

  public MethodChannel(Messenger messenger, String name) {
    this(messenger, name, BinaryMethodCodec.INSTANCE);
  }

  public MethodChannel(Messenger messenger, String name, MethodCodec codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void invokeMethod(String method, Object arguments) {
    invokeMethod(method, arguments, null);
  }

  public void invokeMethod(String method, Object arguments, CallResult callback) {
    messenger.send(name, codec.encodeMethodCall(new MethodInvocation(method, arguments)),
        callback == null ? null : new IncomingResult(callback));
  }

  /** Sets the handler of the calls arriving on this channel; null removes it. */
  public void setHandler(CallHandler handler) {
    messenger.setMessageHandler(name, handler == null ? null : new IncomingCall(handler));
  }

  /** The same for a handler written against MethodHandler: the result it gets is this channel's reply. */
  public void setMethodCallHandler(MethodHandler handler) {
    setHandler(handler == null ? null : (call, result) -> handler.onMethodCall(call, (MethodResult) result));
  }

  /** Decodes the answer to a call this channel sent. */
  private final class IncomingResult implements BinaryReply {
    private final CallResult callback;

    IncomingResult(CallResult callback) {
      this.callback = callback;
    }

    @Override
    public void respond(ByteBuffer reply) {
      try {
        if (reply == null) {
          callback.notImplemented();
        } else {
          try {
            callback.success(codec.decodeEnvelope(reply));
          } catch (MethodCodec.EnvelopeError e) {
            callback.error(e.code, e.getMessage(), e.details);
          }
        }
      } catch (RuntimeException e) {
        Log.e("MethodChannel#" + name, "Failed to handle method call result", e);
      }
    }
  }

  /** Decodes a call arriving on this channel and hands it to the handler. */
  private final class IncomingCall implements ChannelEndpoint {
    private final CallHandler handler;

    IncomingCall(CallHandler handler) {
      this.handler = handler;
    }

    @Override
    public void handleMessage(ByteBuffer message, BinaryReply reply) {
      MethodInvocation call = codec.decodeCall(message);
      try {
        handler.onMethodCall(call, new Reply(reply));
      } catch (RuntimeException e) {
        Log.e("MethodChannel#" + name, "Failed to handle method call", e);
        reply.respond(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
      }
    }
  }

  /** Encodes the handler's answer and sends it back to the caller. */
  private final class Reply implements ReplyResult, MethodResult {
    private final BinaryReply reply;

    Reply(BinaryReply reply) {
      this.reply = reply;
    }

    @Override
    public void success(Object result) {
      reply.respond(codec.encodeSuccess(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
      reply.respond(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
      reply.respond(null);
    }
  }
}
