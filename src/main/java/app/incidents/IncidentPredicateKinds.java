/*
 * Tests an input against an operand, with the pairing chosen by the type. Route events are checked
 * against a keyed set registry, label inputs against a route start, a point or an empty message,
 * and map-config payloads against a DurationCalculator's limit. Every other type checks route
 * requests against a OneOfMessage. The two-argument constructor takes any type and operand. The
 * RenderContext constructors fix types 4, 3 and 5 with the matching operand and null-check the
 * context without keeping it. matches casts both input and operand without checks, so a mismatched
 * pair throws ClassCastException.
 */
package app.incidents;

import app.core3.Filter;
import app.messages4.MessageExtensions;
import app.messages4.RecordMessage;
import app.messages4.RouteMarker;
import app.messages4.RouteRequest2;
import app.messages4.RouteStart;
import app.navigation.decor.NavigationSession;
import app.proto.core2.EmptyMessage;
import app.proto11.DurationMessage;
import app.proto11.OneOfMessage;
import app.proto13.Coordinates;
import app.proto13.MapConfigMessage;
import protos.ProblemDetails;
import app.proto13.PayloadOption;
import app.proto2.ProtoConstants;
import app.render.RenderContext;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import events.RouteEvent;
import events.RouteKey;
import labels.AnchorSource;
import labels.LabelInput;
import navigation.route.DurationCalculator;
import registry.KeyedSetRegistry;
import immutables.CollectionUtils2;
import java.util.Set;
import java.util.Objects;

/**
 * app.incidents.IncidentPredicate's types 2 to 6 and the default (a RouteRequest2 against a OneOfMessage),
 * with its fixed-type constructors (types 3 to 5): the registry, label, render-context and route-request
 * classes they read are not in the build. Their creators name the hub; each type's lines go back into it
 * when its classes exist. Out of the build.
 */
public final class IncidentPredicateKinds implements Filter {
    /**
     * Any value other than 2 to 6, including 0, 1 or a negative number, takes the default branch.
     */
    public final int type;
    /**
     * Its class depends on the type: KeyedSetRegistry, RouteStart, n0_2, EmptyMessage,
     * DurationCalculator or OneOfMessage.
     */
    public final Object operand;

    public IncidentPredicateKinds(int kind, Object operand) {
        this.type = kind;
        this.operand = operand;
    }

    @Override
    public final boolean matches(Object input) {
        switch (type) {
            case 2: {
                RouteEvent event = (RouteEvent) input;

                KeyedSetRegistry setRegistry = (KeyedSetRegistry) operand;

                // The map lookup and the isEmpty call both run while setRegistry.lock is held, so
                // they see one state with respect to any code that synchronizes on that lock.
                synchronized(setRegistry.lock) {
                    RouteKey choice = event.key();
                    Set s = (Set) setRegistry.map.get(choice);
                    // Matches when the event's key maps to an empty set. A key with no mapping
                    // gets null from get and throws NullPointerException here.
                    return s.isEmpty();
                }
            }

            case 3: {
                RouteStart r = (RouteStart) operand;
                LabelInput labelInput = (LabelInput) input;
                if (labelInput != null && !labelInput.isDisabled()) {
                    // When b0_2.c holds for the feature id and the id equals the route start's id,
                    // the geometry test is skipped. Otherwise the label proto's geometry is passed
                    // to f_2.a with the route's marker, or the default marker when it is null, and
                    // a false result rejects the label.
                    if (b0_2.c(labelInput.featureId()) && (r.id == labelInput.featureId()) ) {

                    } else {
                        s0 geom = labelInput.proto().s;
                        RouteMarker marker = r.marker;
                        if (marker == null) marker = RouteMarker.defaultInstance;

                        if (com.google.android.libraries.geo.mapcore.internal.model.f_2.a(geom, marker)) {
                        } else {
                            return false;
                        }
                    }

                } else {
                    return false;
                }

                AnchorSource amSource = labelInput.anchor();
                // Both paths that get this far still need the label's anchor to have a location.
                return amSource.hasLocation();
            }

            case 4: {
                LabelInput labelInput = (LabelInput) input;
                if (labelInput != null) {

                    // Compares only labels that are not disabled and for which b0_2.c is false on
                    // the feature id.
                    if (!b0_2.c(labelInput.featureId()) && !labelInput.isDisabled()) {
                        // scratchPoint is a static instance that is reused, so its three
                        // components are zeroed first. Without that, a label with no anchor
                        // location would be compared using the point left by an earlier call.
                        n0_2 point = RenderContext.scratchPoint;
                        point.a = 0;
                        point.b = 0;
                        point.c = 0;

                        AnchorSource amSource = labelInput.anchor();

                        if (amSource.hasLocation()) {
                            point.B(amSource.location.point);
                        }

                        // A label with no location compares as the zero point, so it matches only
                        // when the operand is the zero point.
                        return point.equals((n0_2) operand);
                    }
                }

                return false;
            }

            case 5: {
                LabelInput labelInput = (LabelInput) input;
                if (labelInput != null) {
                    AnchorSource amSource = labelInput.anchor();

                    if (amSource.hasLocation() && labelInput.hasProto()) {
                        y_2 msg = labelInput.proto();
                        int ignored = ProtoConstants.NONE;
                        a0_2 field = MessageExtensions.emptyMessageExtension;
                        msg.e(field);

                        q extensions = msg.z;
                        z descriptor = field.d;
                        Object obj = extensions.a.get(descriptor);
                        // The extension's stored value is used, or field.b when it is unset. It
                        // matches only when that value equals the operand under equals.
                        EmptyMessage emp = (EmptyMessage) (obj == null ? field.b : field.a(obj));
                        if (emp.equals((EmptyMessage) operand)) {
                            return true;
                        }
                    }
                }

                return false;
            }

            case 6: {
                MapConfigMessage mciMessage = (MapConfigMessage) input;

                CollectionUtils2 sharedSet = NavigationSession.sharedSet;
                // The payload is read only when valueCase is 22, and the default instance is used
                // otherwise. The option falls back to its default when null, and the coordinates
                // are read only when the option's kind is 4.
                ProblemDetails payload = mciMessage.valueCase == 22 ? (ProblemDetails) mciMessage.value : ProblemDetails.defaultInstance;
                PayloadOption option = payload.option;
                if (option == null) {
                    option = PayloadOption.defaultInstance;
                }
                Coordinates coordinates = option.kind == 4 ? (Coordinates) option.value : Coordinates.defaultInstance;

                DurationCalculator calculator = (DurationCalculator) operand;
                int a1 = coordinates.accuracy;
                int b1 = calculator.limit;

                // Matches when the chosen coordinates' accuracy equals the calculator's limit.
                // With default coordinates, the result depends only on the default accuracy.
                return a1 == b1;
            }

            default: {
                OneOfMessage oneOf = (OneOfMessage) operand;
                RouteRequest2 request = (RouteRequest2) input;
                boolean ret = false;

                // If bit 8 of bitField0 is clear, the result is false. If it is set, any height
                // other than 1792 and 2792 returns true at once, so height 500 matches.
                if ((request.bitField0 & 8) != 0) {
                    int k = request.height;
                    ret = true;
                    if (k != 1792 && k != 2792) {
                        return ret;
                    }

                    int presenceBits = (oneOf.kind == 2
                            ? (DurationMessage) oneOf.value
                            : DurationMessage.defaultInstance).distance;
                    // The DurationMessage is taken from oneOf when its kind is 2, and the default
                    // is used otherwise. The low bit of its distance must be set, or the result is
                    // false.
                    if ((presenceBits & 1) != 0) {
                        long expectedTime = (oneOf.kind == 2
                                    ? (DurationMessage) oneOf.value
                                    : DurationMessage.defaultInstance).timestamp;

                        a0_2 field = MessageExtensions.recordExtension;
                        request.e(field);
                        Object extensionValue = request.z.a.get(field.d);
                        if (extensionValue == null) {
                            extensionValue = field.b;
                        } else {
                            extensionValue = field.a(extensionValue);
                        }

                        RecordMessage record = (RecordMessage) extensionValue;
                        // Since the height here is 1792 or 2792 and 2792 is rejected, only height
                        // 1792 whose record endTime equals the expected timestamp gives true.
                        return expectedTime == record.endTime && request.height != 2792;
                    }
                }

                return false;
            }
        }
    }

    /**
     * The context is only null-checked, never stored. These constructors pair type 4 with a point,
     * type 3 with a RouteStart and type 5 with an EmptyMessage.
     */
    public IncidentPredicateKinds(RenderContext context, n0_2 point) {
        type = 4;
        operand = point;
        Objects.requireNonNull(context);
    }

    public IncidentPredicateKinds(RenderContext context, RouteStart routeStart) {
        type = 3;
        operand = routeStart;
        Objects.requireNonNull(context);
    }

    public IncidentPredicateKinds(RenderContext context, EmptyMessage emptyMessage) {
        type = 5;
        operand = emptyMessage;
        Objects.requireNonNull(context);
    }

}
