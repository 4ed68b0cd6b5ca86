package app.views;

import android.content.Context;

import io.flutter.plugin.platform.i;

import messaging.MessageCodec;

/**
 * Makes the platform views of one registered view type: the creation arguments the Dart side sends
 * are decoded with {@link #argsCodec}, then {@link #create} builds the view for the given id.
 */
public abstract class ViewFactory {
    public final MessageCodec argsCodec;

    public ViewFactory(MessageCodec argsCodec) {
        this.argsCodec = argsCodec;
    }

    /** Builds the platform view with this id from the decoded creation arguments (null when none). */
    public abstract i create(Context context, int viewId, Object args);
}
