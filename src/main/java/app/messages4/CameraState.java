package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package (StyleEntryTable reads the fields below). */
public final class CameraState extends FieldlessMessage {
    public static final CameraState DEFAULT_INSTANCE = register(new CameraState());
    // A style entry's stroke section, as StyleEntryTable reads it.
    public int order;
    public int mode;
    public int flags;
    public int tint;
    public int color;
    public int width;
    public int lineOffset;
    public int cap;
    public int join;
    public int miterLimit;
    public int extrusion;
}
