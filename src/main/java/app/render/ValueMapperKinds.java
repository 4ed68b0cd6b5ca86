/*
 * Maps one argument to a result chosen by an int kind fixed at construction. The static constants
 * are shared instances for kinds 2, 3, 5, 7–9, 11, 14–20 and 22, and apply switches on the kind to
 * cast, unwrap, filter, build or validate its argument. Every case casts arg to the type it
 * expects, so an argument of another type fails with ClassCastException. Kind 22 has no case of
 * its own and runs the default branch, like any other kind without a case. Kind 13 has a case but
 * no shared constant, so only the public constructor reaches it.
 */
package app.render;

// ValueMapper's kinds whose classes are missing from the build (0-3, 5, 7-9, 11, 13-20, 22 and the default
// branch, with their shared instances): out of the build until their classes exist (their users
// OverlayController, SettingsProviderFactoryKinds and DeadlineScheduler then name ValueMapperKinds).
// ValueMapper keeps kind 6, IncidentUtils' importance key, and kinds 4 and 12.

import aa.NativeLoader;
import app.config7.RouteConfig;
import app.config7.RouteOptions;
import app.config7.RouteRequest;
import app.core3.Preconditions;
import app.core3.TraceFunction;
import app.core3.ValuePair;
import app.entity.MapEntity;
import app.flags.FlagValue;
import app.indoor.LevelMessage;
import app.level.LevelId;
import app.messages2.StringPair;
import app.navigation.decor.DecorEntry;
import app.navigation.decor.NavigationSession;
import app.navigation.proto2.SessionStats;
import app.polyline.PolylineEntries;
import app.polyline.PolylineEntry;
import app.proto10.RouteStep;
import app.proto13.MapConfigMessage;
import app.proto13.NavigationState;
import app.proto13.Point2;
import app.proto13.RouteInfo;
import app.proto13.RouteStep4;
import app.proto4.ItemListMessage;
import app.routes.GuidanceRoute;
import app.routes.RoutesForGuidance;
import app.steps.StepContext;
import app.transit.span.IncidentUtils;
import labels.LabelInput;
import m.LabelRequest;
import navigation.route.DurationCalculator;
import y9.f1_2;
import y9.k3_2;
import y9.n7_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One TraceFunction per behavior, chosen by kind. Kind 13 has no constant here (kinds 4 and 12, which had
 * none either, are in ValueMapper: their lines compile), and
 * any kind without a case, 22 included, runs the default branch. Kinds 6, 10 (wrapCollection, the
 * deadline entry's key) and 21 (extractB) are in ValueMapper (their lines compile).
 */
public final class ValueMapperKinds implements TraceFunction {
	public static final ValueMapperKinds filterNonNull = new ValueMapperKinds(2);
	public static final ValueMapperKinds castToEntity = new ValueMapperKinds(3);
	public static final ValueMapperKinds toBooleanFlag = new ValueMapperKinds(5);
	public static final ValueMapperKinds boxedInt = new ValueMapperKinds(7);
	public static final ValueMapperKinds entryToRoute = new ValueMapperKinds(8);
	public static final ValueMapperKinds keyedEntry = new ValueMapperKinds(9);
	public static final ValueMapperKinds wrapTaContext = new ValueMapperKinds(11);
	public static final ValueMapperKinds liftA = new ValueMapperKinds(14);
	public static final ValueMapperKinds liftB = new ValueMapperKinds(15);
	public static final ValueMapperKinds liftC = new ValueMapperKinds(16);
	public static final ValueMapperKinds liftD = new ValueMapperKinds(17);
	public static final ValueMapperKinds liftE = new ValueMapperKinds(18);
	public static final ValueMapperKinds liftF = new ValueMapperKinds(19);
	public static final ValueMapperKinds liftG = new ValueMapperKinds(20);
	public static final ValueMapperKinds defaultVx = new ValueMapperKinds(22);
	/**
	 * Read on every apply to pick the branch; a value with no case of its own falls to the default
	 * branch.
	 */
	public final int kind;
	public ValueMapperKinds(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object arg) {
		switch (this.kind) {
			// Copies the list with null entries dropped, keeping their order; an empty list yields
			// a new empty list, and a null list fails when iterated.
			case 2: {
				List list = (List)arg;
				k3_2 registry = NavigationSession.B0;
				ArrayList filtered = new ArrayList<>();
				for (DecorEntry entry : (List<DecorEntry>)list) {
					if (entry != null) {
						filtered.add(entry);
					}
				}
				return filtered;
			}
			case 3:
				return (MapEntity)arg;
			case 5: {
				FlagValue flag = (FlagValue)arg;
				return flag.b;
			}
			// When the step has no point, the Point2.f instance is used instead, so its text is
			// trimmed rather than failing on null.
			case 7: {
				RouteStep4 step = (RouteStep4)arg;
				Point2 point = step.c;
				return Preconditions.l((point == null ? Point2.f : point).b.trim());
			}
			case 8: {
				SessionStats stats = (SessionStats)arg;
				return stats.a;
			}
			// Builds a polyline entry from the entry's ValuePair value and an index taken from the
			// key's a.d(); that value is unboxed from Integer, so a null there throws
			// NullPointerException.
			case 9: {
				Map.Entry entry = (Map.Entry)arg;
				k3_2 registry = PolylineEntries.i;
				Object first = ((ValuePair)entry.getValue()).a;
				Object second = ((ValuePair)entry.getValue()).b;
				int index = (Integer)((n7_2)entry.getKey()).a.d();
				return new PolylineEntry(index, first, second);
			}
			case 11: {
				RouteStep routeStep = (RouteStep)arg;
				return new StepContext(routeStep);
			}
			// Returns the routes unchanged when they check out and otherwise throws. Null routes
			// or an empty route map throw the empty-routeList error. Bit 0 unset, no route config
			// on the base route's calculator, or mismatched step ids throw the invalid error.
			case 13: {
				RoutesForGuidance routes = (RoutesForGuidance)arg;
				if (routes != null && !routes.b.isEmpty()) {
					ItemListMessage remaining = routes.a;
					// bit 0 marks that the base route entry is present
					if ((1 & remaining.a) != 0) {
						// With no supplemental entries there is nothing to compare, so the routes
						// pass as they are.
						if (remaining.c.size() == 0) {
							return routes;
						}
						StringPair baseKey = remaining.b;
						GuidanceRoute baseRoute = (GuidanceRoute)routes.b.get((baseKey == null ? StringPair.c : baseKey).a);
						DurationCalculator calculator = baseRoute.a;
						RouteConfig input = calculator.config;
						if (input != null) {
							RouteRequest request = input.b;
							RouteOptions options = (request == null ? RouteRequest.g : request).b;
							List navigationStates = (options == null ? RouteOptions.m : options).c;
							// One id per navigation state of the base route's options, in order;
							// calculator.c picks the base step's id from it, so an index past the
							// end throws IndexOutOfBoundsException.
							ArrayList baseRouteTaSteps = new ArrayList<>();
							for (NavigationState state : (List<NavigationState>)navigationStates) {
								baseRouteTaSteps.add(state.A);
							}
							String baseStepTaId = (String)baseRouteTaSteps.get(calculator.c);
							ArrayList supplementalStepsTaIds = new ArrayList(Arrays.asList(baseStepTaId));
							Iterator iterator = remaining.c.iterator();
							while (iterator.hasNext()) {
								StringPair p = (StringPair)iterator.next();
								GuidanceRoute supplementalRouteWrapper = (GuidanceRoute)routes.b.get(p.a);
								String supplementalStepTaId = supplementalRouteWrapper.a.d.a.A;
								supplementalStepsTaIds.add(supplementalStepTaId);
							}
							// Passes only when the base id plus one id per supplemental route has
							// as many items as the base step ids and every one is among them.
							// Example: step ids [x, y] with base x and one supplemental y pass,
							// while a supplemental z, or two supplementals, fail.
							if (baseRouteTaSteps.size() == supplementalStepsTaIds.size() && baseRouteTaSteps.containsAll(supplementalStepsTaIds)) {
								return routes;
							}
						}
					}
					// Reached when bit 0 is unset, the base route has no config, or the id check
					// above fails.
					oi.i1_2 code = oi.i1_2.INTERNAL;
					List statuses = oi.l1.d;
					oi.l1 error = code.d().d("RoutesForGuidance is invalid.");
					throw new oi.o1_2(oi.l1.b(error), error.c);
				} else {
					oi.i1_2 code = oi.i1_2.INTERNAL;
					List statuses = oi.l1.d;
					oi.l1 error = code.d().d("RoutesSdk succeeded but returned an empty routeList");
					throw new oi.o1_2(oi.l1.b(error), error.c);
				}
			}
			// Kinds 14 to 20 all run the same LabelRequest.u call on the LabelInput.
			case 14:
				return LabelRequest.u((LabelInput)arg);
			case 15:
				return LabelRequest.u((LabelInput)arg);
			case 16:
				return LabelRequest.u((LabelInput)arg);
			case 17:
				return LabelRequest.u((LabelInput)arg);
			case 18:
				return LabelRequest.u((LabelInput)arg);
			case 19:
				return LabelRequest.u((LabelInput)arg);
			case 20:
				return LabelRequest.u((LabelInput)arg);
			// Reached by kind 22 and by any kind without a case; a null from LevelId.f is replaced
			// by LevelId.d.
			default: {
				LevelMessage message = (LevelMessage) arg;
				LevelId result = LevelId.f(message);
				if (result == null) result = LevelId.d;
				return result;
			}
		}
	}
}
