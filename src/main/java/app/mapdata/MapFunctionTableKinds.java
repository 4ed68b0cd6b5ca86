/*
 * Turns map and traffic values into other values inside stream and lookup pipelines: traffic
 * stretches become rendering records, proto holders yield their cached hash, maps yield a stream
 * of their values, geometries are wrapped, mercator points become unit-sphere vectors and
 * disruption priorities are looked up in a type mapping. An instance holds only its kind, which
 * cannot change after construction. The only write apply makes is the hash cache kept on the
 * message for kind 3.
 */
package app.mapdata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import app.core3.AvoidSpec;
import app.core3.InverseTypeMapping;
import app.core3.TypeMapping;
import app.disruption.DisruptionType;
import app.disruptionview.DisruptionInfo;
import app.incident2.IncidentTypeMapper;
import app.pelvator.incident.IncidentCardPresenter;
import app.navigation.decor.NavigationSession;
import app.navigation.events.PromptableNotice;
import app.route.Account2;
import app.traffic.RoadStretchRenderingData;
import app.trafficinfo.TrafficStretch;
import collect.CollectionUtils2;
import geometry.LatLngRadians;
import geometry.UnitVector;
import map.render.ProtoHolder;
import geometry.PlaceGeometry;
import java.util.Map;
import java.util.function.Function;

/**
 * MapFunctionTable's kinds 1, 3 to 5, 23, 24 and 29; MapFunctionTable keeps kinds 0, 2, 6
 * (EXTRACT_FIELD_E, IncidentPromptController's sort key), the traffic-prompt extractors 7 to 22, and
 * 25 to 28. Their classes are not in the build; their users name MapFunctionTable; each kind's lines
 * go back when its classes exist. Out of the build.
 *
 * One Function whose behaviour is chosen by kind. The constants below share one instance per kind, and
 * every kind above 28 reads AvoidSpec.value. Each case casts its input, so an argument of the wrong type
 * throws ClassCastException.
 */
public final class MapFunctionTableKinds implements Function {
    /**
     * Any kind that matches no case, not only those above 28 but also, for example, 0, 2 or 25,
     * goes to the default case.
     */
    public final int kind;

    public static final MapFunctionTableKinds INCIDENT_CONVERTER = new MapFunctionTableKinds(1);
    public static final MapFunctionTableKinds LAZY_INT_GETTER = new MapFunctionTableKinds(3);
    public static final MapFunctionTableKinds VALUES_STREAM = new MapFunctionTableKinds(4);
    public static final MapFunctionTableKinds BOUNDS_WRAPPER = new MapFunctionTableKinds(5);
    // EXTRACT_FIELD_E (kind 6) is MapFunctionTable's constant, and its case is there too.
    public static final MapFunctionTableKinds LATLNG_VECTOR = new MapFunctionTableKinds(23);
    public static final MapFunctionTableKinds DISRUPTION_TYPE_LOOKUP = new MapFunctionTableKinds(24);
    public static final MapFunctionTableKinds RAW_FIELD_DEFAULT = new MapFunctionTableKinds(29);

    /**
     * The constructor is public, so instances with kinds other than the constants below can also
     * be made.
     */
    public MapFunctionTableKinds(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                TrafficStretch trafficStretch = (TrafficStretch) obj;
                byte setProperties = (byte) (1 | 2);
                String speedName = trafficStretch.getSpeedCategory().name();
                int speedType;
                // Dispatch is on the name's hashCode, and equals then confirms the match: UNKNOWN
                // maps to 1, SLOWER_TRAFFIC to 2 and TRAFFIC_JAM to 3. Any other name, or a
                // different string that shares one of these hashes, throws
                // IllegalArgumentException.
                switch (speedName.hashCode()) {
                    case -791841524:
                        if (!speedName.equals("SLOWER_TRAFFIC")) {
                            throw new IllegalArgumentException();
                        }
                        speedType = 2;
                        break;
                    case 433141802:
                        if (!speedName.equals("UNKNOWN")) {
                            throw new IllegalArgumentException();
                        }
                        speedType = 1;
                        break;
                    case 518374548:
                        if (!speedName.equals("TRAFFIC_JAM")) {
                            throw new IllegalArgumentException();
                        }
                        speedType = 3;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                int offsetMeters = trafficStretch.getOffsetMeters();
                int lengthMeters = trafficStretch.getLengthMeters();

                // Bit 1 marks offsetMeters as set, bit 2 lengthMeters.
                byte checkedProperties = (byte) ((byte) (setProperties | 1) | 2);
                if (checkedProperties == 3) {
                    // The record takes the speed type, the offset and the length, in that order.
                    return new RoadStretchRenderingData(speedType, offsetMeters, lengthMeters);
                }
                StringBuilder sb = new StringBuilder();
                if ((checkedProperties & 1) == 0) {
                    sb.append(" offsetMeters");
                }
                if ((checkedProperties & 2) == 0) {
                    sb.append(" lengthMeters");
                }
                throw new IllegalStateException("Missing required properties:" + sb.toString());
            case 3:
                ProtoHolder protoSource = (ProtoHolder) obj;
                CollectionUtils2 keySet = NavigationSession.KEY_SET;
                b0_2 message = (b0_2) protoSource.getProto();
                int hash;
                // When o() is true, the hash is computed on every call and az is neither read nor
                // written.
                if (message.o()) {
                    hash = message.s();
                } else {
                    // The value is cached in az once computed; 0 means not yet computed.
                    hash = message.az;
                    if (hash == 0) {
                        hash = message.s();
                        message.az = hash;
                    }
                }
                // The int is boxed to Integer, because apply returns Object.
                return hash;
            case 4:
                CollectionUtils2 keys = NavigationSession.KEY_SET;
                // values() is a view of the map, not a copy, so the stream follows the map's
                // iteration order and reads its current contents.
                return ((Map) obj).values().stream();
            case 5:
                PlaceGeometry placeGeometry = (PlaceGeometry) obj;
                // Casting null succeeds, so a null input yields null instead of an exception.
                if (placeGeometry == null) {
                    return null;
                }
                return new com.google.android.libraries.navigation.internal.pk.b0_2(placeGeometry.first, placeGeometry.second);
            case 23:
                n0_2 mercatorPoint = (n0_2) obj;
                LatLngRadians latLng = LatLngRadians.of(n0_2.J(mercatorPoint.b), mercatorPoint.P());
                // Latitude/longitude to a point on the unit sphere.
                double lat = latLng.lat;
                double cos = Math.cos(lat);
                double lng = latLng.lng;
                // Worked example: lat 0 and lng 0 give (1, 0, 0); lat π/2 gives about (0, 0, 1),
                // since cos(π/2) is about 6e-17.
                return new UnitVector(Math.cos(lng) * cos, Math.sin(lng) * cos, Math.sin(lat));
            case 24:
                Account2 account2 = (Account2) obj;
                int defaultIndex = IncidentCardPresenter.DEFAULT_INDEX;
                TypeMapping mapping = IncidentTypeMapper.toDomainMapper.getMapping();
                // When forNumber returns null for a priority it does not know, the lookup uses
                // UNKNOWN_DISRUPTION_TYPE instead, so it is never given null.
                DisruptionType disruptionType = DisruptionType.forNumber(account2.priority);
                DisruptionType knownType = disruptionType == null ? DisruptionType.UNKNOWN_DISRUPTION_TYPE : disruptionType;
                // The mapping must be an InverseTypeMapping and the looked-up value a
                // DisruptionInfo; otherwise a ClassCastException is thrown.
                return (DisruptionInfo) ((InverseTypeMapping) mapping).forward.lookup(knownType);
            default:
                return ((AvoidSpec) obj).value;
        }
    }
}
