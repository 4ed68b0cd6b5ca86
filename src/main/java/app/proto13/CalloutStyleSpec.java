package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The callout styles of an incident's details (protos.ProblemDetails.calloutStyle): the four style numbers that
 * containers.DataHolder.fromSpec reads into a StyledLengthLabel's polyline, callout body, callout text and icon slots,
 * each used only when its bit (1, 2, 4, 8) of flags is set, as the Request body's styles are.
 */
public final class CalloutStyleSpec extends FieldlessMessage {
    public static final CalloutStyleSpec DEFAULT_INSTANCE = register(new CalloutStyleSpec());

    /** The default instance, under the other name its users give it. */
    public static final CalloutStyleSpec defaultInstance = DEFAULT_INSTANCE;

    /** Which styles are set: 1 polyline, 2 callout body, 4 callout text, 8 icon. */
    public int flags;
    public int polylineStyle;
    public int calloutBodyStyle;
    public int calloutTextStyle;
    public int iconStyle;
}
