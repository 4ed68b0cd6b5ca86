/*
 * ChannelHandler packs several unrelated roles into one class, and each method casts first and
 * second to the types its own role needs. No method checks kind, so calling one on a handler of
 * another kind fails with a ClassCastException. The constructors fix kind at 0, 29 or 5, or take
 * it directly. Two static helpers need no instance: one builds a text-editing state map and one
 * picks a step's icon name.
 */
package app.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import pointer.PointerTracker;

import adapters.CallHandlerAdapter;
import messaging.MessageBus;
import text.EditingStateUtils;

import app.delegate.MultiTypeHolder;

import app.delegate2.ObjectDelegate;

import app.camera.MapCamera;
import render.LayerHost;
import app.render.MapRenderer;

import app.config7.NavigationOptions2;
import app.proto13.RouteOptions;
import app.proto13.RouteRequest;
import app.transit.span.ImageUrls;
import app.transit.span.StringPair;
import config.suppliers.LazyHandleProvider;

// What first and second hold depends on kind.
// The roles whose types are not in the build yet (the interface methods, the static handler, the
// other constructors) are in ChannelHandlerKinds (out of the build).
public class ChannelHandler {
    /**
     * Set once by each constructor and never checked by the methods below.
     */
    public final int kind;
    public Object first;
    public Object second;

    public ChannelHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Needs first to be a Logger and second a Level, and simply asks that logger whether the level
     * is enabled.
     */
    public boolean isLoggable2() {
        return ((Logger) this.first).isLoggable((Level) this.second);
    }

    /**
     * The second array maps an id to an older key in first; a lookup for an id that is absent does
     * nothing.
     */
    public synchronized void removeIdentity(int id) {
        SparseIntArray mapping = (SparseIntArray) this.second;
        if (mapping.indexOfKey(id) >= 0) {
            // The old key must be read before the mapping entry is deleted.
            int oldId = mapping.get(id);
            ((SparseArray)this.first).delete(oldId);
            mapping.delete(id);
        }
    }

    /**
     * Each call returns a new map with the text plus both ranges, written under the four key names
     * given to putRange.
     */
    public static HashMap buildEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap editingState = new HashMap();
        editingState.put("text", text);
        EditingStateUtils.putRange(selectionBase, editingState, "selectionBase", selectionExtent, "selectionExtent");
        EditingStateUtils.putRange(composingBase, editingState, "composingBase", composingExtent, "composingExtent");
        return editingState;
    }

    /**
     * Kind 0: first becomes the text input MethodChannel and second stays null; the handler is
     * registered only after first is assigned.
     */
    public ChannelHandler(MessageBus bus) {
        this.kind = 0;
        CallHandlerAdapter handler = new CallHandlerAdapter(29, this);
        MethodChannel channel = new MethodChannel(bus, "flutter/textinput", TextMethodCodec.INSTANCE);
        this.first = channel;
        channel.setHandler(handler);
    }

    /**
     * Kind 29: the listener's target is pointed back at this handler through an ObjectDelegate.
     */
    public ChannelHandler(PointerTracker tracker, MultiTypeHolder listener) {
        this.kind = 29;
        this.first = tracker;
        this.second = listener;
        listener.target = new ObjectDelegate(this);
    }

    /** The renderer handle the camera clamps against (CameraConstraints.rendererHandle): first the camera, second the renderer. */
    public ChannelHandler(LayerHost host, MapCamera camera, MapRenderer renderer) {
        // The host argument is not stored.
        this.kind = 5;
        this.first = camera;
        this.second = renderer;
    }

    /** Kind 17 (RouteCalloutFactory's step filter: first its TaggedHolder, second its options' handle provider): whether a step type is shown. */
    public boolean hasFlag(int flag) {
        // The handle is fetched again on every call.
        NavigationOptions2 options = (NavigationOptions2) ((LazyHandleProvider) this.second).getHandle();
        if (flag != 0) {
            // Cases are offset by one: flag 2 reads primaryEnabled, flag 3 tests bit 4 of bits,
            // flags 4 and 5 read secondaryEnabled, flag 6 is false, and flag 1, 7 or more, or a
            // negative flag is true.
            switch (flag - 1) {
                case 1:
                    return options.primaryEnabled;
                case 2:
                    return (options.bits & 4) != 0;
                case 3:
                case 4:
                    return options.secondaryEnabled;
                case 5:
                    return false;
                default:
                    return true;
            }
        } else {
            // Flag 0 ends in a NullPointerException.
            throw null;
        }
    }

    /** Kind 17: the icon name of a step's descriptor: its resolved image URL when it has them, else its name. */
    public static String pickDescriptorName(RouteRequest descriptor, boolean preferSecondary, boolean useAlternate) {
        // Without bit 4 of flags the step's name is returned directly.
        if ((descriptor.flags & 4) != 0) {
            StringPair pair;
            if (useAlternate) {
                RouteOptions options = descriptor.options;
                // A missing options message falls back to the default instance, so findUrl never
                // gets null.
                if (options == null) options = RouteOptions.defaultInstance;
                collect.CollectionUtils2 formats = ImageUrls.formats;
                pair = new StringPair(
                        ImageUrls.findUrl(options, formats, 7),
                        ImageUrls.findUrl(options, formats, 8));
            } else {
                RouteOptions options = descriptor.options;
                if (options == null) options = RouteOptions.defaultInstance;
                collect.CollectionUtils2 formats = ImageUrls.formats;
                pair = new StringPair(
                        ImageUrls.findUrl(options, formats, 5),
                        ImageUrls.findUrl(options, formats, 6));
            }
            // For example, with preferSecondary true and second null, first is tried next; if that
            // is null too, the name is used.
            String value = preferSecondary ? pair.second : pair.first;
            if (value != null) {
                return value;
            }
            value = pair.first;
            if (value != null) {
                return value;
            }
        }
        return descriptor.name;
    }
}
