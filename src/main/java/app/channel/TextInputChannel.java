package app.channel;

import java.util.HashMap;

import adapters.CallHandlerAdapter;
import messaging.MessageBus;
import text.EditingStateUtils;

/**
 * The engine's "flutter/textinput" channel (ChannelHandler(MessageBus)'s kind 0 and its editing
 * state builder, moved here: kind-switched class split). first is the channel; second is the
 * engine's text input plugin (an io.flutter.plugin.editing.TextInputPlugin) that the calls go to,
 * null until one is attached.
 */
public final class TextInputChannel {
    public final MethodChannel first;
    /** The text input plugin, or null while none is attached. */
    public Object second;

    public TextInputChannel(MessageBus bus) {
        CallHandlerAdapter handler = new CallHandlerAdapter(29, this);
        // The handler is registered on the "flutter/textinput" channel. second stays null here.
        MethodChannel channel = new MethodChannel(bus, "flutter/textinput", TextMethodCodec.INSTANCE);
        this.first = channel;
        channel.setHandler(handler);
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
}
