/*
 * On each get() call, creates a LazyRouteHolder for the owning StyleFactory, with kind deciding
 * how the holder's message is obtained. Kinds 0 and 1, and any value with no case of its own,
 * assemble a fresh TimestampMessage. They do this by nesting a RouteConfig inside a
 * NavRouteRequest inside a NavigationSession, and the three share every setting except the corner
 * radius step. Kinds 2 and 7 wrap a shared static message, and kinds 3 to 6 delegate to
 * factory.createStyle. The factory's nightMode and context are read again on each build, so a
 * change affects the next call only.
 */
package app.callout;

import beyondHal2000.hanyan.R;

import app.core3.Endpoint;
import app.messages4.IntListBuilder2;
import app.messages4.ItemListBuilder;
import app.messages4.ListBuilder2;
import app.messages4.NavRouteRequest;
import app.messages4.NavigationSession;
import app.messages4.RouteConfig;
import app.messages4.RouteSettingsBuilder;
import app.messages4.TimestampMessage;

/**
 * Produces a new style holder (LazyRouteHolder) chosen by kind and adds it to the owner's styles list before
 * returning it. Every call adds one more entry, even for the same kind.
 */
public final class CalloutSupplier implements Endpoint {
    /**
     * Selects the branch in get(). Any value other than 0 to 7, negatives included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * The factory whose nightMode, context, createStyle and pendingRoutes get() uses. Every holder
     * this supplier creates is appended to this same owner.
     */
    public final StyleFactory owner;

    /**
     * Takes the factory first and the kind second, the reverse of the field order. Nothing is
     * validated, so an unexpected kind simply falls into the default branch.
     */
    public CalloutSupplier(StyleFactory factory, int kind) {
        this.kind = kind;
        this.owner = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                StyleFactory factory = this.owner;
                // The color is resolved on every call from the current nightMode: the night
                // background resource when nightMode is set, -1 otherwise. The value is later
                // stored in config.travelMode.
                int color = factory.nightMode
                        ? factory.context.getResources().getColor(R.color.callout_nightmode_background)
                        : -1;
                // The three builders are created up front and then completed innermost first. The
                // RouteConfig is filled and placed in the request, the request is placed in the
                // session, and the session builder is then added to the message builder.
                ListBuilder2 messageBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
                RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
                // Every write to a builder's b is preceded by this o()/r() check, and the object
                // is read from b again after the check. Keep that pairing for any new setting.
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                NavigationSession session = (NavigationSession) sessionBuilder.b;
                // Bit 1 in session.flags goes with sessionId. Each field written directly in this
                // method is paired with its own bit ORed into flags.
                session.flags |= 1;
                session.sessionId = 0;
                ItemListBuilder requestBuilder = (ItemListBuilder) NavRouteRequest.defaultInstance.u();
                IntListBuilder2 configBuilder = (IntListBuilder2) RouteConfig.defaultInstance.u();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                RouteConfig config = (RouteConfig) configBuilder.b;
                // Bit 4 goes with travelMode. The bits this branch ORs in directly are 0x4 | 0x80
                // | 0x40000 | 0x80000 | 0x200000 | 0x10000 | 0x20 | 0x10 = 0x2D00B4. These add to
                // whatever the default instance and the set* calls contribute.
                config.flags |= 4;
                config.travelMode = color;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80;
                config.routeType = 1;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidFlags();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setDetourLimit();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setMaxSpeed();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x40000;
                config.bearing = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80000;
                config.tilt = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x200000;
                // Only kind 0 sets cornerRadiusStart, with bit 0x200000. Kind 1 sets
                // cornerRadiusEnd instead, and the default branch sets neither.
                config.cornerRadiusStart = 8.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                // Here the value is written before its 0x10000 bit, the reverse of the other
                // settings. These are two independent field writes, so their order makes no
                // difference.
                config.minPoints = 3;
                config.flags |= 0x10000;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x20;
                config.trafficModel = 7;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x10;
                config.arrivalTime = 3;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setBufferSize();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidHighways();
                // The shared anchorOrder entries are added after all single-value settings.
                configBuilder.addAllTypes(StyleFactory.anchorOrder);
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                NavRouteRequest request = (NavRouteRequest) requestBuilder.b;
                // The config is attached only after every setting and the anchorOrder entries are
                // in place. Likewise the request is attached to the session only once its
                // routeConfig and bit 0x20 are set.
                request.routeConfig = (RouteConfig) configBuilder.u();
                request.flags |= 0x20;
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                session = (NavigationSession) sessionBuilder.b;
                session.segment = (NavRouteRequest) requestBuilder.u();
                session.flags |= 4;
                // The session builder itself is handed to addItem, not a session taken from it.
                messageBuilder.addItem(sessionBuilder);
                TimestampMessage message = (TimestampMessage) messageBuilder.u();
                // A new holder is made on each call, so two kind-0 calls return distinct holders.
                // Their settings are the same as long as nightMode has not changed in between.
                LazyRouteHolder style = new LazyRouteHolder(factory, message);
                factory.pendingRoutes.add(style);
                return style;
            }
            // Same construction as kind 0, differing only in the corner radius step.
            case 1: {
                StyleFactory factory = this.owner;
                int color = factory.nightMode
                        ? factory.context.getResources().getColor(R.color.callout_nightmode_background)
                        : -1;
                ListBuilder2 messageBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
                RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                NavigationSession session = (NavigationSession) sessionBuilder.b;
                session.flags |= 1;
                session.sessionId = 0;
                ItemListBuilder requestBuilder = (ItemListBuilder) NavRouteRequest.defaultInstance.u();
                IntListBuilder2 configBuilder = (IntListBuilder2) RouteConfig.defaultInstance.u();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                RouteConfig config = (RouteConfig) configBuilder.b;
                config.flags |= 4;
                config.travelMode = color;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80;
                config.routeType = 1;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidFlags();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setDetourLimit();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setMaxSpeed();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x40000;
                config.bearing = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80000;
                config.tilt = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                // Bit 0x800000 with cornerRadiusEnd takes the place of kind 0's 0x200000 with
                // cornerRadiusStart. The bits set directly in this branch therefore total
                // 0x8D00B4.
                config.flags |= 0x800000;
                config.cornerRadiusEnd = 8.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.minPoints = 3;
                config.flags |= 0x10000;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x20;
                config.trafficModel = 7;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x10;
                config.arrivalTime = 3;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setBufferSize();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidHighways();
                configBuilder.addAllTypes(StyleFactory.anchorOrder);
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                NavRouteRequest request = (NavRouteRequest) requestBuilder.b;
                request.routeConfig = (RouteConfig) configBuilder.u();
                request.flags |= 0x20;
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                session = (NavigationSession) sessionBuilder.b;
                session.segment = (NavRouteRequest) requestBuilder.u();
                session.flags |= 4;
                messageBuilder.addItem(sessionBuilder);
                TimestampMessage message = (TimestampMessage) messageBuilder.u();
                LazyRouteHolder style = new LazyRouteHolder(factory, message);
                factory.pendingRoutes.add(style);
                return style;
            }
            case 2: {
                // Passes the shared StyleFactory.baseStyleProto reference; only the holder is new
                // on each call.
                TimestampMessage basic = StyleFactory.baseStyleProto;
                StyleFactory factory = this.owner;
                LazyRouteHolder style = new LazyRouteHolder(factory, basic);
                factory.pendingRoutes.add(style);
                return style;
            }
            // Kinds 3 to 6 cover the four argument pairs of createStyle: 3 gives (2, false), 4
            // gives (1, false), 5 gives (2, true) and 6 gives (1, true).
            case 3: {
                StyleFactory factory = this.owner;
                LazyRouteHolder style = factory.createStyle(2, false);
                factory.pendingRoutes.add(style);
                return style;
            }
            case 4: {
                StyleFactory factory = this.owner;
                LazyRouteHolder style = factory.createStyle(1, false);
                factory.pendingRoutes.add(style);
                return style;
            }
            case 5: {
                StyleFactory factory = this.owner;
                LazyRouteHolder style = factory.createStyle(2, true);
                factory.pendingRoutes.add(style);
                return style;
            }
            case 6: {
                StyleFactory factory = this.owner;
                LazyRouteHolder style = factory.createStyle(1, true);
                factory.pendingRoutes.add(style);
                return style;
            }
            case 7: {
                // Wraps TimestampMessage.DEFAULT_INSTANCE as is, without any of the settings the
                // building branches apply.
                TimestampMessage empty = TimestampMessage.DEFAULT_INSTANCE;
                StyleFactory factory = this.owner;
                LazyRouteHolder style = new LazyRouteHolder(factory, empty);
                factory.pendingRoutes.add(style);
                return style;
            }
            // Any kind other than 0 to 7 builds the same message as kinds 0 and 1 but skips the
            // corner radius step. The bits it ORs into config.flags directly total 0xD00B4.
            default: {
                StyleFactory factory = this.owner;
                // As in kinds 0 and 1, nightMode is read on this call, so toggling it between
                // calls changes only later holders.
                int color = factory.nightMode
                        ? factory.context.getResources().getColor(R.color.callout_nightmode_background)
                        : -1;
                ListBuilder2 messageBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
                RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                NavigationSession session = (NavigationSession) sessionBuilder.b;
                session.flags |= 1;
                session.sessionId = 0;
                ItemListBuilder requestBuilder = (ItemListBuilder) NavRouteRequest.defaultInstance.u();
                IntListBuilder2 configBuilder = (IntListBuilder2) RouteConfig.defaultInstance.u();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                RouteConfig config = (RouteConfig) configBuilder.b;
                config.flags |= 4;
                config.travelMode = color;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80;
                config.routeType = 1;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidFlags();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setDetourLimit();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setMaxSpeed();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x40000;
                config.bearing = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x80000;
                config.tilt = 2.0F;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.minPoints = 3;
                config.flags |= 0x10000;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x20;
                config.trafficModel = 7;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                config = (RouteConfig) configBuilder.b;
                config.flags |= 0x10;
                config.arrivalTime = 3;
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setBufferSize();
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                ((RouteConfig) configBuilder.b).setAvoidHighways();
                // StyleFactory.anchorOrder is read through the class, so it is one shared value.
                // Changing it alters the messages built by kind 0, kind 1 and this branch alike.
                configBuilder.addAllTypes(StyleFactory.anchorOrder);
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                NavRouteRequest request = (NavRouteRequest) requestBuilder.b;
                request.routeConfig = (RouteConfig) configBuilder.u();
                request.flags |= 0x20;
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r();
                }
                session = (NavigationSession) sessionBuilder.b;
                session.segment = (NavRouteRequest) requestBuilder.u();
                session.flags |= 4;
                messageBuilder.addItem(sessionBuilder);
                TimestampMessage message = (TimestampMessage) messageBuilder.u();
                LazyRouteHolder style = new LazyRouteHolder(factory, message);
                factory.pendingRoutes.add(style);
                return style;
            }
        }
    }
}
