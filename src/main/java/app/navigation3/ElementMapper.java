/*
 * Maps one input to one output chosen by a fixed kind number, so one Function class can serve as
 * many shared mappers as there are constants. apply switches on kind and casts the input to the
 * type that case expects, so a wrong input type throws ClassCastException and a kind without a
 * case throws AssertionError. Kinds 5 to 8, 10 and 13 produce streams for flatMap-style use. Kinds
 * 9 and 11 derive incident kinds, 12 rebuilds an entry around a filtered payload, 20 and 21 set
 * trip state code 4, and 23 to 25 return u() of their input.
 */
package app.navigation3;

import app.di2.TripState;
import app.di2.TripStateBuilder;
import java.util.function.Function;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import app.incidentdata.IncidentKind;
import app.incidents.IncidentHelper;
import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.IncidentEntry;
import app.proto3.IncidentEntryBuilder;
import app.proto3.MessageGamma;
import app.proto3.MessageNu;
import app.proto3.MessageWrapper;
import collect.DefaultState;
import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * Shared stateless instances, one per kind; this hub holds kinds 0, 5 to 13 and 20 to 25.
 *
 * <p>This hub keeps the kinds whose classes are in the build (0, 5 to 13, 20 to 25); kinds 1 to 4, 14 to 19,
 * 26 to 28 and the default (ITEM_VALUE and any other kind) are in ElementMapperKinds (out of the build: their incident, layer, item and
 * attribute classes are missing). A hub instance of a moved kind fails with AssertionError(kind).
 */
public class ElementMapper implements Function {
   /**
    * Each call wraps the given MetricDescriptor in a new AggregateBuilder. The constant itself
    * holds nothing but its kind.
    */
   public static final ElementMapper NEW_AGGREGATE = new ElementMapper(0);
   /**
    * Kinds 5 and 7 run the same body, and so do 6 and 8. They are still separate instances, so
    * comparing by identity tells them apart.
    */
   public static final ElementMapper LIST_STREAM_FIRST = new ElementMapper(5);
   public static final ElementMapper MAP_VALUES_STREAM_FIRST = new ElementMapper(6);
   public static final ElementMapper LIST_STREAM_SECOND = new ElementMapper(7);
   public static final ElementMapper MAP_VALUES_STREAM_SECOND = new ElementMapper(8);
   // Kinds 9 to 13 are named by IncidentHelper (kind 11 also by mappers.IncidentMapper kind 3).
   public static final ElementMapper USER_INCIDENT_TYPES = new ElementMapper(9);
   /**
    * Kinds 10 and 13 run the same body, and 20 and 21 also match each other.
    */
   public static final ElementMapper FLATTEN_ENTRIES_FIRST = new ElementMapper(10);
   public static final ElementMapper ENTRY_INCIDENT_TYPE = new ElementMapper(11);
   public static final ElementMapper NORMALIZE_ENTRY = new ElementMapper(12);
   public static final ElementMapper FLATTEN_ENTRIES_SECOND = new ElementMapper(13);
   public static final ElementMapper SET_STATE_FOUR_FIRST = new ElementMapper(20);
   public static final ElementMapper SET_STATE_FOUR_SECOND = new ElementMapper(21);
   public static final ElementMapper WRAP_NAVIGATION_VALUE = new ElementMapper(22);
   /**
    * Kinds 23, 24 and 25 all return u() of a v_2 input.
    */
   public static final ElementMapper BUILD_FIRST = new ElementMapper(23);
   public static final ElementMapper BUILD_SECOND = new ElementMapper(24);
   public static final ElementMapper BUILD_THIRD = new ElementMapper(25);
   /**
    * Set once at construction; only the values with a case in apply are usable.
    */
   public final int kind;

   public ElementMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      int kind = this.kind;
      // Example: handing a Map to kind 5 throws ClassCastException at the List cast before any
      // stream is made.
      switch(kind) {
      case 0:
         return new AggregateBuilder((MetricDescriptor)input);
      case 5:
         return ((List)input).stream();
      case 6:
         return ((Map)input).values().stream();
      case 7:
         return ((List)input).stream();
      case 8:
         return ((Map)input).values().stream();
      case 9:
         // An unrecognised type number is read as UNKNOWN_USER_INCIDENT_TYPE. A null mapping
         // becomes an empty stream, so a flatMap drops the report.
         // The report is the Banner IncidentHelper.collectIncidents streams (its type is height).
         IncidentType userType = IncidentType.forNumber(((Banner)input).height);
         IncidentKind reportedType = IncidentHelper.getIncidentType(userType == null ? IncidentType.UNKNOWN_USER_INCIDENT_TYPE : userType);
         return reportedType != null ? Stream.of(reportedType) : Stream.empty();
      case 10:
         IncidentEntry flatEntry = (IncidentEntry)input;
         Stream flatStream;
         // If flag 2 of bitField0 is set, the entry is kept as one item. Otherwise its group's
         // entries are streamed. Example: bitField0 3 gives 3 & 2 = 2, a one-element stream, while
         // bitField0 1 streams the payload. A null group falls back to
         // MessageGamma.defaultInstance, so payload is never read from null.
         if ((flatEntry.bitField0 & 2) != 0) {
            flatStream = Stream.of(flatEntry);
         } else {
            MessageGamma flatGroup = flatEntry.group;
            flatStream = (flatGroup == null ? MessageGamma.defaultInstance : flatGroup).payload.stream();
         }

         return flatStream;
      case 11:
         MessageNu typeInfo = ((IncidentEntry)input).typeInfo;
         // A null typeInfo is read through the default instance's count. When forNumber returns
         // null, UNKNOWN_INCIDENT_TYPE is returned instead, so this case never yields null.
         IncidentKind entryType = IncidentKind.forNumber((typeInfo == null ? MessageNu.defaultInstance : typeInfo).count);
         return entryType == null ? IncidentKind.UNKNOWN_INCIDENT_TYPE : entryType;
      case 12:
         IncidentEntry entry = (IncidentEntry)input;
         // Only an entry with flag 1 of bitField0 set is rebuilt. Any other entry comes back as
         // the same object.
         if ((entry.bitField0 & 1) != 0) {
            // The value from bo(5, null) is given the entry through y and then treated as an
            // IncidentEntryBuilder. The group below goes through the same steps as a
            // MessageWrapper.
            v_2 entryCopy = (v_2)entry.bo(5, null);
            entryCopy.y(entry);
            v_2 entryBuilder = (IncidentEntryBuilder)entryCopy;
            MessageGamma group = entry.group;
            if (group == null) {
               group = MessageGamma.defaultInstance;
            }

            v_2 groupCopy = (v_2)group.bo(5, null);
            groupCopy.y(group);
            v_2 groupBuilder = (MessageWrapper)groupCopy;
            // Each direct write through groupBuilder.b or entryBuilder.b comes after this o()/r()
            // check. b is read again after the check rather than held in a variable, since r() may
            // run first.
            if (!groupBuilder.b.o()) {
               groupBuilder.r();
            }

            ((MessageGamma)groupBuilder.b).payload = p1_2.e;
            MessageGamma originalGroup = entry.group;
            // The filter reads the original entry's group, not the copy, whose payload was just
            // replaced. A null group again falls back to the default instance.
            DefaultState normalized = IncidentHelper.filterIncidents((originalGroup == null ? MessageGamma.defaultInstance : originalGroup).payload);
            if (!groupBuilder.b.o()) {
               groupBuilder.r();
            }

            MessageGamma updatedGroup = (MessageGamma)groupBuilder.b;
            s0 groupEntries = updatedGroup.payload;
            // Replace an immutable list with a mutable copy before appending.
            if (!((a2_2)groupEntries).a) {
               updatedGroup.payload = ConstantMaps.mutableCopy(groupEntries);
            }

            v_2.l(normalized, updatedGroup.payload);
            if (!entryBuilder.b.o()) {
               entryBuilder.r();
            }

            // The rebuilt group goes into the entry copy and flag 1 is set again. entry is then
            // reassigned to u() of the copy, and that is what this case returns.
            IncidentEntry updatedEntry = (IncidentEntry)entryBuilder.b;
            updatedEntry.group = (MessageGamma)groupBuilder.u();
            updatedEntry.bitField0 |= 1;
            entry = (IncidentEntry)entryBuilder.u();
         }

         return entry;
      case 13:
         IncidentEntry otherEntry = (IncidentEntry)input;
         Stream otherStream;
         if ((otherEntry.bitField0 & 2) != 0) {
            otherStream = Stream.of(otherEntry);
         } else {
            MessageGamma otherGroup = otherEntry.group;
            otherStream = (otherGroup == null ? MessageGamma.defaultInstance : otherGroup).payload.stream();
         }

         return otherStream;
      case 20:
         TripStateBuilder firstStateBuilder = ((TripState)input).toBuilder();
         firstStateBuilder.stateCode = 4;
         return firstStateBuilder.build();
      case 21:
         TripStateBuilder secondStateBuilder = ((TripState)input).toBuilder();
         secondStateBuilder.stateCode = 4;
         return secondStateBuilder.build();
      case 22:
         n0_2 navigationValue = (n0_2)input;
         // Only b, passed through n0_2.J, and P() of the input feed the new h0_2.
         return new h0_2(n0_2.J(navigationValue.b), navigationValue.P());
      case 23:
         return ((v_2)input).u();
      case 24:
         return ((v_2)input).u();
      case 25:
         return ((v_2)input).u();
      default:
         throw new AssertionError(kind);
      }
   }
}
