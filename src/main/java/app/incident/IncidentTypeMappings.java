/*
 * Holds three lookup tables and two conversion methods for incident enums. The tables are filled
 * once in the static initializer, so they are complete before any outside code reads them. One
 * table gives an incident type a display icon value, another gives it a report type, and a third
 * gives a ProblemType a report type. toLegacyIncidentType chooses its result by the input's
 * ordinal, so its answer depends on the declaration order of IncidentType; toReportType matches
 * constants by name instead. The tables are public and mutable, so a write from anywhere changes
 * the answer for every reader.
 */
package app.incident;

import app.config7.ReportType;
import app.core3.EnumLookup;
import app.imaging.ProblemType;
import app.proto13.IncidentType;
import app.values.IntValue;

import java.util.EnumMap;

import logging.VisualElements;

/** Utility class for translating between various incident types. */
public abstract class IncidentTypeMappings {
  /**
   * Because this is an EnumMap, iteration follows IncidentType's declaration order, not the order
   * of the puts below. 18 types get an icon here, and get returns null for a type without an
   * entry.
   */
  public static final EnumMap<IncidentType, IntValue> ICON_BY_INCIDENT_TYPE =
      new EnumMap<>(IncidentType.class);
  /**
   * Holds incident type to ReportType in an EnumLookup built for IncidentType. It has 17 entries,
   * one fewer than the icon table.
   */
  public static final EnumLookup REPORT_TYPE_BY_INCIDENT = new EnumLookup(IncidentType.class);
  /**
   * Maps ProblemType to ReportType. Several problem names differ from the report names they land
   * on, for example ROAD_CLOSURE goes to INCIDENT_ROAD_CLOSED.
   */
  public static final EnumLookup REPORT_TYPE_BY_PROBLEM = new EnumLookup(ProblemType.class);

  static {

    // ICON_BY_INCIDENT_TYPE
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_CRASH, VisualElements.CRASH);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_CONSTRUCTION, VisualElements.CONSTRUCTION);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_OTHER, VisualElements.OTHER);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_ROAD_CLOSED, VisualElements.ROAD_CLOSED);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_JAM, VisualElements.JAM);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_SPEED_CAMERA, VisualElements.SPEED_CAMERA);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_SPEED_TRAP, VisualElements.SPEED_TRAP);
    // A suspected jam gets the same icon as a confirmed jam, so the icon alone does not tell the
    // two apart.
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_SUSPECTED_JAM, VisualElements.JAM);
    ICON_BY_INCIDENT_TYPE.put(
        IncidentType.INCIDENT_SUSPECTED_CLOSURE, VisualElements.SUSPECTED_CLOSURE);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_LANE_CLOSURE, VisualElements.LANE_CLOSURE);
    ICON_BY_INCIDENT_TYPE.put(
        IncidentType.INCIDENT_STALLED_VEHICLE, VisualElements.STALLED_VEHICLE);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_OBJECT_ON_ROAD, VisualElements.OBJECT_ON_ROAD);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_SNOW, VisualElements.SNOW);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_FOG, VisualElements.FOG);
    ICON_BY_INCIDENT_TYPE.put(IncidentType.INCIDENT_FLOOD, VisualElements.FLOOD);
    // Railroad crossing has an icon here but no entry in REPORT_TYPE_BY_INCIDENT below.
    ICON_BY_INCIDENT_TYPE.put(
        IncidentType.INCIDENT_RAILROAD_CROSSING, VisualElements.RAILROAD_CROSSING);
    ICON_BY_INCIDENT_TYPE.put(
        IncidentType.INCIDENT_POLICE_PRESENCE, VisualElements.POLICE_PRESENCE);
    ICON_BY_INCIDENT_TYPE.put(
        IncidentType.INCIDENT_MOBILE_SPEED_CAMERA, VisualElements.MOBILE_SPEED_CAMERA);

    // REPORT_TYPE_BY_INCIDENT
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_CRASH, ReportType.INCIDENT_CRASH);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_CONSTRUCTION, ReportType.INCIDENT_CONSTRUCTION);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_OTHER, ReportType.INCIDENT_OTHER);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_ROAD_CLOSED, ReportType.INCIDENT_ROAD_CLOSED);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_JAM, ReportType.INCIDENT_JAM);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_SPEED_TRAP, ReportType.INCIDENT_SPEED_TRAP);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_SPEED_CAMERA, ReportType.INCIDENT_SPEED_CAMERA);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_SUSPECTED_JAM, ReportType.INCIDENT_SUSPECTED_JAM);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_SUSPECTED_CLOSURE, ReportType.INCIDENT_SUSPECTED_CLOSURE);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_LANE_CLOSURE, ReportType.INCIDENT_LANE_CLOSURE);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_STALLED_VEHICLE, ReportType.INCIDENT_STALLED_VEHICLE);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_OBJECT_ON_ROAD, ReportType.INCIDENT_OBJECT_ON_ROAD);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_SNOW, ReportType.INCIDENT_SNOW);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_FOG, ReportType.INCIDENT_FOG);
    REPORT_TYPE_BY_INCIDENT.put(IncidentType.INCIDENT_FLOOD, ReportType.INCIDENT_FLOOD);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_POLICE_PRESENCE, ReportType.INCIDENT_POLICE_PRESENCE);
    REPORT_TYPE_BY_INCIDENT.put(
        IncidentType.INCIDENT_MOBILE_SPEED_CAMERA, ReportType.INCIDENT_MOBILE_SPEED_CAMERA);

    // REPORT_TYPE_BY_PROBLEM
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.CRASH, ReportType.INCIDENT_CRASH);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.CONSTRUCTION, ReportType.INCIDENT_CONSTRUCTION);
    // The unknown problem type is still given a report type, INCIDENT_OTHER, instead of being left
    // out.
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.UNKNOWN_PROBLEM_TYPE, ReportType.INCIDENT_OTHER);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.ROAD_CLOSURE, ReportType.INCIDENT_ROAD_CLOSED);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.JAM, ReportType.INCIDENT_JAM);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.SPEED_TRAP, ReportType.INCIDENT_SPEED_TRAP);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.SPEED_CAMERA, ReportType.INCIDENT_SPEED_CAMERA);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.SUSPECTED_JAM, ReportType.INCIDENT_SUSPECTED_JAM);
    REPORT_TYPE_BY_PROBLEM.put(
        ProblemType.SUSPECTED_ROAD_CLOSURE, ReportType.INCIDENT_SUSPECTED_CLOSURE);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.LANE_CLOSURE, ReportType.INCIDENT_LANE_CLOSURE);
    REPORT_TYPE_BY_PROBLEM.put(
        ProblemType.STALLED_VEHICLE, ReportType.INCIDENT_STALLED_VEHICLE);
    REPORT_TYPE_BY_PROBLEM.put(
        ProblemType.OBJECT_ON_ROAD, ReportType.INCIDENT_OBJECT_ON_ROAD);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.SNOW, ReportType.INCIDENT_SNOW);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.FOG, ReportType.INCIDENT_FOG);
    REPORT_TYPE_BY_PROBLEM.put(ProblemType.FLOOD, ReportType.INCIDENT_FLOOD);
    REPORT_TYPE_BY_PROBLEM.put(
        ProblemType.POLICE_PRESENCE, ReportType.INCIDENT_POLICE_PRESENCE);
    REPORT_TYPE_BY_PROBLEM.put(
        ProblemType.MOBILE_SPEED_CAMERA, ReportType.INCIDENT_MOBILE_SPEED_CAMERA);
  }

  /**
   * Converts to the app.messages enum by position: ordinals 0 to 14 each pick one legacy constant,
   * so inserting or reordering IncidentType constants silently changes the result. For example,
   * ordinal 2 yields INCIDENT_CONSTRUCTION, and ordinal 15 or higher falls to
   * UNKNOWN_INCIDENT_TYPE. A null argument throws NullPointerException at ordinal().
   */
  public static app.messages.IncidentType toLegacyIncidentType(IncidentType scrubbedIncidentType) {
    app.messages.IncidentType result;
    // Cases follow the declaration order of IncidentType.
    switch (scrubbedIncidentType.ordinal()) {
      case 0:
        result = app.messages.IncidentType.INCIDENT_ROAD_CLOSED;
        break;
      case 1:
        result = app.messages.IncidentType.INCIDENT_CRASH;
        break;
      case 2:
        result = app.messages.IncidentType.INCIDENT_CONSTRUCTION;
        break;
      case 3:
        result = app.messages.IncidentType.INCIDENT_SUSPECTED_CLOSURE;
        break;
      case 4:
        // Legacy names differ here: ordinals 4 and 5 become INCIDENT_MOBILE_CAMERA and
        // INCIDENT_FIXED_CAMERA, while ordinal 11 maps to INCIDENT_MOBILE_SPEED_CAMERA.
        result = app.messages.IncidentType.INCIDENT_MOBILE_CAMERA;
        break;
      case 5:
        result = app.messages.IncidentType.INCIDENT_FIXED_CAMERA;
        break;
      case 6:
        result = app.messages.IncidentType.INCIDENT_SUSPECTED_JAM;
        break;
      case 7:
        result = app.messages.IncidentType.INCIDENT_LANE_CLOSURE;
        break;
      case 8:
        result = app.messages.IncidentType.INCIDENT_STALLED_VEHICLE;
        break;
      case 9:
        result = app.messages.IncidentType.INCIDENT_OBJECT_ON_ROAD;
        break;
      case 10:
        result = app.messages.IncidentType.INCIDENT_POLICE_PRESENCE;
        break;
      case 11:
        result = app.messages.IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
        break;
      case 12:
        result = app.messages.IncidentType.INCIDENT_SNOW;
        break;
      case 13:
        result = app.messages.IncidentType.INCIDENT_FOG;
        break;
      case 14:
        result = app.messages.IncidentType.INCIDENT_FLOOD;
        break;
      default:
        result = app.messages.IncidentType.UNKNOWN_INCIDENT_TYPE;
    }
    return result;
  }


  /** The reported type of an incident type (the same name), UNKNOWN_INCIDENT_TYPE for a type that is not reported. */
  public static app.incidentdata.IncidentKind toReportType(IncidentType type) {
    // Scans every IncidentKind constant on each call and compares names as strings. Enum names are
    // unique within a type, so at most one kind can match, and the loop returns it at once. A null
    // type throws NullPointerException at type.name(). Example: INCIDENT_FOG returns
    // IncidentKind.INCIDENT_FOG when that constant exists.
    for (app.incidentdata.IncidentKind kind : app.incidentdata.IncidentKind.values()) {
      if (kind.name().equals(type.name())) {
        return kind;
      }
    }
    // Reached when no IncidentKind has the input's name, including a name that appears in only one
    // of the two enums.
    return app.incidentdata.IncidentKind.UNKNOWN_INCIDENT_TYPE;
  }
}
