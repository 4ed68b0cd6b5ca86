/*
 * Dispatches calls arriving on the "flutter/platform_views_2" channel to the view controller's
 * channel handler held by a PlatformViews2Channel. Each case reads its arguments from the
 * invocation, forwards them to the controller (or, for create, builds the view itself from a
 * registered ViewFactory) and answers through the result. An IllegalStateException from a step
 * becomes an "error" reply; other runtime exceptions reach MethodChannel's IncomingCall, which
 * logs them and replies with an encoded error. While the holder's controller is null, no call is
 * answered.
 */
package app.channel;

import android.util.Log;
import android.view.View;

import app.views.ViewFactory;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.ViewsChannelHandler;
import io.flutter.plugin.platform.i;
import io.flutter.plugin.platform.s_2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "flutter/platform_views_2" channel's method handler (MultiTypeHolder's onMethodCall): views drawn as platform view layers by the
 * engine's second controller. Its target is the channel object whose controller is that
 * controller's channel handler.
 */
public final class PlatformViews2MethodHandler implements CallHandler {
   /**
    * Typed as Object but cast to PlatformViews2Channel on every call; the controller is read from
    * it at call time, so a controller attached later is picked up.
    */
   public final Object target;

   public PlatformViews2MethodHandler(Object target) {
      this.target = target;
   }

   @Override
   public void onMethodCall(MethodInvocation call, CallResult result) {
      PlatformViews2Channel holder = (PlatformViews2Channel)this.target;
      ViewsChannelHandler controller = (ViewsChannelHandler)holder.controller;
      // With no controller the result is never completed, so the Dart caller gets no reply.
      if (controller != null) {
         String method = call.method;
         Object arguments = call.arguments;
         boolean surfaceControlFallback = false;
         switch (method) {
            case "create": {
               Map map = (Map)arguments;
               ByteBuffer params;
               // Creation parameters are optional: without the key the factory receives null args;
               // with it the value must be a byte array.
               if (map.containsKey("params")) {
                  params = ByteBuffer.wrap((byte[])map.get("params"));
               } else {
                  params = null;
               }
               try {
                  // Unboxing casts: a missing id or direction throws NullPointerException, which
                  // the IllegalStateException catch below does not handle.
                  int id = (Integer)map.get("id");
                  String viewType = (String)map.get("viewType");
                  int direction = (Integer)map.get("direction");
                  s_2 registry = (s_2)((ViewsChannelHandler)holder.controller).b;
                  ViewFactory entry = (ViewFactory)((HashMap)registry.a.b).get(viewType);
                  // An unregistered view type is reported through the catch below as an "error"
                  // reply rather than a thrown call.
                  if (entry == null) {
                     throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                  }
                  // Parameters are decoded with the codec of the factory that will consume them.
                  Object creationArgs = params != null ? entry.argsCodec.decode(params) : null;
                  i platformView = entry.create(registry.c, id, creationArgs);
                  View view = platformView.a();
                  // Checked before the direction is set and before the view is recorded under its
                  // id, so a failed creation stores nothing.
                  if (view == null) {
                     throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                  }
                  view.setLayoutDirection(direction);
                  registry.i.put(id, platformView);
                  ((MethodResult)result).success(null);
                  break;
               } catch (IllegalStateException e) {
                  // The reply's message is the whole stack trace; the details are null.
                  String stackTrace = Log.getStackTraceString(e);
                  ((MethodResult)result).error("error", stackTrace, null);
                  break;
               }
            }
            case "clearFocus": {
               // This call's argument is the bare id, unlike setDirection and dispose, which send
               // a map.
               int id = (Integer)arguments;
               try {
                  ((ViewsChannelHandler)holder.controller).clearFocus(id);
                  ((MethodResult)result).success(null);
                  break;
               } catch (IllegalStateException e) {
                  String stackTrace = Log.getStackTraceString(e);
                  ((MethodResult)result).error("error", stackTrace, null);
                  break;
               }
            }
            case "touch": {
               List list = (List)arguments;
               // The event is positional with sixteen entries: indices 9 and 10 must be Doubles,
               // narrowed to float, and index 15 may be any Number, widened to long; a shorter
               // list throws IndexOutOfBoundsException to IncomingCall.
               TouchEvent event = new TouchEvent((Integer)list.get(0), (Number)list.get(1), (Number)list.get(2),
                       (Integer)list.get(3), (Integer)list.get(4), list.get(5), list.get(6),
                       (Integer)list.get(7), (Integer)list.get(8),
                       (float)((Double)list.get(9)).doubleValue(),
                       (float)((Double)list.get(10)).doubleValue(), (Integer)list.get(11),
                       (Integer)list.get(12), (Integer)list.get(13), (Integer)list.get(14),
                       ((Number)list.get(15)).longValue());
               try {
                  ((ViewsChannelHandler)holder.controller).onTouch(event);
                  ((MethodResult)result).success(null);
                  break;
               } catch (IllegalStateException e) {
                  String stackTrace = Log.getStackTraceString(e);
                  ((MethodResult)result).error("error", stackTrace, null);
                  break;
               }
            }
            case "setDirection": {
               Map map = (Map)arguments;
               int id = (Integer)map.get("id");
               int direction = (Integer)map.get("direction");
               try {
                  ((ViewsChannelHandler)holder.controller).setDirection(id, direction);
                  ((MethodResult)result).success(null);
                  break;
               } catch (IllegalStateException e) {
                  String stackTrace = Log.getStackTraceString(e);
                  ((MethodResult)result).error("error", stackTrace, null);
                  break;
               }
            }
            case "isSurfaceControlEnabled": {
               FlutterJNI flutterJni = ((s_2)controller.b).e;
               // Without a FlutterJNI the answer is false.
               Boolean enabled = flutterJni != null ? flutterJni.IsSurfaceControlEnabled() : surfaceControlFallback;
               ((MethodResult)result).success(enabled);
               return;
            }
            case "dispose": {
               int id = (Integer)((Map)arguments).get("id");
               try {
                  ((ViewsChannelHandler)holder.controller).dispose(id);
                  ((MethodResult)result).success(null);
                  break;
               } catch (IllegalStateException e) {
                  String stackTrace = Log.getStackTraceString(e);
                  ((MethodResult)result).error("error", stackTrace, null);
                  break;
               }
            }
            // Unknown methods get notImplemented, which Reply sends as a null reply.
            default:
               ((MethodResult)result).notImplemented();
               return;
         }
      }
   }
}
