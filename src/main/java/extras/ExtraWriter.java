package extras;

import app.messages4.MessageExtensions;
import app.messages4.RouteOptionsBuilder;
import app.protos.Notice;
import app.proto13.NoticeBuilder;
import app.values.IntValue;

/**
 * Writes a callout's visual element into its route request (RouteResultFactory's key extra): a Notice whose index is
 * the element's number, set as the request's notice extension, as RouteOverlayRenderer writes an incident's icon.
 */
public final class ExtraWriter {
    private ExtraWriter() {}

    public static void write(RouteOptionsBuilder builder, IntValue element, ExtraKind kind) {
        NoticeBuilder notice = (NoticeBuilder) Notice.DEFAULT_INSTANCE.u();
        if (!notice.b.o()) {
            notice.r();
        }
        Notice message = (Notice) notice.b;
        message.count |= 8;
        message.index = element.value;
        builder.g(MessageExtensions.routeRequestNotice, (Notice) notice.u());
    }
}
