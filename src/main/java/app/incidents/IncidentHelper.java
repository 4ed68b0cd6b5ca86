/*
 * Gathers traffic incidents and user-reported banners and turns incident kinds into icons, marker
 * drawables and prompt strings. NavigationFlags picks the source. When location reporting is on,
 * the source is remote disruptions from the analytics handle. When navigating online, it is the
 * subclass's fetchIncidents. Otherwise it is the user-generated-content parameters. Lookups by
 * kind reuse these lists with IncidentMatcher and IncidentPredicate filters, and both iconFor and
 * createMarker pass a background and a foreground from DefaultIncidentHelper's colors to
 * buildMarkerStyle.
 */
package app.incidents;

import app.navigation.bridge.NavigationBridge;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.s0;

import app.proto3.Banner;
import app.proto3.ValueWrapper;
import app.proto3.ValueHolder;
import reports.ReportOrigin;
import app.proto3.IncidentEntry;
import app.proto3.IncidentType;

import app.route.Account2;

import app.disruptions.DisruptionType;

import app.incidentdata.IncidentKind;

import app.navigation.decor.LifecycleAwareLoader;

import app.navigation3.ElementMapper;

import filters.IncidentFilters;

import app.async.DeferredFuture;

import app.core3.Holder;

import app.core4.ServiceHolder;

import app.map7.PickListener;

import transform.Converters;

import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.LayerDrawableResource;
import app.ui.resources.Resource;
import app.ui.resources.ResourceCache;
import app.ui.resources.TintedDrawable;

import config.ClientConfig;

import config.suppliers.ClientParametersBlockingReference;

import settings.ReportingSettings;

import app.icons.IconPair;

import app.dispatch7.RequestHandler;

import dn.TrafficManager;
import dn.TrafficReportSource;

import loader.ResourceLoader;

import collect.ActivityDefaults;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.Log2;
import collect.FluentSequence;
import collect.ListCollectors;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * All fields are set once by the constructor and read by the instance methods; subclasses supply
 * only fetchIncidents.
 */
public abstract class IncidentHelper {
    public final NavigationBridge navigationBridge;
    public final NavigationFlags settings;
    public final ClientParametersBlockingReference tripParams;
    public final ClientConfig analytics;
    public final LifecycleAwareLoader navigator;
    public final ReportingSettings config;

    public IncidentHelper(
        NavigationBridge navigationBridge,
        NavigationFlags settings,
        ClientParametersBlockingReference tripParams,
        ClientConfig analytics,
        LifecycleAwareLoader navigator,
        ReportingSettings config) {
      this.navigationBridge = navigationBridge;
      this.settings = settings;
      this.tripParams = tripParams;
      this.analytics = analytics;
      this.navigator = navigator;
      this.config = config;
    }

    /**
     * Maps the priority to a DisruptionType, with unknown numbers becoming
     * UNKNOWN_DISRUPTION_TYPE. Type values 0 to 3 become report types 1 to 4 for iconFor. Any
     * other type leaves s at 0 and so also ends up as report type 1. For example, type 2 gives
     * report type 3: the orange background with the transparent foreground.
     */
    public static DrawableResource iconForAccount(Account2 markerInfo) {
      DisruptionType incidentType = DisruptionType.forNumber(markerInfo.priority);
      if (incidentType == null) incidentType = DisruptionType.UNKNOWN_DISRUPTION_TYPE;
      int s = 0;
      switch (markerInfo.type) {
        case 0:
          s = 1;
          break;
        case 1:
          s = 2;
          break;
        case 2:
          s = 3;
          break;
        case 3:
          s = 4;
          break;
      }
      return iconFor(incidentType, (s != 0) ? s : 1);
    }

    /**
     * Maps by enum ordinal, not by name, so reordering IncidentType's constants changes the
     * result. Ordinals 0 and 9, and any ordinal above 12, give null, which in findIncidentByType
     * matches only a null requested kind.
     */
    public static IncidentKind getIncidentType(IncidentType incidentType) {
      switch (incidentType.ordinal()) {
        case 1:
          return IncidentKind.INCIDENT_CRASH;
        case 2:
          return IncidentKind.INCIDENT_FIXED_CAMERA;
        case 3:
          return IncidentKind.INCIDENT_MOBILE_CAMERA;
        case 4:
          return IncidentKind.INCIDENT_SUSPECTED_JAM;
        case 5:
          return IncidentKind.INCIDENT_CONSTRUCTION;
        case 6:
          return IncidentKind.INCIDENT_LANE_CLOSURE;
        case 7:
          return IncidentKind.INCIDENT_STALLED_VEHICLE;
        case 8:
          return IncidentKind.INCIDENT_OBJECT_ON_ROAD;
        case 10:
          return IncidentKind.INCIDENT_SUSPECTED_CLOSURE;
        case 11:
          return IncidentKind.INCIDENT_POLICE_PRESENCE;
        case 12:
          return IncidentKind.INCIDENT_MOBILE_SPEED_CAMERA;
        default:
          return null;
      }
    }

  public static DefaultState filterIncidents(s0 incidentBundleOrBuilder) {
    // IncidentMatcher types 0-2 test an entry's kind, a disruption's type and the first entry per kind.
    HashSet traceIds = new HashSet<>();
    // traceIds is created per call, so the per-kind check starts afresh each time. The filter runs
    // before NORMALIZE_ENTRY, so it sees entries in their raw form. The cast of the result relies
    // on ListCollectors.TO_LIST producing a DefaultState.
    Stream stream = incidentBundleOrBuilder.stream()
        .filter(new IncidentMatcher(2, traceIds))
        .map(ElementMapper.NORMALIZE_ENTRY)
        .filter(IncidentFilters.PRESENT);
    Log2 emptyCursor = DefaultState.EMPTY_ITERATOR;
    return (DefaultState) stream.collect(ListCollectors.TO_LIST);
  }

  /** Layers a filled background under the icon tinted with the foreground color. */
  public static LayerDrawableResource buildMarkerStyle(
      DrawableResource icon, ColorValue background, ColorValue foreground) {
    Resource cache = null; // the local is never read
    TintedDrawable tinted = DrawableFactory.tintSrcIn(icon, foreground);
    // Layer order matters: the oval filled with the background comes first and the tinted icon,
    // inset by 1.0, second.
    DrawableResource[] layers = {DrawableFactory.oval(background), DrawableFactory.inset(tinted, 1.0F)};
    Object[] copy = Arrays.copyOf(layers, 2);
    return new LayerDrawableResource(copy, layers);
  }

  /**
   * Picks the icon from the disruption type's ordinal and the colors from reportType, which is
   * 1-based with an allowed range of 1 to 4. A type without an icon returns an empty drawable
   * before reportType is checked, so a bad reportType fails only for types that have an icon.
   * reportType 0 throws NullPointerException, and values above 4 throw RuntimeException.
   */
  public static DrawableResource iconFor(DisruptionType disruptionType, int reportType) {
    int iconRes;
    switch (disruptionType.ordinal()) {
      case 1:
        iconRes = R.raw.ic_report_incident_road_closure;
        break;
      case 2:
        iconRes = R.raw.ic_report_incident_crash;
        break;
      case 3:
        iconRes = R.raw.ic_report_incident_construction;
        break;
      case 5:
        iconRes = R.raw.ic_report_incident_jam;
        break;
      case 7:
        iconRes = R.raw.ic_report_incident_lane_closure;
        break;
      case 8:
        iconRes = R.raw.ic_report_incident_stalled_vehicle;
        break;
      case 9:
        iconRes = R.raw.ic_report_incident_object_on_road;
        break;
      case 10:
        iconRes = R.raw.ic_report_incident_police;
        break;
      case 11:
        iconRes = R.raw.ic_report_incident_mobile_speed_camera;
        break;
      case 13:
        iconRes = R.raw.ic_report_incident_snow;
        break;
      case 14:
        iconRes = R.raw.ic_report_incident_fog;
        break;
      case 15:
        iconRes = R.raw.ic_report_incident_flood;
        break;
      default:
        iconRes = 0;
        break;
    }
    if (iconRes == 0) {
      return DrawableFactory.empty();
    }
    if (reportType == 0) {
      throw null;
    }
    // For example, reportType 2 gives index 1, the accident background with the white foreground,
    // and reportType 4 gives index 3, dark blue with the white text color.
    int index = reportType - 1;
    ColorResource background;
    switch (index) {
      case 0:
        background = DefaultIncidentHelper.ORANGE_COLOR;
        break;
      case 1:
        background = DefaultIncidentHelper.ACCIDENT_COLOR;
        break;
      case 2:
        background = DefaultIncidentHelper.ORANGE_COLOR;
        break;
      case 3:
        background = DefaultIncidentHelper.DARK_BLUE_COLOR;
        break;
      default:
        throw new RuntimeException(null, null);
    }
    if (reportType == 0) {
      throw null;
    }
    ColorResource foreground;
    switch (index) {
      case 0:
        foreground = DefaultIncidentHelper.TRANSPARENT_COLOR;
        break;
      case 1:
        foreground = DefaultIncidentHelper.WHITE_COLOR;
        break;
      case 2:
        foreground = DefaultIncidentHelper.TRANSPARENT_COLOR;
        break;
      case 3:
        foreground = DefaultIncidentHelper.WHITE_TEXT_COLOR;
        break;
      default:
        throw new RuntimeException(null, null);
    }
    // The raw resource id is loaded into a drawable before being layered, so iconRes must be
    // nonzero by this point.
    return buildMarkerStyle(ResourceLoader.load(iconRes), background, foreground);
  }

  /**
   * Location reporting takes precedence: when both flags are set, only the remote disruptions are
   * checked. Each branch builds its full list just to test whether it is empty.
   */
  public final boolean hasIncidents() {
    if (settings.isLocationReporting()) {
      return !loadRemoteIncidents().isEmpty();
    } else if (settings.isNavigatingOnline()) {
      return !fetchIncidents().isEmpty();
    } else {
      return !getIncidents().isEmpty();
    }
  }

  /**
   * Logs field 109 on the wrapper's logger before any filtering, so every call records once even
   * when no banner survives. Suspected closures are dropped before the predicates run, so a
   * suspected closure never takes its type's slot in traceIds. traceIds is new per call.
   */
  public final DefaultState getIncidents() {
    HashSet traceIds = new HashSet<>();
    ValueWrapper clientMetadataOrBuilder =
        tripParams.getUserGeneratedContent();
    clientMetadataOrBuilder.logger.forField(109).record(clientMetadataOrBuilder.logContext);

    return FluentSequence.from(((ValueHolder) clientMetadataOrBuilder.holder).incidents)
        .filter(ExtraData.NOT_SUSPECTED_CLOSURE)
        // IncidentPredicate types 0 and 1: the police gate and the first banner per type.
        .filter(
            new IncidentPredicate(0,
                this))
        .filter(
            new IncidentPredicate(1, traceIds))
        .toList();
  }

  /**
   * Returns the set of incident types present, taken from the online entries when navigating
   * online and from the user banners otherwise. Unlike hasIncidents, it never consults
   * isLocationReporting. Collecting into a set drops repeated types.
   */
  public final CollectionUtils2 collectIncidents() {
    if (settings.isNavigatingOnline()) {
      return (CollectionUtils2)
          fetchIncidents()
              .stream()
              .flatMap(ElementMapper.FLATTEN_ENTRIES_FIRST)
              .map(ElementMapper.ENTRY_INCIDENT_TYPE)
              .collect(ListCollectors.TO_SET);
    }
    return (CollectionUtils2)
        getIncidents()
            .stream()
            .flatMap(
                ElementMapper.USER_INCIDENT_TYPES)
            .collect(ListCollectors.TO_SET);
  }

  public final DefaultState loadRemoteIncidents() {
      // The analytics handle is cast through TrafficReportSource to TrafficManager, and the
      // current value of its location holder's DeferredFuture is read. A null value returns the
      // shared ActivityDefaults.EMPTY list.
      Holder arr = (Holder) ((DeferredFuture) ((TrafficManager) (TrafficReportSource) this.analytics.get()).locationHolder.owner).getValue();
    if (arr == null) {
      Log2 emptyCursor = DefaultState.EMPTY_ITERATOR;
      return ActivityDefaults.EMPTY;
    }

      // Otherwise the holder is mapped with TO_DISRUPTIONS and unwrapped, and orElse falls back to
      // the same empty list.
      arr = arr.map(Converters.TO_DISRUPTIONS);
      Log2 emptyCursor = DefaultState.EMPTY_ITERATOR;
      return (DefaultState)
      arr.orElse(
              ActivityDefaults.EMPTY);
  }

  /**
   * Linear scan over getIncidents, so that method's logging and filtering run on every lookup.
   * Returns the first banner whose type maps to the requested kind, or null. Unknown type numbers
   * count as UNKNOWN_USER_INCIDENT_TYPE.
   */
  public final Banner findIncidentByType(IncidentKind incidentType) {
    for (Object element : getIncidents()) {
      Banner incident = (Banner) element;
      // A banner's incident type number is height.
      IncidentType type = IncidentType.forNumber(incident.height);
      if (type == null) {
        type = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
      }
      if (incidentType == getIncidentType(type)) {
        return incident;
      }
    }

    return null;
  }

  /**
   * Searches only the online entries, whatever the navigation flags say. It flattens each
   * element's entries and returns the first one that IncidentMatcher type 0 accepts for the kind,
   * or null when none does.
   */
  public final IncidentEntry findIncidentDetails(
      IncidentKind incidentType) {
    return (IncidentEntry) fetchIncidents()
        .stream()
        .flatMap(
                ElementMapper.FLATTEN_ENTRIES_SECOND)
        .filter(new IncidentMatcher(0, incidentType))
        .findFirst()
        .orElse(null);
  }

  /**
   * Translates the kind by ordinal into a DisruptionType, then returns the first remote disruption
   * that IncidentMatcher type 1 accepts for it, or null. A null kind hands a null type to the
   * matcher. Ordinals 0, 5 and 7, and any ordinal above 16, keep UNKNOWN_DISRUPTION_TYPE. For
   * example, ordinal 2 maps to CRASH.
   */
  public final Account2 toDisruption(IncidentKind incidentType) {
    DisruptionType map;
      if (incidentType == null) {
          map = null;
      } else {
          int ordinal = incidentType.ordinal();
          map = DisruptionType.UNKNOWN_DISRUPTION_TYPE;
          switch (ordinal) {
              case 0:
                  break;
              case 1:
                  map = DisruptionType.ROAD_CLOSED;
                  break;
              case 2:
                  map = DisruptionType.CRASH;
                  break;
              case 3:
                  map = DisruptionType.CONSTRUCTION;
                  break;
              case 4:
                  map = DisruptionType.FIXED_CAMERA;
                  break;
              case 6:
                  map = DisruptionType.SUSPECTED_JAM;
                  break;
              case 8:
                  map = DisruptionType.SUSPECTED_CLOSURE;
                  break;
              case 9:
                  map = DisruptionType.LANE_CLOSURE;
                  break;
              case 10:
                  map = DisruptionType.STALLED_VEHICLE;
                  break;
              case 11:
                  map = DisruptionType.OBJECT_ON_ROAD;
                  break;
              case 12:
                  map = DisruptionType.POLICE_PRESENCE;
                  break;
              case 13:
                  map = DisruptionType.MOBILE_SPEED_CAMERA;
                  break;
              case 14:
                  map = DisruptionType.SNOW;
                  break;
              case 15:
                  map = DisruptionType.FOG;
                  break;
              case 16:
                  map = DisruptionType.FLOOD;
                  break;
              default:
                  incidentType.name();
                  break;
          }
      }
          return (Account2) loadRemoteIncidents()
        .stream()
        .filter(
                new IncidentMatcher(1, map))
        .findFirst()
        .orElse(null);
  }

  /**
   * The ReportOrigin ordinal picks both colors, with a fifth case beyond iconFor's four. Ordinal 4
   * gives the grey background with the NO_COLOR foreground, and any higher ordinal throws
   * RuntimeException. The same pair goes into the PickListener used to resolve the day and night
   * images and into the final layered marker.
   */
  public final LayerDrawableResource createMarker(
      IconPair icon,
      ReportOrigin width,
      RequestHandler isAnonymous) {
    ColorResource background;
    ColorResource foreground;

    switch (width.ordinal()) {
      case 0:
        background = DefaultIncidentHelper.ORANGE_COLOR;
        break;
      case 1:
        background = DefaultIncidentHelper.ACCIDENT_COLOR;
        break;
      case 2:
        background = DefaultIncidentHelper.ORANGE_COLOR;
        break;
      case 3:
        background = DefaultIncidentHelper.DARK_BLUE_COLOR;
        break;
      case 4:
        background = DefaultIncidentHelper.GREY_COLOR;
        break;
      default:
          throw new RuntimeException(null, null);
    }


    switch (width.ordinal()) {
      case 0:
        foreground = DefaultIncidentHelper.TRANSPARENT_COLOR;
        break;
      case 1:
        foreground = DefaultIncidentHelper.WHITE_COLOR;
        break;
      case 2:
        foreground = DefaultIncidentHelper.TRANSPARENT_COLOR;
        break;
      case 3:
        foreground = DefaultIncidentHelper.WHITE_TEXT_COLOR;
        break;
      case 4:
        foreground = DefaultIncidentHelper.NO_COLOR;
        break;
      default:
          throw new RuntimeException(null, null);
    }


    PickListener markerDecorator =
        new PickListener(
            isAnonymous,
            background,
            foreground,
            9);
    DrawableResource drawable =
        ServiceHolder.resolvePair(icon.defaultImage, icon.nightImage, navigator, markerDecorator);
    // When neither image resolves to a drawable, no marker is built and the caller receives null.
    if (drawable == null) {
      return null;
    }
    return buildMarkerStyle(drawable, background, foreground);
  }

  /**
   * Both flags must hold. Comparing with Objects.equals against Boolean.TRUE makes a null
   * reporting value count as false instead of throwing.
   */
  public final boolean isReportingEnabled() {
    return settings.isSpeedWarningEnabled()
        && Objects.equals(
            ((DeferredFuture) config.reportingFlag.owner).getValue(),
            Boolean.TRUE);
  }

  /**
   * incidentType is 1-based: 0 throws NullPointerException, and the switch works on incidentType
   * minus one, so 2 gives the accident prompt. The police and mobile speed camera prompts, for 12
   * and 13, are returned only while the bridge reports being disconnected. Unlisted values,
   * including 1, return null.
   */
  public final Integer getPromptResId(int incidentType) {
    if (incidentType == 0) {
      throw null;
    }
    NavigationBridge bridge = navigationBridge;
    switch (incidentType - 1) {
      case 1:
        return R.string.REPORT_INCIDENT_PROMPT_ACCIDENT;
      case 2:
        return R.string.REPORT_INCIDENT_PROMPT_CAMERA;
      case 3:
        return R.string.REPORT_INCIDENT_PROMPT_SPEED_TRAP;
      case 4:
        return R.string.REPORT_INCIDENT_PROMPT_JAM;
      case 5:
        return R.string.REPORT_INCIDENT_PROMPT_CONSTRUCTION;
      case 6:
        return R.string.REPORT_INCIDENT_PROMPT_LANE_CLOSURE;
      case 7:
        return R.string.REPORT_INCIDENT_PROMPT_DISABLED_VEHICLE;
      case 8:
        return R.string.REPORT_INCIDENT_PROMPT_OBJECT_ON_ROAD;
      case 11:
        if (bridge.isDisconnected()) {
          return R.string.REPORT_INCIDENT_PROMPT_POLICE;
        }
        break;
      case 12:
        if (bridge.isDisconnected()) {
          return R.string.REPORT_INCIDENT_PROMPT_MOBILE_SPEED_CAMERA;
        }
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * Supplies the online incident list used by hasIncidents, collectIncidents and
   * findIncidentDetails.
   */
  public abstract DefaultState fetchIncidents();
}
