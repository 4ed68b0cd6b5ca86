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

/**
 * Shared stateless instances, one per kind; this hub holds kinds 0, 5 to 9 and 20 to 25.
 *
 * <p>Kind split (DECISIONS s7/s10 kind-switched rule): this hub keeps the kinds whose classes are in the
 * build (0, 5 to 9, 20 to 25; kind 9 came back in s17 with IncidentHelper); kinds 1 to 4, 10 to 19, 26 to 28 and the default (ITEM_VALUE and any other
 * kind) moved, same lines, to ElementMapperKinds (out of the build: their incident, layer, item and
 * attribute classes are missing). A hub instance of a moved kind fails with AssertionError(kind).
 */
public class ElementMapper implements Function {
   public static final ElementMapper NEW_AGGREGATE = new ElementMapper(0);
   public static final ElementMapper LIST_STREAM_FIRST = new ElementMapper(5);
   public static final ElementMapper MAP_VALUES_STREAM_FIRST = new ElementMapper(6);
   public static final ElementMapper LIST_STREAM_SECOND = new ElementMapper(7);
   public static final ElementMapper MAP_VALUES_STREAM_SECOND = new ElementMapper(8);
   // Kinds 9 to 13 are named by IncidentHelper; the case lines of 10 to 13 wait in ElementMapperKinds (the default answers them).
   public static final ElementMapper USER_INCIDENT_TYPES = new ElementMapper(9);
   public static final ElementMapper FLATTEN_ENTRIES_FIRST = new ElementMapper(10);
   public static final ElementMapper ENTRY_INCIDENT_TYPE = new ElementMapper(11);
   public static final ElementMapper NORMALIZE_ENTRY = new ElementMapper(12);
   public static final ElementMapper FLATTEN_ENTRIES_SECOND = new ElementMapper(13);
   public static final ElementMapper SET_STATE_FOUR_FIRST = new ElementMapper(20);
   public static final ElementMapper SET_STATE_FOUR_SECOND = new ElementMapper(21);
   public static final ElementMapper WRAP_NAVIGATION_VALUE = new ElementMapper(22);
   public static final ElementMapper BUILD_FIRST = new ElementMapper(23);
   public static final ElementMapper BUILD_SECOND = new ElementMapper(24);
   public static final ElementMapper BUILD_THIRD = new ElementMapper(25);
   public final int kind;

   public ElementMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return new AggregateBuilder((MetricDescriptor)input);
      // Kinds 5 and 7 behave identically, as do kinds 6 and 8. They are kept as separate
      // constants.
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
         // Join: UserIncidentReport is the Banner IncidentHelper.collectIncidents streams (typeNumber = height, as IncidentHelper
         // reads a banner's type), UserIncidentType is app.proto3.IncidentType, and toIncidentType is IncidentHelper.getIncidentType
         // (its result, app.incidents.model.IncidentType here, is app.incidentdata.IncidentKind).
         IncidentType userType = IncidentType.forNumber(((Banner)input).height);
         IncidentKind reportedType = IncidentHelper.getIncidentType(userType == null ? IncidentType.UNKNOWN_USER_INCIDENT_TYPE : userType);
         return reportedType != null ? Stream.of(reportedType) : Stream.empty();
      case 20:
         TripStateBuilder firstStateBuilder = ((TripState)input).toBuilder();
         // Kinds 20 and 21 behave identically. Each sets stateCode 4 on the built copy.
         firstStateBuilder.stateCode = 4;
         return firstStateBuilder.build();
      case 21:
         TripStateBuilder secondStateBuilder = ((TripState)input).toBuilder();
         secondStateBuilder.stateCode = 4;
         return secondStateBuilder.build();
      case 22:
         n0_2 navigationValue = (n0_2)input;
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
