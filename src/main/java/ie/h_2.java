package ie;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A payload of the decoration API message nav.mode.g_2 (oneof case 1). Its default instance is named
 * c, as nav.mode.a_2 reads it. a_2 (out of the build) also reads two fields, a and b, which it hands to
 * the decoration's y(...); their types are given only by that missing decoration class (qj.d_2), so
 * they are declared when a_2 lands.
 */
public final class h_2 extends FieldlessMessage {
    public static final h_2 c = register(new h_2());
}
