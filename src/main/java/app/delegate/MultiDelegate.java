/*
 * A delegate whose fixed int type, chosen by the constructor, decides how the untyped target is
 * read; each method casts target to the class it needs. onMapClick forwards a tapped position to a
 * per-view message channel built from the event API's suffix. offsetBounds looks up a rectangle by
 * id and anchor and shifts it by a projected screen point. onMethodCall answers process-text calls
 * when type is 28, and throws for every other type. The remaining constructors set target to a
 * flags builder, a provider or a navigation method channel, or register a keyboard channel
 * handler.
 */
package app.delegate;

import handlers.FlagFactory;
import app.util7.Provider;
import bridge.LatLngData;
import app.maps2.ViewHandle;
import app.maps2.FloorAdapter;
import bridge.ResultCallback;
import bridge.ReplyCallback;
import app.maps2.ViewEventApi;

import app.navigation.proto2.FlagsBuilder;
import app.navigation.proto2.NavigationFlags;

import model.LatLng;

import unnamed.StringUtils;

import channels.MessageCodec;

import app.channels.MessageChannel;
import pa0.m_2;
import lazy.LazyValue;

import app.camera3.Camera;
import app.messages4.Anchor;
import app.values2.FloatRect;
import app.values2.KeyedPair;
import app.values2.LongId;
import collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * Shared delegate whose {@code type} selects which behaviour a method performs on {@code target}.
 * The types and members whose types are not in the build yet (the interface roles, the map view
 * controller, menu, tracing, lock, URL request, step display cache... and their constructors) sit,
 * in MultiDelegateKinds (out of the build).
 */
public class MultiDelegate implements app.channel.CallHandler {

    public final int type;
    /**
     * Must match the cast each method makes; a delegate built for one role throws
     * ClassCastException if used for another.
     */
    public Object target;

    public MultiDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public void onMapClick(LatLng latLng) {
        // Requires a FloorAdapter target; without an event API on its view the click is dropped
        // without sending.
        ViewHandle view = ((FloorAdapter) this.target).view;
        ViewEventApi eventApi = view.eventApi;
        if (eventApi != null) {
            long viewId = view.viewId();
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            LatLngData point = new LatLngData(latitude, longitude);
            ResultCallback callback = new ResultCallback(0);
            String suffix = eventApi.suffix;
            // A non-empty suffix is appended after a dot, so suffix "2" gives
            // "...onMapClickEvent.2"; an empty suffix leaves the base name unchanged.
            String channelName = StringUtils.concat("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMapClickEvent",
                    suffix.length() > 0 ? ".".concat(suffix) : "");
            app.messaging.Messenger messenger = eventApi.messenger;
            LazyValue codecHolder = ViewEventApi.codec;
            MessageCodec codec = (MessageCodec) codecHolder.getValue();
            // The payload is the view id followed by the point, and the reply callback receives
            // the same channel name.
            new MessageChannel(messenger, channelName, codec, null, 23).send(m_2.C0(new Object[] {viewId, point}), new ReplyCallback(callback, channelName, 18));
        }
    }

    public FloatRect offsetBounds(Camera camera, LongId longId, n0_2 mercatorPoint, Anchor anchor) {
        // Requires an ImmutableMap target keyed by LongId.
        KeyedPair key = (KeyedPair) ((ImmutableMap) this.target).get(longId);
        if (key == null) {
            return null;
        }

        // Second lookup is by anchor; a miss here, at the first level, or an unprojectable point
        // all return null.
        FloatRect key2 = (FloatRect) key.value.get(anchor);
        if (key2 == null) {
            return null;
        }

        com.google.android.libraries.navigation.internal.pk.r_2 screenPoint = camera.toScreenPoint(mercatorPoint);

        // The screen point's a shifts left and right and b shifts top and bottom, so rect
        // (-10,-5,10,5) with a=100, b=50 becomes (90,45,110,55).
        return screenPoint == null ? null : new FloatRect(key2.left + screenPoint.a, key2.top + screenPoint.b, key2.right + screenPoint.a, key2.bottom + screenPoint.b);
    }

    public MultiDelegate(int type) {
        this.type = type;
        // Type 12 leaves target null; any other type gets a fresh builder from the default flags
        // instance.
        switch (type) {
            case 12:
                return;
            default:
                this.target = (FlagsBuilder) NavigationFlags.DEFAULT_INSTANCE.u();
                return;
        }
    }

    public MultiDelegate(Provider provider) {
        this.type = 13;

        // Throws NullPointerException for a null provider before it is stored.
        provider.getClass();
        this.target = provider;
    }

    public MultiDelegate(plugin.engine.PluginBinding binding) {
        this.type = 27;

        app.map7.MapCallbacks callbacks = new app.map7.MapCallbacks();

        this.target = new app.channel.MethodChannel(binding.binaryMessenger, "flutter/navigation", app.channel.BinaryMethodCodec.INSTANCE);
        ((app.channel.MethodChannel) this.target).setMethodCallHandler(callbacks);
    }

    @Override
    public void onMethodCall(app.channel.MethodInvocation call, app.channel.CallResult result) {
        switch (this.type) {
            case 28: {
                FlagFactory flagFactory = (FlagFactory) this.target;

                processtext.ProcessTextHandler processTextHandler = (processtext.ProcessTextHandler) flagFactory.handler;
                // With no handler the call returns without sending any result.
                if (processTextHandler == null) {
                    return;
                }

                String method = call.method;
                Object argument = call.arguments;

                if (method.equals("ProcessText.processTextAction")) {
                    try {
                        // Arguments must be a list of text, action id and read-only flag in that
                        // order; wrong element types raise ClassCastException, which this catch
                        // does not cover.
                        java.util.ArrayList<Object> args = (java.util.ArrayList) argument;
                        String text = (String) args.get(0);
                        String actionId = (String) args.get(1);
                        boolean readonly = (boolean) args.get(2);
                        ((processtext.ProcessTextHandler) flagFactory.handler).processTextAction(text, actionId, readonly, result);
                    } catch (IllegalStateException e) {
                        // Only IllegalStateException is turned into an "error" reply carrying its
                        // message.
                        result.error("error", e.getMessage(), null);
                    }
                } else if (method.equals("ProcessText.queryTextActions")) {
                    try {
                        result.success(processTextHandler.queryTextActions());
                    } catch (IllegalStateException e) {
                        result.error("error", e.getMessage(), null);
                    }
                } else {
                    result.notImplemented();
                }

                break;
            }

            // The default type (the SensitiveContent methods; its handler class is not in the build)
            // is MultiDelegateKinds'.
            default:
                // Every type other than 28, including 26 and 27, fails here.
                throw new AssertionError(this.type);
        }
    }

    public MultiDelegate(messaging.Messenger messenger) {
        this.type = 26;

        // The handler receives this delegate, while target stays null for type 26.
        FlagFactory flagFactory = new FlagFactory(this);
        new app.channel.MethodChannel(messenger, "flutter/keyboard", app.channel.TextMethodCodec.INSTANCE).setHandler(flagFactory);
    }
}
