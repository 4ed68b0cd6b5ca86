package app.incident2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.disruptions.DisruptionType;
import app.incidentdata.IncidentKind;
import app.messages.IncidentType;

import org.junit.Test;

/** The incident type mappers: message type <-> incident kind, and disruption type <-> message type. */
public class IncidentTypeMapperTest {
    @Test
    public void messageTypesMapToIncidentKindsAndBack() {
        IncidentTypeMapper mapper = IncidentTypeMapper.toProtoMapper;
        for (IncidentType type : IncidentType.values()) {
            Object kind = mapper.convertForward(type);
            assertEquals(type.name(), ((IncidentKind) kind).name());
            assertEquals(type, mapper.convertBackward(kind));
        }
        assertEquals(IncidentType.UNKNOWN_INCIDENT_TYPE, mapper.convertBackward(IncidentKind.UNNAMED_16));
        assertNull(mapper.convertForward(null));
    }

    @Test
    public void disruptionTypesLoseTheCameraAndSpeedLimitTypes() {
        IncidentTypeMapper mapper = IncidentTypeMapper.toDomainMapper;
        assertEquals(IncidentType.INCIDENT_SUSPECTED_JAM, mapper.convertForward(DisruptionType.SUSPECTED_JAM));
        assertEquals(IncidentType.INCIDENT_FLOOD, mapper.convertForward(DisruptionType.FLOOD));
        assertEquals(IncidentType.UNKNOWN_INCIDENT_TYPE, mapper.convertForward(DisruptionType.UNNAMED_12));
        assertEquals(DisruptionType.SNOW, mapper.convertBackward(IncidentType.INCIDENT_SNOW));
        assertEquals(DisruptionType.UNKNOWN_DISRUPTION_TYPE, mapper.convertBackward(IncidentType.INCIDENT_MOBILE_CAMERA));
        assertEquals(DisruptionType.UNKNOWN_DISRUPTION_TYPE, mapper.convertBackward(IncidentType.INCIDENT_SPEED_LIMIT));
    }
}
