package ie;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A payload of the decoration API message nav.mode.g_2 (oneof case 2). Its default instance is named
 * b, as nav.mode.a_2 reads it. a_2 (out of the build) also reads its field a, which it hands to the
 * decoration's y(...) beside ie.h_2's a; its type is given only by that missing decoration class
 * (qj.d_2), so it is declared when a_2 lands.
 */
public final class g_2 extends FieldlessMessage {
    public static final g_2 b = register(new g_2());
}
