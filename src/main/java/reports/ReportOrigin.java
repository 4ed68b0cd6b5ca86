package reports;

/**
 * The severity of an incident marker: IncidentHelper.createMarker picks the marker's background
 * and foreground colours by its ordinal (0 to 4). Its constants' names are not given by the tree
 * beyond the unknown severity NavigationReporter falls back to (as protos.IncidentSeverity, the
 * same enum, which it passes here); the wire number is the position.
 */
public enum ReportOrigin {
    UNKNOWN_SEVERITY,
    // The report menu's severities (ServiceHolder kind 2 names them; their wire numbers are not given).
    HIGH_SEVERITY,
    NEUTRAL_SEVERITY;

    /** The severity with this wire number (its position), or null for a number it does not know. */
    public static ReportOrigin forNumber(int number) {
        ReportOrigin[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
