package app.common;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package (SearchRecord's detail); its users read no fields of it. */
public final class Mode extends FieldlessMessage {
    public static final Mode DEFAULT_INSTANCE = register(new Mode());
}
