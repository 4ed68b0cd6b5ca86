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

// What first and second hold depends on kind.
// The roles whose types are not in the build yet (the interface methods, the static handler, the
// other constructors) sit, same lines, in ChannelHandlerKinds (out of the build; the kind-switched
// split, like reporting.DispatchTask).
public class ChannelHandler {
    /**
     * kind is fixed at construction, while first and second may be replaced later by onListen,
     * onCancel and handleGlyph.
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
     * Every frame logger checks this first, so no message text is built when the level is
     * disabled.
     */
    public boolean isLoggable2() {
        return ((Logger) this.first).isLoggable((Level) this.second);
    }

    /**
     * removeIdentity takes an identity that was remapped earlier and deletes the overlay at the
     * identity it was remapped to. This is synchronized on the same monitor as remapIdentity,
     * which calls it while holding the lock.
     */
    public synchronized void removeIdentity(int id) {
        SparseIntArray mapping = (SparseIntArray) this.second;
        if (mapping.indexOfKey(id) >= 0) {
            int oldId = mapping.get(id);
            ((SparseArray)this.first).delete(oldId);
            mapping.delete(id);
        }
    }

    /**
     * The map carries the text plus selection and composing ranges under the keys used below.
     */
    public static HashMap buildEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap editingState = new HashMap();
        editingState.put("text", text);
        EditingStateUtils.putRange(selectionBase, editingState, "selectionBase", selectionExtent, "selectionExtent");
        EditingStateUtils.putRange(composingBase, editingState, "composingBase", composingExtent, "composingExtent");
        return editingState;
    }

    public ChannelHandler(MessageBus bus) {
        this.kind = 0;
        CallHandlerAdapter handler = new CallHandlerAdapter(29, this);
        // The handler is registered on the "flutter/textinput" channel. second stays null here.
        MethodChannel channel = new MethodChannel(bus, "flutter/textinput", TextMethodCodec.INSTANCE); // Join: MethodBridge / CodecDefaults.standard are MethodChannel / TextMethodCodec.INSTANCE (the JSON method codec the engine's text input channel speaks)
        this.first = channel;
        channel.setHandler(handler);
    }

    public ChannelHandler(PointerTracker tracker, MultiTypeHolder listener) {
        this.kind = 29;
        this.first = tracker;
        this.second = listener;
        // The listener gets a delegate back to this handler, so each one refers to the other.
        listener.target = new ObjectDelegate(this);
    }

    /** The renderer handle the camera clamps against (CameraConstraints.rendererHandle): first the camera, second the renderer. */
    public ChannelHandler(LayerHost host, MapCamera camera, MapRenderer renderer) {
        this.kind = 5;
        this.first = camera;
        this.second = renderer;
    }
}
