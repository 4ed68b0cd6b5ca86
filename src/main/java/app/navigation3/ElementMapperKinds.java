/*
 * Maps one input object to a derived value, choosing the mapping by the kind number fixed at
 * construction, and each public constant is a shared instance for one kind. apply switches on
 * kind: some kinds pass to ElementMapper's apply unchanged, while the rest read a field, build a
 * list of metric keys, fill a disruption report, compute a cached result once, or stream a list's
 * items. An instance holds nothing but kind, so one instance can serve every call, and only kind 2
 * writes to its input. Any kind number the switch does not list, including 29, falls to the
 * default and reads an item wrapper's value.
 */
package app.navigation3;

import app.attributes.PrimaryAttribute;
import app.attributes.SecondaryAttribute;
import app.attributes.TertiaryAttribute;
import app.cache.CachedResult;
import collect.ActivityDefaults;
import collect.DefaultState;
import app.composite.CompositeInput;
import app.data.DataHolder;
import app.di2.TripState;
import app.di2.TripStateBuilder;
import app.disruptions.DisruptionType;
import app.errors.ErrorFactory;
import app.incidents.IncidentHelper;
import app.incidents.model.IncidentType;
import app.items.ItemWrapper;
import app.layers.Layer;
import app.layers.NestedLayer;
import app.layers.ValueLayer;
import app.lists.ItemList;
import app.lists.ListContainer;
import app.maneuver.ManeuverInput;
import media.util.ConstantMaps;
import app.navigation.proto2.InteractionType;
import app.navigation.proto2.ManeuverType;
import app.navigation.proto2.NavigationAudioState;
import app.proto3.IncidentEntry;
import app.proto3.IncidentEntryBuilder;
import app.reports.DisruptionReport;
import app.reports.DisruptionReportBuilder;
import app.sources.ValueSource;
import dn.TrafficManager;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * ElementMapper's kinds whose classes are not in the build: kinds 1 to 4, 14 to 19, 26 to 28 and the
 * default (ITEM_VALUE, and any other kind number), with their shared instances (ElementMapper keeps 0, 5
 * to 9 and 20 to 25, and the instances of 9 to 13). Out of the build: its errors are the original's
 * (app.attributes, app.composite, CachedResult, the incident entry and layer messages ...). Users of an
 * instance here keep naming the hub; each kind's lines go back into it when its classes exist.
 *
 * <p>(From ElementMapper's header:) shared stateless instances, one per kind from 0 to 29. Any other kind
 * number behaves like ITEM_VALUE, because the switch's default handles it.
 */
public final class ElementMapperKinds extends ElementMapper {
   /**
    * Each constant fixes one kind number and apply dispatches on it, so two instances with the
    * same number map inputs the same way.
    */
   public static final ElementMapperKinds INTERACTION_KEY = new ElementMapperKinds(1);
   public static final ElementMapperKinds CACHED_VALUE = new ElementMapperKinds(2);
   public static final ElementMapperKinds CACHE_KEY = new ElementMapperKinds(3);
   public static final ElementMapperKinds CONTAINER_ITEMS = new ElementMapperKinds(4);
   public static final ElementMapperKinds MANEUVER_KEY = new ElementMapperKinds(14);
   public static final ElementMapperKinds DISRUPTION_REPORT = new ElementMapperKinds(15);
   public static final ElementMapperKinds UNSUPPORTED = new ElementMapperKinds(16);
   public static final ElementMapperKinds DATA_HOLDER = new ElementMapperKinds(17);
   public static final ElementMapperKinds SOURCE_VALUE = new ElementMapperKinds(18);
   public static final ElementMapperKinds CACHE_SOURCE = new ElementMapperKinds(19);
   public static final ElementMapperKinds VALUE_LAYER_CONTENT = new ElementMapperKinds(26);
   public static final ElementMapperKinds NESTED_LAYER_VALUE = new ElementMapperKinds(27);
   public static final ElementMapperKinds ITEM_COUNT = new ElementMapperKinds(28);
   public static final ElementMapperKinds ITEM_VALUE = new ElementMapperKinds(29);

   /**
    * Accepts any int: a number the switch does not list behaves like ITEM_VALUE and does not fail.
    */
   public ElementMapperKinds(int kind) {
      super(kind);
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      // Declared before the switch so that kind 15 can fill it inside its nested switch; no other
      // kind reads it.
      DisruptionType disruptionType = null;
      switch(kind) {
      // ElementMapper's apply handles these kinds, so they are passed on with the same input.
      case 0: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 20: case 21: case 22: case 23: case 24: case 25:
         return super.apply(input);
      // Builds the metric's dimensions from a composite input: the interaction and its three
      // attributes, each paired with the FieldSetter that writes it, combined in that order into a
      // MetricList.
      case 1:
         CompositeInput compositeInput = (CompositeInput)input;
         InteractionType interaction = compositeInput.interaction;
         FieldSetter setInteraction = FieldSetter.setInteraction;
         KeyField interactionKey = new KeyField(interaction, setInteraction);
         PrimaryAttribute interactionPrimary = compositeInput.primary;
         FieldSetter setInteractionPrimary = FieldSetter.setInteractionPrimary;
         KeyField interactionPrimaryKey = new KeyField(interactionPrimary, setInteractionPrimary);
         SecondaryAttribute secondary = compositeInput.secondary;
         FieldSetter setInteractionSecondary = FieldSetter.setInteractionSecondary;
         KeyField secondaryKey = new KeyField(secondary, setInteractionSecondary);
         TertiaryAttribute tertiary = compositeInput.tertiary;
         FieldSetter setInteractionTertiary = FieldSetter.setInteractionTertiary;
         ActivityDefaults interactionKeys = DefaultState.combineFour(interactionKey, interactionPrimaryKey, secondaryKey, new KeyField(tertiary, setInteractionTertiary));
         return new MetricList(interactionKeys);
      // Computes the result lazily. The first call fills pending.cached from the source's current
      // value plus the key, extras and options, and later calls return the stored object. If
      // compute returns null, cached stays null and the next call computes again.
      case 2:
         CachedResult pending = (CachedResult)input;
         if (pending.cached == null) {
            pending.cached = CachedResult.compute(pending.source.current(), pending.key, pending.extras, pending.options);
         }

         return pending.cached;
      case 3:
         return ((CachedResult)input).key;
      // A container whose list is null is treated as holding ItemList.DEFAULT_INSTANCE, so the
      // stream comes from that instance's items.
      case 4:
         ItemList itemList = ((ListContainer)input).list;
         return (itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).items.stream();
      // Same shape as kind 1 for maneuvers: the maneuver type, its primary attribute and the
      // navigation audio state become three KeyFields, combined into a MetricList.
      case 14:
         ManeuverInput maneuverInput = (ManeuverInput)input;
         ManeuverType maneuver = maneuverInput.maneuver;
         FieldSetter setManeuver = FieldSetter.setManeuver;
         KeyField maneuverKey = new KeyField(maneuver, setManeuver);
         PrimaryAttribute maneuverPrimary = maneuverInput.primary;
         FieldSetter setManeuverPrimary = FieldSetter.setManeuverPrimary;
         KeyField maneuverPrimaryKey = new KeyField(maneuverPrimary, setManeuverPrimary);
         NavigationAudioState audioState = maneuverInput.audioState;
         FieldSetter setManeuverAudio = FieldSetter.setManeuverAudio;
         ActivityDefaults maneuverKeys = DefaultState.combineThree(maneuverKey, maneuverPrimaryKey, new KeyField(audioState, setManeuverAudio));
         return new MetricList(maneuverKeys);
      // Turns an incident type into a DisruptionReport that carries the number of the matching
      // disruption type.
      case 15:
         IncidentType incident = (IncidentType)input;
         ActivityDefaults typeList = TrafficManager.typeList;
         v_2 reportBuilder = (DisruptionReportBuilder)DisruptionReport.DEFAULT_INSTANCE.u();
         if (incident != null) {
            int ordinal = incident.ordinal();
            // A non-null incident starts as UNKNOWN_DISRUPTION_TYPE, and only the listed ordinals
            // replace it, so ordinal 0, 5, 7 or any ordinal above 16 keeps the unknown value. For
            // example, ordinal 9 gives LANE_CLOSURE and ordinal 7 gives UNKNOWN_DISRUPTION_TYPE.
            disruptionType = DisruptionType.UNKNOWN_DISRUPTION_TYPE;
            switch(ordinal) {
            case 0:
               break;
            case 1:
               disruptionType = DisruptionType.ROAD_CLOSED;
               break;
            case 2:
               disruptionType = DisruptionType.CRASH;
               break;
            case 3:
               disruptionType = DisruptionType.CONSTRUCTION;
               break;
            case 4:
               disruptionType = DisruptionType.FIXED_CAMERA;
               break;
            case 6:
               disruptionType = DisruptionType.SUSPECTED_JAM;
               break;
            case 8:
               disruptionType = DisruptionType.SUSPECTED_CLOSURE;
               break;
            case 9:
               disruptionType = DisruptionType.LANE_CLOSURE;
               break;
            case 10:
               disruptionType = DisruptionType.STALLED_VEHICLE;
               break;
            case 11:
               disruptionType = DisruptionType.OBJECT_ON_ROAD;
               break;
            case 12:
               disruptionType = DisruptionType.POLICE_PRESENCE;
               break;
            case 13:
               disruptionType = DisruptionType.MOBILE_SPEED_CAMERA;
               break;
            case 14:
               disruptionType = DisruptionType.SNOW;
               break;
            case 15:
               disruptionType = DisruptionType.FOG;
               break;
            case 16:
               disruptionType = DisruptionType.FLOOD;
               break;
            default:
               incident.name();
               break;
            }
         }

         // r() runs whenever b.o() returns false, and always before the report held in b is
         // written directly.
         if (!reportBuilder.b.o()) {
            reportBuilder.r();
         }

         DisruptionReport report = (DisruptionReport)reportBuilder.b;
         // Stores the enum's number, not the enum, and ORs 1 into bitField0 along with it; u()
         // then returns the finished report.
         report.disruptionType = disruptionType.number;
         report.bitField0 |= 1;
         return (DisruptionReport)reportBuilder.u();
      case 16:
         // Rejects every input by throwing the exception that ErrorFactory.unsupported builds, so
         // this kind never returns.
         throw ErrorFactory.unsupported(input);
      case 17:
         // Apart from the cast this is an identity mapping: the same object comes back, and an
         // input that is not a DataHolder throws ClassCastException.
         return (DataHolder)input;
      case 18:
         return ((ValueSource)input).value();
      case 19:
         return ((CachedResult)input).source;
      case 26:
         // Kinds 26 and 27 both cast through Layer first, so the input must be a ValueLayer or a
         // NestedLayer respectively; kind 27 reads one level deeper, the value of the inner layer.
         return ((ValueLayer)(Layer)input).content;
      case 27:
         return ((NestedLayer)(Layer)input).inner.value;
      case 28:
         // The item's int count is boxed into an Integer because apply returns Object.
         int count = ((ItemWrapper)input).item.count;
         return new Integer(count);
      // ITEM_VALUE returns the wrapped item's value field as it is.
      default:
         return ((ItemWrapper)input).item.value;
      }
   }
}
