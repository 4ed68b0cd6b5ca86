/*
 * Routes callout events for a StyledLengthLabel to the host's NavigationConfig. Both onEvent
 * overloads turn their input into a path holder and an anchor and call postLabel. postLabel builds
 * a LabelEvent from the feature only when its destination has payload entries. Depending on
 * preferIncident and the incident type, it then posts that label, posts a PolicyUpdate for the
 * route on the locator FrameClock, or posts nothing.
 */
package app.callout;

import app.channel.TaggedHolder;

import app.core3.EmptyPayload;
import app.core3.Holder;

import app.delegate.MultiDelegate;


import app.incident.Incident;

import app.labels.LabelEvent;

import app.listener.ListenerRegistration;

import app.paths.PathContext;

import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.proto13.RouteOptions;

import app.render.AsyncRenderTask;

import frames.FrameClock;
import app.timing.PolicyUpdate;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import map.render.RenderableLayer;

import navigation.route.DurationCalculator;

public final class StyledLengthLabelPresenter implements CalloutProvider {
    public final StyledLengthLabel layout;
    public final TaggedHolder host;

    public StyledLengthLabelPresenter(TaggedHolder host, StyledLengthLabel layout) {
        this.layout = layout;
        this.host = host;
    }

    @Override
    public final void onInput(AsyncRenderTask layer) {
        // Only casts the input; an argument that is not a RenderableLayer throws
        // ClassCastException, and nothing else happens.
        RenderableLayer rl = (RenderableLayer) layer;
    }

    @Override
    public final void onEvent(ListenerRegistration anchor) {
        n0_2 mercatorPoint;
        h0_2 latLng = anchor.target.style;
        // A missing style anchors at C(0.0, 0.0), which postLabel later treats as no anchor.
        if (latLng == null) {
            mercatorPoint = n0_2.C(0.0, 0.0);
        } else {
            mercatorPoint = n0_2.E(latLng);
        }
        postLabel(EmptyPayload.INSTANCE, mercatorPoint);
    }

    public final void postLabel(Holder path, n0_2 anchor) {
        LabelEvent label = null;
        StyledLengthLabel layout2 = this.layout;
        c_2 phase = layout2.polyline;
        MapConfigMessage feature = layout2.feature;
        RouteOptions destination = feature.destination;
        if (destination == null) {
            destination = RouteOptions.defaultInstance;
        }
        // With an empty destination payload no label is built, so nothing is posted at all.
        if (destination.payload.size() != 0) {
            n0_2 zero = new n0_2(0);
            // zero goes through phase.u with 0.5f, then replaces an anchor that is null or equals
            // C(0.0, 0.0).
            phase.u(0.5f, zero);
            if (anchor == null || anchor.equals(n0_2.C(0.0d, 0.0d))) {
                anchor = zero;
            }
            Incident incident = Incident.fromProto(feature, anchor);
            PathContext context = (PathContext) path.get();
            label = new LabelEvent(0, incident);
        }
        if (label != null) {
            if (layout2.preferIncident) {
                // feature.mask is looked up as an IncidentType, and an unknown number becomes
                // INCIDENT_OTHER.
                IncidentType type = IncidentType.forNumber(feature.mask);
                if (type == null) {
                    type = IncidentType.INCIDENT_OTHER;
                }
                int ordinal = type.ordinal();
                // Types at ordinals 26 and 27 post nothing; every other type posts the label to
                // the locator.
                if (ordinal != 26 && ordinal != 27) {
                    TaggedHolder host2 = this.host;
                    FrameClock channel = ((NavigationConfig) host2.value).locator;
                    channel.post(label);
                    return;
                }
            } else {
                // Without preferIncident the label is built but a PolicyUpdate for the route's
                // DurationCalculator is posted instead.
                DurationCalculator policy = ((NavigationConfig) this.host.value).route;
                PolicyUpdate event = new PolicyUpdate(policy);
                ((NavigationConfig) this.host.value).locator.post(event);
            }
        }
    }

    @Override
    public final void onEvent(Object event) {
        RenderableLayer source = (RenderableLayer) event;
        // The layer supplies both the path holder through getEmptyState and the anchor through
        // getSize.
        postLabel(source.getEmptyState(), source.getSize());
    }
}
