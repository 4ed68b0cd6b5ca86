/*
 * Maps an input value to a list item or an incident request, with the branch chosen by a kind
 * fixed at construction. The shared ServiceHolder serves as context. Kinds 0 and 1 build an item
 * through the holder's primary ItemFactory from a title, a b_2 callback, a RouteRepository
 * wrapping a number, and either an icon or a dispatcher. Every other kind passes RouteOptions2 to
 * buildIncidentRequest.
 */
package map.functions;

import app.dispatch9.MultiDispatcher;
import app.incidents.IncidentHelper;
import app.incidents.NewIconInfo;
import app.items.ItemFactory;
import app.plugin.ServiceHolder;
import app.proto3.RequestOptions;
import app.proto3.RouteOptions2;
import app.request2.RequestKey;
import app.requestinfo.RequestInfo;
import app.route.Account2;
import repository.RouteRepository;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;
import app.ui.resources.TextValue;
import app.values.IntValue;

import java.util.function.Function;

public final class RequestFunction implements Function {
    public final int kind;
    public final ServiceHolder requestContext;

    public RequestFunction(ServiceHolder requestContext, int kind) {
        this.kind = kind;
        this.requestContext = requestContext;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects an Account2; its count goes into the repository and its icon
                // comes from IncidentHelper, with no dispatcher.
                Account2 request = (Account2) value;
                TextValue title = Resource.textOf(request.name);
                int radius = request.count;
                RouteRepository repository = RouteRepository.of(new IntValue(radius));
                DrawableResource icon = IncidentHelper.iconForAccount(request);
                ServiceHolder context = this.requestContext;
                return ((ItemFactory) context.primary).create(null, icon, title,
                        new com.google.android.libraries.navigation.internal.pk.b_2(20, context, request), repository);
            }
            case 1: {
                // Kind 1 expects a RequestKey and passes a dispatcher instead of an icon; the
                // dispatcher is built from the holder's tertiary IncidentHelper and a key of the
                // request's info and options.
                RequestKey request = (RequestKey) value;
                TextValue title = Resource.textOf(request.name);
                int priority = request.priority;
                RouteRepository repository = RouteRepository.of(new IntValue(priority));
                RequestInfo info = request.info;
                RequestOptions type = request.options;
                NewIconInfo key = new NewIconInfo(info, type);
                ServiceHolder context = this.requestContext;
                IncidentHelper helper = (IncidentHelper) context.tertiary;
                MultiDispatcher dispatcher = new MultiDispatcher(helper, key);
                return ((ItemFactory) context.primary).create(dispatcher, null, title,
                        new com.google.android.libraries.navigation.internal.pk.b_2(23, context, request), repository);
            }
            // Kind 2 and any other kind, negative ones included, take the same path.
            case 2:
                RouteOptions2 options = (RouteOptions2) value;
                return this.requestContext.buildIncidentRequest(options);
            default:
                RouteOptions2 options2 = (RouteOptions2) value;
                return this.requestContext.buildIncidentRequest(options2);
        }
    }
}
