package app.mapping;

import app.disruptions.DisruptionType;
import app.incident2.IncidentTypeMapper;
import java.util.function.Function;

/**
 * TO_MESSAGE_TYPE: the stored type of a remote incident type (IncidentCardPresenter records the offered types among
 * the hidden ones): the incident kind of its disruption (app.route.Account2's priority), through the tree's mappers
 * (DisruptionType to IncidentType, IncidentType to IncidentKind).
 */
public final class IncidentMappers {
    public static final Function<Object, Object> TO_MESSAGE_TYPE = incident -> {
        DisruptionType disruption = DisruptionType.forNumber(((app.route.Account2) incident).priority);
        return IncidentTypeMapper.toProtoMapper.convert(IncidentTypeMapper.toDomainMapper.convert(
                disruption == null ? DisruptionType.UNKNOWN_DISRUPTION_TYPE : disruption));
    };

    private IncidentMappers() {
    }
}
