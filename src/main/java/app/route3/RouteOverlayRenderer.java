/*
 * Builds the incident callouts and road-segment decorations shown along a navigation route. The
 * constructor turns route messages into StyledLengthLabel entries tied to paths on the route and
 * keeps those RoadClosureFilter accepts. It also wraps each route step in a DrawStep and assembles
 * the configs that taskHolder carries. refresh() calls clearState, builds incident jobs from
 * visibleSegments and, for some travel modes, name-keyed decoration jobs, then dispatches both
 * through TaggedHolder. decorationCount is the shared running index: refresh zeroes it, incident
 * jobs take the first values and decorations continue after them.
 */
package app.route3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.proto3.NavigationOptions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ads.AdsBadgeListener;

import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.DescriptorRegistry;
import app.messages4.Anchor;
import app.messages4.Defaults;
import app.messages4.EnumLookup;
import app.messages4.NumberedEnum;
import app.messages4.RecordMessage;
import app.messages4.MessageExtensions;

import badges.BadgeStore;

import base.Checks;
import app.core3.Filter;
import app.core3.Holder;
import app.core3.IntValue;

import cache.IncidentCache;

import app.delegate2.ObjectDelegate;

import config.suppliers.ClientParameters;

import diagnostics.Diagnostics;

import app.format.DistanceFormatter;
import app.format.DurationFormatter;

import app.settings.GmmSettings;

import app.channel.TaggedHolder;

import navigation.keys.KeyConstants;

import map.adapter.BoundAdapter;
import map.adapter.ClientImageFactory;
import map.adapter.FeatureAdapter;
import map.adapter.ValueAdapter;

import app.incidents.IncidentHelper;
import app.incidents.IncidentPredicate2;

import jams.JamEventHandler;

import render.LayerHost;

import app.navui.LayoutView;

import levels.LogLevels;

import logging.NativeLoader;

import maps.camera.MapController;

import app.incident.IncidentTypeMappings;

import app.mapdata.MapSettings;

import app.imaging.ProblemType;
import app.imaging.RateValue;

import nav.events.CachedTileJob;
import nav.events.EventHandler;
import nav.events.EventDispatcher;
import nav.events.LogTag;
import nav.events.ResultTileJob;
import nav.events.TileJob;
import nav.events.TileRequest;
import nav.events.TileRequestBuilder;
import nav.events.TileSpec;
import nav.events.TileSpecBuilder;

import app.protos.Notice;
import app.proto13.NoticeBuilder;

import app.transit.span.ImageUrls;
import app.transit.span.IncidentUtils;

import app.listener.PickResult;

import app.plugin2.PlatformBridge;

import protos.SettingsProto;
import protos.SettingsProtoBuilder;

import app.render.Group;
import app.render.PickableLayer;
import app.render.Screen;
import app.render.Session2;

import app.callout.NoopRouteScorer;
import app.callout.ConfigFactory;
import app.callout.LabelState;
import app.callout.LazyRouteHolder;
import app.callout.NavigationConfig;
import app.callout.OverlayConfig;
import app.callout.RenderConfig;
import app.callout.RouteConfig;
import app.callout.RouteKey;
import app.callout.RouteMatcher;
import app.callout.RouteResultFactory;
import app.callout.RouteSnapshot;
import app.callout.StyleFactory;
import app.callout.StyleKey;
import app.callout.StyledLengthLabel;
import app.callout.StyledLengthLabelPresenter;

import navigation.route.DurationCalculator;
import navigation.route.RouteProvider;
import navigation.route.RouteStep;
import navigation.route.TimedStep;

import overlay.DrawStep;
import overlay.OverlayHost;

import road.RoadSegment;
import roads.RoadType;

import routedata.RouteData;

import navigation.messages2.Route;
import navigation.messages2.RouteBuilder;

import routing.Router;

import segments.SegmentRenderer;

import app.plugin.ServiceHolder;

import style.StylePair;

import app.render.options.Provider;

import support.OneofCases;

import throttling.Throttle;

import app.proto12.FieldWrapper;
import app.proto12.Step2;

import app.time.TimeSpan;

import frames.FrameClock;

import units.DurationProto;
import units.StepKind;

import app.core2.TypedWorker;

import writers.ProtoWriter;
import writers.WriteMode;

import collect.ArrayCapacity;
import collect.ListCollectors;
import collect.CollectionUtils;
import collect.SingletonSet;
import collect.Log2;
import collect.ListBuilder;
import collect.DefaultState;
import collect.CollectionUtils2;
import collect.ListCursor;
import collect.ActivityDefaults;
import collect.ProviderFactory;
import collect.MapDefaults;
import collect.SetDefaults;

import app.proto13.IncidentType;
import app.proto13.ClosureInfo;
import protos.ProblemDetails;
import app.proto13.Request;
import app.proto13.MapConfigMessage;
import app.proto13.IncidentDescription;
import app.proto13.DistanceInfo;
import app.proto13.Coordinates;
import app.proto13.DelayInfo;
import app.proto13.RouteOptions;
import app.proto13.RouteInfo;

/**
 * Most state is public and mutable; in the shown code the volatile fields are only ever reassigned
 * as whole collections, never edited in place.
 */
public final class RouteOverlayRenderer {
   /**
    * Compared with each RoadSegment name in buildDecorations; a segment whose shield predicate
    * matches and whose name equals this id counts as selected, so it keeps its title and uses
    * POLYLINE_DECORATION_EXPANDED. Null selects nothing.
    */
   public String selectedId;
   public ActivityDefaults items;
   public ScaleUpdater activeTask;
   public final SparseArray textBuilders;
   /**
    * One StyledLengthLabel per route message whose references resolved to a path on the route;
    * messages skipped by the duration rule or with no matching path get none. Empty when the
    * constructor received no route messages.
    */
   public final CollectionUtils2 routeSegments;
   /**
    * The subset of routeSegments that RoadClosureFilter accepts, computed once in the constructor;
    * each refresh turns this same set into incident jobs without filtering again.
    */
   public CollectionUtils2 visibleSegments;
   /**
    * Jobs produced by the latest buildIncidentItems call; clearState passes them to
    * TaggedHolder.runEach before replacing the field with the empty list.
    */
   public volatile ActivityDefaults visibleItems;
   /**
    * Decoration jobs keyed by road-segment name from the latest buildDecorations call;
    * submitEntries dispatches its values, and clearState runs them and empties the map.
    */
   public volatile ProviderFactory renderedSegments;
   public volatile ActivityDefaults pendingSegments;
   /**
    * Running index shared by both job builders. refresh sets it to 0 and buildIncidentItems adds
    * its job count. buildDecorations reads it as the ordering value when renderShields is set and
    * adds one per job when iterateSegments is set. Example: three incident jobs leave it at 3, so
    * the first counted decoration gets 3.
    */
   public int decorationCount;
   /**
    * Maps a route slice index (Integer) to the RoadSegment list for that slice; buildDecorations
    * ignores keys not below the slice count. The constructor replaces the empty placeholder with
    * segmentSource.
    */
   public Map segmentsByIndex;
   public volatile ActivityDefaults cachedItems;
   public final PlatformBridge mapSource;
   public final Resources resources;
   public final OverlayHost navConfig;
   public final boolean isDarkMode;
   public final boolean showTraffic;
   public final boolean isDriveMode;
   public final ConfigFactory renderer;
   public final ClientImageFactory incidentRenderer;
   public final AdsBadgeListener mapContext;
   public final LayerHost layerHost;
   public final ClientParameters clientParameters;
   public final RateValue travelMode;
   public final ObjectDelegate cameraSettings;
   public final Router settings;
   public final IncidentHelper colorScheme;
   public final Provider styleProvider;
   /**
    * 1 when the route is in drive mode, 3 otherwise.
    */
   public final int strokeMode;
   /**
    * Built from the incident ids of every route message, including those that end up with no
    * label; null when no route messages were given.
    */
   public final IncidentCache incidentCache;
   public final SegmentRenderer decorationLayer;
   public final DurationCalculator routeData;
   public final RouteProvider routeProvider;
   public int minZoom;
   /**
    * Turns a built RouteKey into a job; buildDecorations stores its result under each segment
    * name, and OverlayConfig receives the same instance.
    */
   public final RouteResultFactory calloutProvider;
   /**
    * Carries the NavigationConfig under tag 10; buildIncidentItems reads its value for every label
    * to reach the overlay config, router, adapters and map services.
    */
   public final TaggedHolder taskHolder;

   /**
    * Fields are filled in an order later steps depend on: renderer must exist before the message
    * loop reads its client parameters, routeSegments before filterSegments, and calloutProvider
    * before OverlayConfig and NavigationConfig receive it. Nothing is built into jobs or
    * dispatched here; that happens in refresh.
    */
   public RouteOverlayRenderer(
      FrameClock clock,
      RouteData input, // the navigator's route state: its route, its incident references' provider and the travel mode
      MapController mapController,
      AdsBadgeListener adsListener,
      PickResult pickResult,
      ServiceHolder serviceHolder,
      Context context,
      PlatformBridge platform,
      OverlayHost navConfig,
      boolean isDarkMode,
      boolean showTraffic,
      boolean detailedLabels,
      DefaultState routeMessages,
      Rect screenSize,
      TimeSpan timeSpan,
      ClientParameters environment,
      boolean nightMode,
      GmmSettings gmmSettings,
      DistanceFormatter distanceFormatter,
      HashMap segmentSource,
      MapSettings mapState,
      IncidentHelper incidentHelper,
      ObjectDelegate cameraSettings,
      Router settings,
      int minZoom,
      boolean isVisible,
      Provider styleProvider,
      Router provider,
      Throttle throttle
   ) {
      Log2 emptyMarker = DefaultState.sentinel;
      ActivityDefaults emptyItems = ActivityDefaults.EMPTY;
      // Every item field starts as an empty collection so clearState and submitEntries can run on
      // a fresh instance without null checks.
      this.items = emptyItems;
      this.activeTask = null;
      this.textBuilders = new SparseArray<>();
      SetDefaults emptySegments = SetDefaults.EMPTY;
      this.visibleSegments = emptySegments;
      this.visibleItems = emptyItems;
      // The same empty map instance also seeds segmentsByIndex until segmentSource replaces it a
      // few lines below.
      MapDefaults emptyMap = (MapDefaults) (this.renderedSegments = MapDefaults.EMPTY);
      this.pendingSegments = emptyItems;
      this.decorationCount = 0;
      this.segmentsByIndex = emptyMap;
      this.cachedItems = null;
      this.mapSource = platform;
      this.resources = context.getResources();
      this.navConfig = navConfig;
      this.isDarkMode = isDarkMode;
      this.showTraffic = showTraffic;
      // buildDecorations returns an empty map for grouped requests unless this flag is set.
      this.isDriveMode = input.driveMode;
      Object minDelay = ConfigFactory.MIN_DELAY;
      Screen screen = (Screen) mapController;
      Group rendererGroup = screen.group;
      LayerHost rendererHost = adsListener.getLayerHost();
      // Created before the message loop because the anchor rule inside it reads
      // configFactory.clientParameters from this instance.
      this.renderer = new ConfigFactory(
         context,
         rendererGroup,
         rendererHost,
         detailedLabels,
         isDarkMode,
         gmmSettings,
         environment,
         timeSpan,
         incidentHelper
      );
      Group imageGroup = screen.group;
      this.incidentRenderer = new ClientImageFactory(imageGroup);
      this.mapContext = adsListener;
      this.layerHost = adsListener.getLayerHost();
      this.clientParameters = environment;
      // Selects which decoration set refresh builds.
      this.travelMode = input.route.travelMode;
      this.segmentsByIndex = segmentSource;
      this.cameraSettings = cameraSettings;
      this.settings = settings;
      this.colorScheme = incidentHelper;
      this.styleProvider = styleProvider;
      this.strokeMode = input.driveMode ? 1 : 3;
      if (isDarkMode) {
         int darkColor = LayoutView.darkColor; // the dark theme's colour (unused)
      }

      // With no route messages the label set is empty and incidentCache stays null.
      if (!routeMessages.isEmpty()) {
         ListBuilder segmentBuilder = new ListBuilder(4);
         ListBuilder featureBuilder = new ListBuilder(4);
         ListCursor cursor = routeMessages.listIterator(0);

         while (cursor.hasNext()) {
            MapConfigMessage feature = (MapConfigMessage)cursor.next();
            // Ids are collected before any skip check, so incidentCache also covers messages that
            // later get no label.
            featureBuilder.addAll(IncidentUtils.parseIncidentIds(feature));
            // The payload is read as ProblemDetails only when valueCase is 22; any other case
            // falls back to the default instance, and a null duration counts as the default
            // duration.
            DurationProto maybeTimingData = (feature.valueCase == 22 ? (ProblemDetails)feature.value : ProblemDetails.defaultInstance).duration;
            // Incidents lasting between one and 59 seconds get no label.
            if ((maybeTimingData == null ? DurationProto.defaultInstance : maybeTimingData).seconds > 0) {
               if (maybeTimingData == null) {
                  maybeTimingData = DurationProto.defaultInstance;
               }

               if (maybeTimingData.seconds <= 59) {
                  continue;
               }
            }

            ConfigFactory configFactory = this.renderer;
            // Ticked once for each message that gets past the duration check, before its path
            // lookup.
            throttle.tick();
            ProblemDetails details = feature.valueCase == 22 ? (ProblemDetails)feature.value : ProblemDetails.defaultInstance;
            CollectionUtils2 incidentIds = IncidentUtils.parseIncidentIds(feature);
            // A result of 0 is treated as 1; the same normalisation precedes every later type test
            // in this class.
            int featureType = android.support.v4.media.session.b_2.a(feature.type);
            if (featureType == 0) {
               featureType = 1;
            }

            int primaryRef;
            int alternateRef;
            // Type 31 takes its single reference from the header of a Request payload (valueCase
            // 30) and uses 0 as the alternate; every other type takes both from the ProblemDetails
            // coordinates, with missing messages replaced by default instances.
            if (featureType == 31) {
               DistanceInfo locationProto = (feature.valueCase == 30 ? (Request)feature.value : Request.defaultInstance).header;
               if (locationProto == null) {
                  locationProto = DistanceInfo.defaultInstance;
               }

               primaryRef = locationProto.firstValue;
               alternateRef = 0;
            } else {
               Coordinates maybeLabelCoords = details.coordinates;
               if (maybeLabelCoords == null) {
                  maybeLabelCoords = Coordinates.DEFAULT_INSTANCE;
               }

               primaryRef = maybeLabelCoords.longitudeE6;
               alternateRef = maybeLabelCoords.alternateRef;
            }

            // A null result means the references match no path on the route, so the message gets
            // no label.
            com.google.android.libraries.navigation.internal.pk.c_2 routeFootprint = input.routeProvider.findPath(primaryRef, alternateRef);
            StyledLengthLabel labelData;
            // Leaving this block early only skips the anchor override; the label is still added
            // below. The override needs non-null client parameters with anchorAtStart,
            // showTraffic, type 11 or 14, bit 32768 set and an incident kind other than
            // INCIDENT_JAM. Example: type 14 with the bit set and kind INCIDENT_ROAD_CLOSED takes
            // routeFootprint.k(0) as its anchor; the same message with INCIDENT_JAM keeps the
            // anchor the label was built with.
            anchorCheck: {
               if (routeFootprint == null) {
                  labelData = null;
               } else {
                  boolean driveMode = input.driveMode;
                  labelData = new StyledLengthLabel(routeFootprint, feature, alternateRef, incidentIds, driveMode);
                  ClientParameters env = configFactory.clientParameters;
                  if (env != null && env.getIncidentConfig().anchorAtStart && showTraffic) {
                     int anchorType = android.support.v4.media.session.b_2.a(feature.type);
                     if (anchorType == 0) {
                        anchorType = 1;
                     }

                     if (anchorType != 11) {
                        int otherType = android.support.v4.media.session.b_2.a(feature.type);
                        if (otherType == 0) {
                           otherType = 1;
                        }

                        if (otherType != 14) {
                           break anchorCheck;
                        }
                     }

                     if ((feature.bits & 32768) != 0) {
                        IncidentType incidentKind = IncidentType.forNumber(feature.mask);
                        // An unknown mask number is treated as INCIDENT_OTHER, which is not a jam,
                        // so such messages do get the override.
                        if (incidentKind == null) {
                           incidentKind = IncidentType.INCIDENT_OTHER;
                        }

                        if (incidentKind != IncidentType.INCIDENT_JAM) {
                           labelData.anchor = routeFootprint.k(0);
                        }
                     }
                  }
               }
            }

            if (labelData != null) {
               segmentBuilder.add(labelData);
            }
         }

         this.routeSegments = segmentBuilder.build();
         this.incidentCache = IncidentCache.of(StyledLengthLabel.buildProto(featureBuilder.build()));
      } else {
         this.routeSegments = emptySegments;
         this.incidentCache = null;
      }

      // Guards the starting capacity of the step array, which grows as needed below.
      CollectionUtils.checkNonnegative(4, "initialCapacity");
      Object[] instructionItems = new Object[4];
      TimedStep[] timedSteps = input.route.steps;
      int offset = 0;

      // Every instruction of every TimedStep becomes one DrawStep, flattened in route order. Turn
      // steps map side ordinal 0 to mode 2 and ordinal 1 to mode 3; other sides and all non-turn
      // steps use mode 1.
      for (TimedStep segment : timedSteps) {
         List instructions = segment.instructions;
         // The instruction list is read through its ActivityDefaults count, so it has to be that
         // type or this cast fails.
         int count = ((ActivityDefaults)instructions).count;

         for (int ref = 0; ref < count; ref++) {
            RouteStep step = (RouteStep)instructions.get(ref);
            int mode;
            if (segment.kind == StepKind.TURN) {
               switch (segment.side.ordinal()) {
                  case 0:
                     mode = 2;
                     break;
                  case 1:
                     mode = 3;
                     break;
                  default:
                     mode = 1;
               }
            } else {
               mode = 1;
            }

            boolean driveMode = input.driveMode;
            StepKind kind = segment.kind;
            DrawStep item = new DrawStep(step, driveMode, kind, mode);
            int length = instructionItems.length;
            int nextOffset = offset + 1;
            // nextOffset is the minimum size needed, and the array is copied only when
            // expandedCapacity returns more than the current length. Example: the fifth item finds
            // 4 slots and passes 5.
            int grown = ArrayCapacity.expandedCapacity(length, nextOffset);
            if (grown > length) {
               instructionItems = Arrays.copyOf(instructionItems, grown);
            }

            instructionItems[offset] = item;
            offset = nextOffset;
         }
      }

      // Only the first offset slots form the list, so spare capacity left over from growth is not
      // included.
      ActivityDefaults finalStepItems = DefaultState.fromArray(offset, instructionItems);
      BadgeStore badgeStore = adsListener.getBadgeStore();
      Session2 session = screen.session;
      Group stepGroup = screen.group;
      // The renderer receives the flattened steps together with the night-mode flag.
      this.decorationLayer = new SegmentRenderer(finalStepItems, badgeStore, session, stepGroup, nightMode);
      this.routeData = input.route;
      this.routeProvider = input.routeProvider;
      DefaultState legs = this.routeData.getLegs();
      // The same TypedWorker goes into both RenderConfig and NavigationConfig, so both work from
      // one instance built from the screen size and the route legs.
      TypedWorker cardRenderer = new TypedWorker(screenSize, legs);
      this.minZoom = minZoom;
      // Computed once here from the labels built above; refresh reuses it and does not call
      // filterSegments, so changing minZoom afterwards does not refilter.
      this.visibleSegments = filterSegments(this.routeSegments, settings, this.routeData, showTraffic, minZoom, styleProvider);
      Object defaultFactory = RouteResultFactory.corners;
      Resources contextResources = context.getResources();
      // These requireNonNull calls make a missing dependency fail here with NullPointerException,
      // before any config object is built.
      Objects.requireNonNull(contextResources);
      Objects.requireNonNull(serviceHolder);
      LayerHost host = this.layerHost;
      Objects.requireNonNull(host);
      Objects.requireNonNull(pickResult);
      ClientImageFactory imageFactory = this.incidentRenderer;
      Objects.requireNonNull(imageFactory);
      // Always false; left from an inlined builder check.
      if ((byte) 3 != 3) {
         throw new IllegalStateException();
      }

      RenderConfig renderConfig = new RenderConfig(
         nightMode,
         isVisible,
         contextResources,
         mapController,
         serviceHolder,
         host,
         pickResult,
         cardRenderer,
         imageFactory
      );
      // Built before OverlayConfig, which takes it as its first argument, so overlay callouts and
      // decoration jobs come from one factory.
      this.calloutProvider = new RouteResultFactory(renderConfig);
      Object primaryStyle = OverlayConfig.primaryStyle;
      RateValue mode = this.travelMode;
      // Dark mode picks secondaryStyle, otherwise primaryStyle.
      StyleKey overlayStyle = isDarkMode ? OverlayConfig.secondaryStyle : OverlayConfig.primaryStyle;
      OverlayConfig overlayConfig = new OverlayConfig(
         this.calloutProvider,
         context,
         distanceFormatter,
         provider,
         mode,
         overlayStyle
      );
      Objects.requireNonNull(provider);
      Objects.requireNonNull(distanceFormatter);
      Resources ownResources = this.resources;
      Objects.requireNonNull(ownResources);
      Objects.requireNonNull(environment);
      ConfigFactory factory = this.renderer;
      Objects.requireNonNull(factory);
      Objects.requireNonNull(clock);
      boolean driveMode = this.isDriveMode;
      // Always false; left from an inlined builder check.
      if (((byte) 1 | 0x7e) != 127) {
         throw new IllegalStateException();
      }

      NavigationConfig navigationConfig = new NavigationConfig(
         overlayConfig,
         provider,
         distanceFormatter,
         ownResources,
         mapController,
         serviceHolder,
         clock,
         pickResult,
         cardRenderer,
         showTraffic,
         this.routeData,
         isDarkMode,
         detailedLabels,
         driveMode,
         environment,
         factory,
         nightMode
      );
      // Wraps the finished navigation config under tag 10 for buildIncidentItems.
      this.taskHolder = new TaggedHolder(10, navigationConfig);
   }

   /**
    * Streams the set, keeps the labels RoadClosureFilter accepts for the given router, zoom,
    * route, traffic flag and style provider, and collects the kept ones with
    * ListCollectors.TO_SET. An empty input yields an empty result.
    */
   public static CollectionUtils2 filterSegments(
      Set segments, Router settings, DurationCalculator route, boolean showTraffic, int minZoom, Provider styleProvider
   ) {
      Object[] emptyArray = SetDefaults.EMPTY_ARRAY;
      return (CollectionUtils2) segments.stream()
         .filter(new RoadClosureFilter(settings, minZoom, route, showTraffic, styleProvider))
         .collect(ListCollectors.TO_SET);
   }

   /**
    * Order matters here. decorationCount is zeroed first so incident jobs are numbered from 0, and
    * clearState runs the previous jobs before new ones exist. Incident jobs are then built and
    * dispatched, and decoration jobs come last so their indexes continue after the incident jobs.
    */
   public final void refresh() {
      this.decorationCount = 0;
      this.clearState();
      this.visibleItems = this.buildIncidentItems(this.visibleSegments);
      this.mapContext.getTracker().getClass();
      TaggedHolder.dispatchAll(3, this.visibleItems);
      RateValue mode = this.travelMode;
      // Ordinal 1 without traffic and ordinal 2 build the restriction decorations and return;
      // ordinal 1 with traffic falls through to the checks below. Both restriction calls pass
      // grouped true, so outside drive mode they yield an empty map.
      switch (mode.ordinal()) {
         case 1:
            if (!this.showTraffic) {
               this.renderedSegments = this.buildDecorations(
                  IncidentPredicate2.RESTRICTION_CHECK,
                  true,
                  IncidentPredicate2.ALWAYS_FALSE_A,
                  IncidentPredicate2.RESTRICTED_VEHICLE_CHECK,
                  true,
                  true
               );
               this.submitEntries();
               return;
            }
            break;
         case 2:
            this.renderedSegments = this.buildDecorations(
               IncidentPredicate2.RESTRICTION_CHECK,
               true,
               IncidentPredicate2.ALWAYS_FALSE_A,
               IncidentPredicate2.RESTRICTED_VEHICLE_CHECK,
               true,
               true
            );
            this.submitEntries();
            return;
      }

      // DRIVE uses the truck-restriction and route-flag predicates with a null shield predicate,
      // ordering value 0 and no count advance. Modes matched nowhere build no decorations, so
      // renderedSegments stays empty after clearState and nothing is submitted.
      if (mode == RateValue.DRIVE) {
         this.renderedSegments = this.buildDecorations(IncidentPredicate2.TRUCK_RESTRICTION_CHECK, true, IncidentPredicate2.ROUTE_FLAG_CHECK, null, false, false);
         this.submitEntries();
      } else if (mode == RateValue.DRIVE || mode == RateValue.TWO_WHEELER) {
         // Reached only for TWO_WHEELER, because DRIVE is taken by the branch above. grouped is
         // false, so it builds regardless of the drive flag, using RoadTypeFilter instances 0, 1
         // and 2 as the three predicates.
         this.renderedSegments = this.buildDecorations(
            new RoadTypeFilter(this, 0), false, new RoadTypeFilter(this, 1), new RoadTypeFilter(this, 2), true, true
         );
         if (mode == RateValue.DRIVE) {
            this.submitEntries();
         } else {
            this.submitEntries();
         }
      }
   }

   /**
    * Passes the current incident jobs and decoration jobs to TaggedHolder.runEach, then swaps each
    * field for its empty collection; pendingSegments ends up empty as well.
    */
   public final void clearState() {
      TaggedHolder.runEach(this.visibleItems);
      Log2 emptyMarker = DefaultState.sentinel;
      ActivityDefaults emptyItems = this.visibleItems = ActivityDefaults.EMPTY;
      TaggedHolder.runEach(this.renderedSegments.immutableValues());
      this.renderedSegments = MapDefaults.EMPTY;
      ActivityDefaults segments = this.pendingSegments;
      if (segments.count > 0) {
         segments.get(0);
         throw new ClassCastException();
      }

      this.pendingSegments = emptyItems;
   }

   /**
    * Copies the decoration jobs out of renderedSegments in its iteration order, casting each to
    * TileJob, and dispatches them with their count; an empty map dispatches an empty list with 0.
    */
   public final void submitEntries() {
      ArrayList entries = new ArrayList<>();
      Iterator iterator = this.renderedSegments.entrySet().unmodifiableIterator();

      while (iterator.hasNext()) {
         entries.add((TileJob)((Map.Entry)iterator.next()).getValue());
      }

      int size = entries.size();
      this.mapContext.getTracker().getClass();
      TaggedHolder.dispatchAll(size, entries);
   }

   /**
    * Builds one job per distinct segment name, keyed by that name. predicate decides which segment
    * types count at all. A secondPredicate match marks the segment selected with no anchor;
    * otherwise a shieldPredicate match gives it a RouteSettingsSync anchor whose selection comes
    * from selectedId; otherwise it is unselected with no anchor. renderShields uses
    * decorationCount as each ordering value instead of 0, and iterateSegments advances it per job.
    * With grouped set outside drive mode nothing is built.
    */
   public final ProviderFactory buildDecorations(Filter predicate, boolean grouped, Filter secondPredicate, Filter shieldPredicate, boolean renderShields, boolean iterateSegments) {
      if (grouped && !this.isDriveMode) {
         return MapDefaults.EMPTY;
      } else {
         HashMap keyed = new HashMap<>();
         DurationCalculator route = this.routeData;
         ArrayList slices = route.getSlices();

         for (Map.Entry entry : (Set<Map.Entry>) this.segmentsByIndex.entrySet()) {
            // Keys at or beyond the slice count are skipped, so an index past the end of the
            // route's slices is ignored instead of failing the get.
            if (((Integer)entry.getKey()).intValue() < slices.size()) {
               com.google.android.libraries.navigation.internal.pk.c_2 path = ((com.google.android.libraries.navigation.internal.pk.k_2)slices.get((Integer)entry.getKey()))
                  .c();
               Integer segmentIndex = (Integer)entry.getKey();

               for (RoadSegment segment : (List<RoadSegment>)entry.getValue()) {
                  RoadType type = segment.type;
                  if (predicate.matches(type)) {
                     String name = segment.name;
                     boolean isSelected;
                     RouteSettingsSync anchor;
                     if (!secondPredicate.matches(type)) {
                        // A segment reaching this branch needs a non-null shieldPredicate;
                        // getClass() throws NullPointerException otherwise.
                        shieldPredicate.getClass();
                        if (shieldPredicate.matches(type)) {
                           String selected = this.selectedId;
                           isSelected = selected != null && selected.equals(name);
                           anchor = new RouteSettingsSync(this, !isSelected, name);
                        } else {
                           isSelected = false;
                           anchor = null;
                        }
                     } else {
                        isSelected = true;
                        anchor = null;
                     }

                     // Start and length are clamped to the route total taken from the last
                     // cumulative distance. Example: with a total of 1000, start 1200 and length
                     // 300 become start 1000 and length 0, while start 900 and length 300 become
                     // length 100.
                     int safeStart = segment.start;
                     int safeLength = segment.length;
                     int lastIndex = route.points.size() - 1;
                     int totalDistance = (int)route.cumulativeDistances[lastIndex];
                     safeStart = Math.min(safeStart, totalDistance);
                     safeLength = Math.min(safeLength, totalDistance - safeStart);
                     double startValue = safeStart;
                     // The clamped range is converted with distanceAt, then clamped again to
                     // path.q(). Example: with path.q() at 500, a start of 480 and a span of 50
                     // leave segmentLength at 20, so both checkArgument calls below hold.
                     float startDistance = (float)route.distanceAt(startValue);
                     double segmentSpan = route.distanceAt(startValue + safeLength) - startDistance;
                     float pathLength = path.q();
                     if (startDistance > pathLength) {
                        startDistance = pathLength;
                     }

                     float segmentLength = (float)segmentSpan;
                     if (startDistance + segmentLength > pathLength) {
                        segmentLength = pathLength - startDistance;
                     }

                     Checks.checkArgument(startDistance <= path.q());
                     float endDistance = segmentLength + startDistance;
                     Checks.checkArgument(endDistance <= path.q());
                     n0_2 startPoint = new n0_2(0, 0);
                     n0_2 endPoint = new n0_2(0, 0);
                     int startIndex = path.u(startDistance / path.q(), startPoint);
                     int endIndex = path.u(endDistance / path.q(), endPoint);
                     // endIndex is raised to startIndex when lower, so the copy loop runs zero
                     // times and the list capacity stays at least 2.
                     if (endIndex < startIndex) {
                        endIndex = startIndex;
                     }

                     // The capacity covers startPoint, the points after startIndex up to endIndex,
                     // and endPoint. Example: indexes 3 and 6 give 5 entries: startPoint, k(4),
                     // k(5), k(6), endPoint.
                     ArrayList pathPoints = CollectionUtils.newArrayListWithCapacity(endIndex + 2 - startIndex);
                     pathPoints.add(startPoint);

                     while (startIndex < endIndex) {
                        pathPoints.add(path.k(++startIndex));
                     }

                     pathPoints.add(endPoint);
                     com.google.android.libraries.navigation.internal.pk.c_2 segmentPath = com.google.android.libraries.navigation.internal.pk.c_2.d(pathPoints);
                     this.routeProvider.getClass();
                     // renderedPath is segmentPath itself, or null when that is null, in which
                     // case the segment gets no job.
                     com.google.android.libraries.navigation.internal.pk.c_2 renderedPath = (com.google.android.libraries.navigation.internal.pk.c_2)Holder.ofNullable(segmentPath)
                        .orNull();
                     // The first segment with a given name wins; later ones with the same name get
                     // no job and do not advance decorationCount.
                     if (renderedPath != null && !keyed.containsKey(name)) {
                        LogTag policy = LogTag.POLYLINE_DECORATION;
                        boolean hideTitle;
                        // Selected anchored segments use POLYLINE_DECORATION_EXPANDED; everything
                        // else keeps POLYLINE_DECORATION. In both branches the title is hidden
                        // unless the segment is selected, and secondPredicate matches always count
                        // as selected.
                        if (anchor != null) {
                           hideTitle = !isSelected;
                           if (isSelected) {
                              policy = LogTag.POLYLINE_DECORATION_EXPANDED;
                           } else {
                              policy.equals(LogTag.POLYLINE_DECORATION_LIMITED_SPACE);
                           }
                        } else {
                           hideTitle = !isSelected;
                        }

                        boolean enabled;
                        // enabled follows the car parameters alone: false whenever they are
                        // disabled, whatever the segment type, and true otherwise.
                        if (!this.clientParameters.getCar().enabled) {
                           if (type != RoadType.HEIGHT_RESTRICTION && type != RoadType.WIDTH_RESTRICTION
                                 && type != RoadType.WEIGHT_RESTRICTION && type != RoadType.LENGTH_RESTRICTION
                                 && type != RoadType.LOW_DATA_QUALITY_ZONE && type != RoadType.HAZMAT_RESTRICTION) {
                              RoadType tollGate = RoadType.ETC_ONLY_TOLL_GATE;
                           }

                           enabled = false;
                        } else {
                           enabled = true;
                        }

                        // Each decoration is drawn on the clipped segment path at half opacity.
                        LabelState shield = new LabelState(renderedPath);
                        shield.opacity = 0.5F;
                        NumberedEnum segmentStyle = segment.style;
                        StyleKey decorationStyle = new StyleKey(
                           EnumLookup.DECORATION_PRIMARY,
                           segmentStyle,
                           EnumLookup.DECORATION_SECONDARY,
                           EnumLookup.DECORATION_TERTIARY,
                           EnumLookup.DECORATION_QUATERNARY
                        );
                        // Example: with renderShields set and three counted jobs already made,
                        // this job gets ordering value 3; without renderShields every job gets 0.
                        app.callout.RouteOptionsBuilder opts = RouteKey.newBuilder(decorationStyle, shield, policy, renderShields ? this.decorationCount : 0);
                        opts.subtitle = segment.subtitle;
                        opts.priority = segment.priority;
                        opts.icon = segment.icon;
                        opts.title = hideTitle ? null : segment.title;
                        // Bits 1 and 4 are set on top of whatever flags the builder started with.
                        opts.flags = (byte)(opts.flags | 1);
                        opts.anchor = anchor;
                        opts.enabled = enabled;
                        opts.flags = (byte)(opts.flags | 4);
                        RouteKey key = opts.build();
                        keyed.put(name, this.calloutProvider.create(key));
                        // Only counted jobs move the shared index; with iterateSegments false,
                        // decorationCount is left unchanged however many jobs are built.
                        if (iterateSegments) {
                           this.decorationCount++;
                        }
                     }
                  }
               }
            }
         }

         return ProviderFactory.copyOf(keyed);
      }
   }

   /**
    * For each visible label this tries the problem-report path first and otherwise the
    * image-callout path, producing at most one job per label. baseIndex starts at decorationCount
    * and moves only when a job is made, so jobs get consecutive ordering values. At the end
    * decorationCount is advanced by the job count.
    */
   public final ActivityDefaults buildIncidentItems(Set segments) {
      int baseIndex = this.decorationCount;
      Log2 emptyMarker = DefaultState.sentinel;
      CollectionUtils.checkNonnegative(4, "initialCapacity");
      Object[] jobItems = new Object[4];
      Iterator iterator = segments.iterator();
      int offset = 0;

      while (iterator.hasNext()) {
         TaggedHolder holder = this.taskHolder;
         StyledLengthLabel label = (StyledLengthLabel)iterator.next();
         NavigationConfig navState = (NavigationConfig)holder.value;
         OverlayConfig renderConfig = navState.overlayConfig;
         MapConfigMessage feature = label.feature;
         Router filter = navState.router;
         NativeLoader logger = IncidentUtils.logger;
         int featureType = android.support.v4.media.session.b_2.a(feature.type);
         if (featureType == 0) {
            featureType = 1;
         }

         TileJob routeJob;
         resolved: {
            problemCheck: {
               // Only type 14 messages in oneof case 2 with a problem type of ordinal 18 or 19 are
               // candidates here; 18 reads primaryProblemEnabled and 19 secondaryProblemEnabled.
               // Other ordinals, or a disabled flag, fall through to the image-callout path below.
               if (featureType == 14 && OneofCases.caseOf(feature.valueCase) == 2) {
                  ProblemType problemType = ProblemType.forNumber((feature.valueCase == 22 ? (ProblemDetails)feature.value : ProblemDetails.defaultInstance).code);
                  if (problemType == null) {
                     problemType = ProblemType.UNKNOWN_PROBLEM_TYPE;
                  }

                  int ordinal = problemType.ordinal();
                  boolean problemEnabled;
                  if (ordinal != 18) {
                     if (ordinal != 19) {
                        break problemCheck;
                     }

                     problemEnabled = ((NavigationOptions)filter.options.get()).secondaryProblemEnabled;
                  } else {
                     problemEnabled = ((NavigationOptions)filter.options.get()).primaryProblemEnabled;
                  }

                  if (problemEnabled) {
                     int routeTimeSeconds = label.lengthMeters;
                     com.google.android.libraries.navigation.internal.pk.c_2 pathPoints = label.polyline;
                     Objects.requireNonNull(pathPoints);
                     boolean isEnabled = navState.enabled;
                     boolean offline = navState.offline;
                     DurationCalculator routeData = navState.route;
                     Objects.requireNonNull(routeData);
                     boolean carActive = navState.clientParameters.getCar().enabled;
                     // Always false; left from an inlined builder check.
                     if (((byte) ((byte) ((byte) 1 | 6) | 8) | 0x10) != 31) {
                        throw new IllegalStateException();
                     }

                     RouteConfig routeConfig = new RouteConfig(
                        feature,
                        routeTimeSeconds,
                        pathPoints,
                        isEnabled,
                        offline,
                        routeData,
                        label,
                        baseIndex,
                        carActive
                     );
                     ProblemType incidentKind = ProblemType.forNumber((feature.valueCase == 22 ? (ProblemDetails)feature.value : ProblemDetails.defaultInstance).code);
                     if (incidentKind == null) {
                        incidentKind = ProblemType.UNKNOWN_PROBLEM_TYPE;
                     }

                     // Problem types with no entry in roadStyles, or whose header rejects the
                     // current router and travel mode, yield no job and skip the image-callout
                     // path entirely.
                     RouteSnapshot selectStyle = (RouteSnapshot)OverlayConfig.roadStyles.get(incidentKind);
                     if (selectStyle != null) {
                        RateValue travelMode = renderConfig.provider;
                        Router settings = renderConfig.locator;
                        if (selectStyle.header.accepts(settings, travelMode)) {
                           // Title and subtitle come from the style's start and end formatters
                           // applied to the same RouteConfig. Priority and icon depend on the
                           // enabled flag, and the job's enabled flag follows the car parameters.
                           String itemDescription = selectStyle.start.format(renderConfig, routeConfig);
                           String additionalInfo = selectStyle.end.format(renderConfig, routeConfig);
                           RouteResultFactory resultFactory = renderConfig.settings;
                           StyleKey enumKey = renderConfig.style;
                           NumberedEnum primaryStyle = enumKey.PARAM_CHANGE_ADDS_CONSTRAINT;
                           NumberedEnum feedbackStyle = enumKey.PARAM_THR_FLOW;
                           NumberedEnum suggestionStyle = enumKey.PARAM_TRAFFIC_MULTIPLIER;
                           NumberedEnum recommendationStyle = enumKey.PARAM_WAIT_AFTER_TH_GREENER;
                           NumberedEnum incidentStyle = selectStyle.timing;
                           Objects.requireNonNull(incidentStyle);
                           app.callout.RouteOptionsBuilder requestKey = RouteKey.newBuilder(
                              new StyleKey(primaryStyle, incidentStyle, feedbackStyle, suggestionStyle, recommendationStyle),
                              new LabelState(pathPoints),
                              selectStyle.geometry,
                              baseIndex
                           );
                           requestKey.title = itemDescription;
                           requestKey.subtitle = additionalInfo;
                           requestKey.priority = selectStyle.steps.select(isEnabled);
                           requestKey.icon = selectStyle.extras.create(isEnabled);
                           requestKey.enabled = carActive;
                           requestKey.flags |= 4;
                           routeJob = resultFactory.create(requestKey.build());
                           break resolved;
                        }
                     }

                     routeJob = null;
                     break resolved;
                  }
               }
            }

            // The image-callout path needs a primary style other than NONE, message bit 131072, a
            // non-empty image URL and an adapter for the chosen layout; failing any of these gives
            // no job for the label.
            StylePair styles = label.getStyles();
            NumberedEnum status = (NumberedEnum)styles.primary;
            NumberedEnum none = Defaults.NONE;
            if (status != none) {
               MapConfigMessage incident = label.feature;
               if ((incident.bits & 131072) != 0) {
                  boolean strict = navState.strict;
                  SingletonSet urlFormat = ImageUrls.svgFormat;
                  RouteOptions meta = incident.destination;
                  if (meta == null) {
                     meta = RouteOptions.defaultInstance;
                  }

                  String imageUrl;
                  // In strict mode the URL for argument 4 is tried first, with argument 1 as the
                  // fallback; otherwise only argument 1 is looked up.
                  if (!strict || (imageUrl = ImageUrls.findUrl(meta, urlFormat, 4)) == null) {
                     imageUrl = ImageUrls.findUrl(meta, urlFormat, 1);
                  }

                  if (!Checks.isNullOrEmpty(imageUrl)) {
                     n0_2 target = label.anchor;
                     ConfigFactory state = navState.configFactory;
                     boolean compact = navState.compact;
                     BoundAdapter adapter;
                     // The callout style is read under the config factory's lock. With no callout
                     // there is no detailed adapter; a released callout is reported to
                     // Diagnostics, but its adapter is still resolved.
                     synchronized (state) {
                        StyleFactory callout = state.callout;
                        if (callout == null) {
                           adapter = null;
                        } else {
                           if (callout.released) {
                              NativeLoader calloutLogger = StyleFactory.logger;
                              Diagnostics.report(LogLevels.DEFAULT,
                                    "Attempted to use Jamcident Callout background style after it has been destroyed.",
                                    '\u00c2', calloutLogger);
                           }

                           adapter = FeatureAdapter.ofLayerAdapter(((LazyRouteHolder)callout.lazyDefaultStyle.bg()).resolve());
                        }
                     }

                     BoundAdapter compactAdapter = state.getCompactAdapter();
                     // Compact layouts need the compact adapter and others the detailed one; the
                     // adapter not in use may be null.
                     if (compact ? compactAdapter != null : adapter != null) {
                        int detailType = android.support.v4.media.session.b_2.a(incident.type);
                        if (detailType == 0) {
                           detailType = 1;
                        }

                        boolean bound;
                        chosen: {
                           // Type 31 binds the Request description text when a secondary style
                           // exists and the text is non-empty; otherwise it binds without text.
                           if (detailType == 31) {
                              IncidentDescription description = (incident.valueCase == 30 ? (Request)incident.value : Request.defaultInstance).description;
                              if (description == null) {
                                 description = IncidentDescription.defaultInstance;
                              }

                              RouteInfo info = description.info;
                              if (info == null) {
                                 info = RouteInfo.defaultInstance;
                              }

                              String descriptionString = info.description;
                              if ((NumberedEnum)styles.secondary != none && !descriptionString.isEmpty()) {
                                 if (compact) {
                                    bound = state.bindCompact(compactAdapter, imageUrl, null, descriptionString, target, incident, Boolean.FALSE, 1);
                                 } else {
                                    Boolean highlight = Boolean.FALSE;
                                    synchronized (state) {
                                       bound = state.bindDetailed(adapter, imageUrl, null, descriptionString, target, incident, highlight, 1);
                                    }
                                 }
                              } else if (compact) {
                                 bound = state.bindCompact(compactAdapter, imageUrl, null, null, target, incident, Boolean.FALSE, 1);
                              } else {
                                 bound = state.bindSimple(adapter, imageUrl, null, target, incident);
                              }
                           } else if ((NumberedEnum)styles.secondary != none && label.getPolylineStyle().durationSeconds != 0) {
                              // Other types with a secondary style and a non-zero delay bind a
                              // delay caption. Compact layouts show it only when the delay exceeds
                              // ConfigFactory.MIN_DELAY and pass Boolean.TRUE, while detailed
                              // layouts show it for any positive delay. Example: a 300-second
                              // delay is formatted into JAMCIDENT_DELAY_TIME.
                              if (compact) {
                                 Duration duration = Duration.ofSeconds(label.getPolylineStyle().durationSeconds);
                                 synchronized (state) {
                                    String delayText;
                                    if (duration.compareTo(ConfigFactory.MIN_DELAY) > 0) {
                                       Object[] formatArgs = new Object[1];
                                       Context stateContext = state.context;
                                       formatArgs[0] = DurationFormatter.formatDuration(stateContext.getResources(), duration, 1, null).toString();
                                       delayText = stateContext.getString(R.string.JAMCIDENT_DELAY_TIME, formatArgs);
                                    } else {
                                       delayText = null;
                                    }

                                    bound = state.bindCompact(compactAdapter, imageUrl, null, delayText, target, incident, Boolean.TRUE, 1);
                                 }
                              } else {
                                 int delayDurationSeconds = (int) label.getPolylineStyle().durationSeconds;
                                 // Without a detailed adapter nothing is bound and the label gets
                                 // no job.
                                 if (adapter == null) {
                                    bound = false;
                                 } else {
                                    String delayText;
                                    if (delayDurationSeconds > 0) {
                                       Object[] formatArgs = new Object[1];
                                       Context stateContext = state.context;
                                       formatArgs[0] = DurationFormatter.formatDuration(stateContext.getResources(), Duration.ofSeconds(delayDurationSeconds), 1,
                                             null).toString();
                                       delayText = stateContext.getString(R.string.JAMCIDENT_DELAY_TIME, formatArgs);
                                    } else {
                                       delayText = null;
                                    }

                                    bound = state.bindSimple(adapter, imageUrl, delayText, target, incident);
                                 }
                              }
                           } else {
                              // The remaining messages use a countdown binding when the closure
                              // style has a secondary part, the delay count is positive and
                              // countdown is set; the timeout comes from
                              // TaggedHolder.getTimeoutMillis(label).
                              ProblemDetails messageData = incident.valueCase == 22 ? (ProblemDetails)incident.value : ProblemDetails.defaultInstance;
                              ClosureInfo closure = messageData.closure;
                              if (closure == null) {
                                 closure = ClosureInfo.defaultInstance;
                              }

                              if ((NumberedEnum)StylePair.of(closure).secondary != none) {
                                 DelayInfo durationData = messageData.delay;
                                 if ((durationData == null ? DelayInfo.defaultInstance : durationData).count > 0) {
                                    if (durationData == null) {
                                       durationData = DelayInfo.defaultInstance;
                                    }

                                    if (durationData.countdown) {
                                       if (compact) {
                                          bound = state.bindCompactWithTimer(compactAdapter, TaggedHolder.getTimeoutMillis(label), imageUrl, target, incident, 1);
                                       } else {
                                          bound = state.bindWithTimer(adapter, TaggedHolder.getTimeoutMillis(label), imageUrl, target, incident, 1);
                                       }
                                       break chosen;
                                    }
                                 }
                              }

                              IncidentType typeData = IncidentType.forNumber(incident.mask);
                              if (typeData == null) {
                                 typeData = IncidentType.INCIDENT_OTHER;
                              }

                              // Incident type ordinal 15 binds the ProblemDetails description
                              // text; all other types bind with no text.
                              if (typeData.ordinal() != 15) {
                                 if (compact) {
                                    bound = state.bindCompact(compactAdapter, imageUrl, null, null, target, incident, Boolean.FALSE, 1);
                                 } else {
                                    bound = state.bindSimple(adapter, imageUrl, null, target, incident);
                                 }
                              } else {
                                 protos.Description detailMessage = (incident.valueCase == 22 ? (ProblemDetails)incident.value : ProblemDetails.defaultInstance).description;
                                 if (detailMessage == null) {
                                    detailMessage = protos.Description.DEFAULT_INSTANCE;
                                 }

                                 RouteInfo detailInfo = detailMessage.info;
                                 if (detailInfo == null) {
                                    detailInfo = RouteInfo.defaultInstance;
                                 }

                                 String stringText = detailInfo.description;
                                 if (compact) {
                                    bound = state.bindCompact(compactAdapter, imageUrl, null, stringText, target, incident, Boolean.FALSE, 1);
                                 } else {
                                    Boolean highlight = Boolean.FALSE;
                                    synchronized (state) {
                                       bound = state.bindDetailed(adapter, imageUrl, null, stringText, target, incident, highlight, 1);
                                    }
                                 }
                              }
                           }
                        }

                        // A bound adapter exposes the request builder through its target's target;
                        // the rest of this branch decorates that builder and then makes the job.
                        if (bound) {
                           RouteOptionsBuilder builderX;
                           if (compact) {
                              compactAdapter.getClass();
                              builderX = (RouteOptionsBuilder)((ValueAdapter)compactAdapter.target).target;
                           } else {
                              adapter.getClass();
                              builderX = (RouteOptionsBuilder)((ValueAdapter)adapter.target).target;
                           }

                           com.google.android.libraries.navigation.internal.proto.y_2 requestMeta = ((RouteRequest2)builderX.b).meta;
                           if (requestMeta == null) {
                              requestMeta = PingRequest.defaultInstance;
                           }

                           // Adds a default RecordMessage extension to the request meta only when
                           // it is absent, writing the rebuilt meta back and setting bit 65536; an
                           // extension that is already present is kept.
                           a0_2 extension = DescriptorRegistry.recordMessage;
                           requestMeta.e(extension);
                           if (!requestMeta.z.i(extension.d)) {
                              PingRequest localPingRequest = ((RouteRequest2)builderX.b).meta;
                              if (localPingRequest == null) {
                                 localPingRequest = PingRequest.defaultInstance;
                              }

                              com.google.android.libraries.navigation.internal.proto.v_2 messageBuilder = (com.google.android.libraries.navigation.internal.proto.v_2)localPingRequest.bo(5,
                                    null);
                              messageBuilder.y(localPingRequest);
                              ExtraBuilder extraBuilder = (ExtraBuilder)messageBuilder;
                              extraBuilder.g(extension, RecordMessage.defaultInstance);
                              // The same guard on the builder's b precedes each direct write to a
                              // builder message below.
                              if (!builderX.b.o()) {
                                 builderX.r();
                              }

                              RouteRequest2 metas = (RouteRequest2)builderX.b;
                              metas.meta = (PingRequest)extraBuilder.u();
                              metas.bitField0 |= 65536;
                           }

                           // Road-closed messages whose closure kind is 1 use CLOSURE_ICON. Every
                           // other message looks up its type in ICON_BY_INCIDENT_TYPE, falling
                           // back to DEFAULT_ICON.
                           IncidentType incidentType = IncidentType.forNumber(incident.mask);
                           if (incidentType == null) {
                              incidentType = IncidentType.INCIDENT_OTHER;
                           }

                           IncidentType roadClosedType = IncidentType.INCIDENT_ROAD_CLOSED;
                           boolean roadClosed = incidentType == roadClosedType;
                           app.values.IntValue iconKey;
                           iconChosen: {
                              if (roadClosed) {
                                 ClosureInfo closureData = (incident.valueCase == 22 ? (ProblemDetails)incident.value : ProblemDetails.defaultInstance).closure;
                                 if (closureData == null) {
                                    closureData = ClosureInfo.defaultInstance;
                                 }

                                 if (closureData.kind == 1) {
                                    iconKey = KeyConstants.CLOSURE_ICON;
                                    break iconChosen;
                                 }
                              }

                              Map iconsByType = IncidentTypeMappings.ICON_BY_INCIDENT_TYPE;
                              IncidentType mappedType = IncidentType.forNumber(incident.mask);
                              if (mappedType == null) {
                                 mappedType = IncidentType.INCIDENT_OTHER;
                              }

                              iconKey = (app.values.IntValue)iconsByType.getOrDefault(mappedType, KeyConstants.DEFAULT_ICON);
                           }

                           int keySuggestion = iconKey.value;
                           // Appends a step whose detail is a Route of kind 21, then attaches a
                           // Notice carrying the icon key with bit 8, then writes the incident id
                           // in standard mode.
                           com.google.android.libraries.navigation.internal.proto.b0_2 stepDefaults = Step2.DEFAULT_INSTANCE;
                           com.google.android.libraries.navigation.internal.proto.v_2 stepBuilder = (FieldWrapper)stepDefaults.u();
                           com.google.android.libraries.navigation.internal.proto.b0_2 routeDefaults = Route.defaultInstance;
                           RouteBuilder kindBuilder = (RouteBuilder)routeDefaults.u();
                           kindBuilder.setKind(21);
                           Route detailMessage = (Route)kindBuilder.u();
                           if (!stepBuilder.b.o()) {
                              stepBuilder.r();
                           }

                           Step2 messageStep = (Step2)stepBuilder.b;
                           messageStep.detail = detailMessage;
                           messageStep.index |= 1;
                           ProtoWriter.appendStep(builderX, (Step2)stepBuilder.u());
                           com.google.android.libraries.navigation.internal.proto.v_2 noticeBuilder = (NoticeBuilder)Notice.DEFAULT_INSTANCE.u();
                           if (!noticeBuilder.b.o()) {
                              noticeBuilder.r();
                           }

                           Notice classicMessage = (Notice)noticeBuilder.b;
                           classicMessage.count |= 8;
                           classicMessage.index = keySuggestion;
                           Notice feedbackMessage = (Notice)noticeBuilder.u();
                           builderX.g(MessageExtensions.routeRequestNotice, feedbackMessage);
                           ProtoWriter.writeId(builderX, incident.id, WriteMode.STANDARD);
                           com.google.android.libraries.navigation.internal.proto.v_2 summaryBuilder = (SettingsProtoBuilder)SettingsProto.DEFAULT_INSTANCE.u();
                           // The stored value is one less than the chosen one: enabled gives 3 − 1
                           // = 2, otherwise 2 − 1 = 1, and it is written to longitude with bit 1.
                           int modeValue;
                           if (navState.enabled) {
                              modeValue = 3;
                           } else {
                              modeValue = 2;
                           }

                           if (!summaryBuilder.b.o()) {
                              summaryBuilder.r();
                           }

                           SettingsProto summaryMessage = (SettingsProto)summaryBuilder.b;
                           modeValue--;
                           summaryMessage.longitude = modeValue;
                           summaryMessage.latitude |= 1;
                           // When bit 32768 is set, the incident type number is recorded too, with
                           // bit 2; unknown masks record INCIDENT_OTHER's number.
                           if ((incident.bits & 32768) != 0) {
                              IncidentType reportedType = IncidentType.forNumber(incident.mask);
                              if (reportedType == null) {
                                 reportedType = IncidentType.INCIDENT_OTHER;
                              }

                              if (!summaryBuilder.b.o()) {
                                 summaryBuilder.r();
                              }

                              SettingsProto typedSummary = (SettingsProto)summaryBuilder.b;
                              typedSummary.precision = reportedType.getNumber();
                              typedSummary.latitude |= 2;
                           }

                           // A second appended step carries the summary inside a Route flagged
                           // with bit 524288.
                           com.google.android.libraries.navigation.internal.proto.v_2 statusBuilder = (FieldWrapper)stepDefaults.u();
                           com.google.android.libraries.navigation.internal.proto.v_2 routeMetaBuilder = (RouteBuilder)routeDefaults.u();
                           if (!routeMetaBuilder.b.o()) {
                              routeMetaBuilder.r();
                           }

                           Route routeMetaMessage = (Route)routeMetaBuilder.b;
                           routeMetaMessage.summary = (SettingsProto)summaryBuilder.u();
                           routeMetaMessage.flags |= 524288;
                           if (!statusBuilder.b.o()) {
                              statusBuilder.r();
                           }

                           Step2 statusMessage = (Step2)statusBuilder.b;
                           statusMessage.detail = (Route)routeMetaBuilder.u();
                           statusMessage.index |= 1;
                           ProtoWriter.appendStep(builderX, (Step2)statusBuilder.u());
                           // Road-closed messages also get bit 64 with width 1, and every bound
                           // message then gets bit 128 with height set to this job's ordering
                           // value.
                           if (roadClosed) {
                              if (!builderX.b.o()) {
                                 builderX.r();
                              }

                              RouteRequest2 requestMetas = (RouteRequest2)builderX.b;
                              requestMetas.bitField0 |= 64;
                              requestMetas.width = 1;
                           }

                           if (!builderX.b.o()) {
                              builderX.r();
                           }

                           RouteRequest2 builderMeta = (RouteRequest2)builderX.b;
                           builderMeta.bitField0 |= 128;
                           builderMeta.height = baseIndex;
                           StyledLengthLabelPresenter callback = new StyledLengthLabelPresenter(holder, label);
                           // A handler already cached on the label is reused. Without one, a label
                           // with an anchor gets a JamEventHandler stored in label.mapMode for
                           // later refreshes. A label without an anchor gets a new RouteMatcher on
                           // each call, which is not stored.
                           EventHandler routeFlags = (EventHandler)label.mapMode.orNull();
                           if (routeFlags == null) {
                              if (target != null) {
                                 TypedWorker worker = navState.worker;
                                 boolean hazardsEnabled = !navState.clientParameters.getCar().enabled;
                                 JamEventHandler jamHandler = new JamEventHandler(label, worker, hazardsEnabled);
                                 label.mapMode = new IntValue(jamHandler);
                                 routeFlags = jamHandler;
                              } else {
                                 TypedWorker worker = navState.worker;
                                 boolean hazardsEnabled = !navState.clientParameters.getCar().enabled;
                                 Log2 matcherMarker = DefaultState.sentinel;
                                 ActivityDefaults noMatches = ActivityDefaults.EMPTY;
                                 NoopRouteScorer clock = NoopRouteScorer.ZERO;
                                 routeFlags = new RouteMatcher(hazardsEnabled, new LabelState(label.polyline), noMatches, worker, clock); // the matcher's label state is the label's path, as the other callouts' are
                              }
                           }

                           boolean hasSecondary = (NumberedEnum)styles.secondary != none;
                           boolean preferIncident = label.preferIncident;
                           int alertLimit;
                           // Road-closed messages that prefer incidents get Integer.MIN_VALUE.
                           // Others use the negated duration seconds, multiplied by 10000 when the
                           // label both has a secondary style and prefers incidents. Example: 120
                           // seconds gives -1200000 with both set and -120 otherwise.
                           limitChosen: {
                              if (preferIncident) {
                                 IncidentType closedCheck = IncidentType.forNumber(incident.mask);
                                 if (closedCheck == null) {
                                    closedCheck = IncidentType.INCIDENT_OTHER;
                                 }

                                 if (closedCheck == roadClosedType) {
                                    alertLimit = Integer.MIN_VALUE;
                                    break limitChosen;
                                 }
                              }

                              DurationProto advanceTimeData = (incident.valueCase == 22 ? (ProblemDetails)incident.value : ProblemDetails.defaultInstance).duration;
                              if (advanceTimeData == null) {
                                 advanceTimeData = DurationProto.defaultInstance;
                              }

                              alertLimit = (int) (-advanceTimeData.seconds * (hasSecondary && preferIncident ? 10000 : 1));
                           }

                           // Compact layouts make a CachedTileJob from a TileRequest tagged with
                           // the first anchorOrder entry, adding bounds only when an anchor
                           // exists. Detailed layouts register the presenter on the adapter's
                           // pickable layer and make a ResultTileJob on the screen's job runner.
                           if (compact) {
                              TileRequestBuilder cameraBuilder = TileRequest.newBuilder();
                              compactAdapter.getClass();
                              cameraBuilder.route = compactAdapter.getProvider();
                              cameraBuilder.filter = routeFlags;
                              cameraBuilder.policy = LogTag.JAMCIDENTS;
                              cameraBuilder.setLimit(alertLimit);
                              ActivityDefaults cameraStates = (ActivityDefaults) StyleFactory.anchorOrder;
                              cameraBuilder.setOptions(cameraStates);
                              cameraBuilder.tag = (Anchor)cameraStates.get(0);
                              if (target != null) {
                                 cameraBuilder.bounds = target;
                              }

                              ServiceHolder alertTiles = navState.serviceHolder;
                              alertTiles.getClass();
                              TileRequest markerTile = cameraBuilder.build();
                              PickResult alertPicks = navState.pickResult;
                              alertPicks.getClass();
                              routeJob = new CachedTileJob(alertTiles, markerTile, alertPicks, callback);
                           } else {
                              MapController alertsMap = navState.mapController;
                              adapter.getClass();
                              Screen screen = (Screen)alertsMap;
                              PickableLayer alertLayer = screen.session.pickableLayer(adapter.getLayerHandle());
                              alertLayer.addListener(callback);
                              TileSpecBuilder alertBuilder = TileSpec.newBuilder();
                              alertBuilder.route = alertLayer;
                              alertBuilder.filter = routeFlags;
                              alertBuilder.policy = LogTag.JAMCIDENTS;
                              alertBuilder.setLimit(alertLimit);
                              alertBuilder.setOptions(StyleFactory.anchorOrder);
                              TileSpec alertTile = alertBuilder.build();
                              EventDispatcher alertRenderer = screen.jobRunner;
                              routeJob = new ResultTileJob(alertRenderer, alertTile);
                           }
                        } else {
                           routeJob = null;
                        }
                     } else {
                        routeJob = null;
                     }
                  } else {
                     routeJob = null;
                  }
               } else {
                  routeJob = null;
               }
            } else {
               routeJob = null;
            }
         }

         // Only a non-null job takes a slot and an ordering value, so skipped labels leave no gaps
         // in the numbering.
         if (routeJob != null) {
            int capacity = jobItems.length;
            int nextOffset = offset + 1;
            int newCapacity = ArrayCapacity.expandedCapacity(capacity, nextOffset);
            if (newCapacity > capacity) {
               jobItems = Arrays.copyOf(jobItems, newCapacity);
            }

            jobItems[offset] = routeJob;
            baseIndex++;
            offset = nextOffset;
         }
      }

      ActivityDefaults result = DefaultState.fromArray(offset, jobItems);
      // Since baseIndex started at decorationCount, adding the job count leaves decorationCount at
      // the next free ordering value, which buildDecorations then uses.
      this.decorationCount += result.count;
      return result;
   }
}
