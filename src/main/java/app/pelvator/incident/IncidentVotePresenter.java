/*
 * Drives an incident card on which the driver confirms or denies a reported incident, and uploads
 * that vote. loadContent maps the incident's severity to incidentType, builds the vote buttons,
 * header and card model, then captures route progress in referenceTime and refreshes the caption
 * through updatePromptTitle. The buttons lead to submitVote, which shows a thanks message, records
 * the vote in the NavigationReporter's entries map and sends a NavigationStatus built from the
 * incident, camera viewport and location state. incidentId and incidentType are filled only by
 * loadContent, so buildVoteAction and submitVote rely on it having run first. start and stop
 * register and remove refreshListener on dataSource.
 */
package app.pelvator.incident;

import android.content.Context;
import android.content.res.Resources;

import actions.PromptCallback;
import observation.ChangeNotifier;
import repository.RouteRepositoryBuilder;
import callbacks.VoteUploadCallback;
import prompts.Prompt;
import app.camera3.Camera;
import app.camera3.CameraSetup;
import app.image.ImageRequester;
import navigation.messages2.SettingsConfig;
import collect.Collector2;
import collect.DefaultState;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.j0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;
import common.CommonUtils;
import config.suppliers.ClientParameters;
import app.navigation.decor.DispatchRunnable;
import app.delegate2.ObjectDelegate;
import dispatch.Dispatcher;
import app.navigation.events.PromptStateStore;
import app.navigation.events.TrafficPromptHelper;
import navigation.messages.ModeMessage;
import navigation.messages.ConfigBuilder;
import app.future.ClockSource;
import app.imaging.ReportEntry;
import app.incident.Incident;
import app.incident.IncidentTypeMappings;
import app.incident.PelvatorPromptThresholds;
import app.proto13.DistanceInfo;
import app.proto13.IncidentType;
import app.incidents.IncidentHelper;
import app.incidents.NavigationFlags;
import navigation.keys.KeyConstants;
import app.layer.NavigationReporter;
import app.layer.RouteListener;
import logging.NativeLoader;
import location.CameraState;
import app.proto7.MapStyleSelector;
import app.proto7.MapEmptyBuilder;
import app.proto7.MapStyleSize;
import app.proto7.MapStyleSizeBuilder;
import app.messages.LocationInfo;
import app.messages.LocationInfoBuilder;
import app.incidentdata.IncidentKind;
import metadata.Metadata;
import presenters.NavigationPresenter;
import app.routing.ActiveRoute;
import prompts.IncidentPromptParams;
import app.util7.Provider;
import registry.RegistryOwner;
import speech.PromptFactory;
import app.logging.RepositoryFactory;
import repository.RouteRepository;
import app.routing.request.BaseNavigationPresenter;
import app.routing.request.DimensionListener;
import app.routing.request.ThreadLocalHolder;
import request.PromptView;
import app.ui.resources.Resource;
import screens.ScreenState;
import protos.SettingsProto;
import protos.ExtraMessageWrapper;
import navigation.setup.AppComponent;
import navigation.setup.ComponentFactory;
import navigation.setup.ComponentFactoryImpl;
import navigation.setup.ServiceConfig;
import navigation.setup.SessionState;
import navigation.setup.StopListener;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.map.NavigationStatus;
import app.map.OptionsBuilder;
import app.time.TimeSpan;
import app.core.TrackerHolder;
import codes.PlatformCodes;
import app.values.IntValue;
import viewport.Viewports;
import votecontext.ViewportInfo;
import votecontext.ViewportInfoBuilder;
import votecontext.VoteContext;
import votecontext.VoteContextBuilder;
import votes.VoteTypes;

import java.time.Instant;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Executor;

public class IncidentVotePresenter extends BaseNavigationPresenter<IncidentPromptParams>
        {

  public static final int INITIAL_VALUE;

  /**
   * Built in loadContent only when the incident has a source and routeListener is non-null; while
   * it stays null, updatePromptTitle does nothing.
   */
  public IncidentCardModel voteSheet;
  /**
   * Stays null unless voting is enabled, the incident is verified or within prompt distance, and
   * the reporter holds no entry for the incident id; the card receives it even when null.
   */
  public SessionState stillThereButton;
  public SessionState notThereButton;
  /**
   * Created only for unverified incidents while a promptView exists.
   */
  public AppComponent voteRequest;
  public ServiceConfig thanksMessage;
  /**
   * Route progress position captured in loadContent, truncated to int; updatePromptTitle subtracts
   * it from the incident's distance value.
   */
  public int referenceTime = 0;
  /**
   * Copied from the incident in loadContent; submitVote keys the reporter's entries by this copy,
   * so it stays 0 if loadContent never ran.
   */
  public long incidentId = 0L;
  public IncidentKind incidentType = IncidentKind.UNKNOWN_INCIDENT_TYPE;
  /**
   * Registered on dataSource in start and removed in stop.
   */
  public final DimensionListener refreshListener = new DimensionListener(this, 1);

  /**
   * One-way latch: once true, later submitVote calls still show the thanks message and reschedule,
   * but build and upload nothing.
   */
  public boolean voteSubmitted = false;

  public final ChangeNotifier changeNotifier;

  public final RouteListener routeListener;

  public final DataSource dataSource;

  public final StateHolder mapState;

  public final IncidentHelper incidentHelper;
  public final PelvatorPromptThresholds promptThresholds;

  public final TrafficPromptHelper promptHelper;

  public final ComponentFactory voteRequestFactory;
  public final ChildMessage dependencies;

  public final CameraSetup cameraSetup;

  public final ClockSource backgroundExecutor;

  public final PromptStateStore stateStore;

  static {
    INITIAL_VALUE = 0;
  }

  public IncidentVotePresenter(
      RegistryOwner registryOwner,
      Dispatcher errorHandler,
      PromptFactory reportSink,
      RepositoryFactory incidentReportFilter,
      TrackerHolder reportRepositoryProvider,
      ClockSource backgroundExecutor,
      Executor mainExecutor,
      ChangeNotifier changeNotifier,
      RouteListener routeListener,
      ClientParameters clientParameters,
      DataSource dataSource,
      StateHolder mapState,
      IncidentHelper incidentHelper,
      PelvatorPromptThresholds promptThresholds,
      TrafficPromptHelper promptHelper,
      ComponentFactory voteRequestFactory,
      ChildMessage dependencies,
      CameraSetup cameraSetup, PromptStateStore stateStore,
      Context context,
      IncidentPromptParams params) {
    // The Resources handed to the base class are read from the context once, at construction.
    super(params, context, registryOwner, clientParameters, errorHandler, reportSink,
        context.getResources(), incidentReportFilter,
        reportRepositoryProvider, backgroundExecutor,
        mainExecutor);
    this.changeNotifier = changeNotifier;
    this.routeListener = routeListener;
    this.dataSource = dataSource;
    this.mapState = mapState;
    this.incidentHelper = incidentHelper;
    this.promptThresholds = promptThresholds;
    this.promptHelper = promptHelper;
    this.voteRequestFactory = voteRequestFactory;
    this.dependencies = dependencies;
    this.cameraSetup = cameraSetup;
    this.backgroundExecutor = backgroundExecutor;
    this.stateStore = stateStore;
  }

  @Override
  public final Prompt createPrompt() {
    IncidentPromptParams promptParams = this.model;
    // An audio pre-roll prompt is built only when the params ask for sound; otherwise the method
    // returns null.
    if (promptParams.playSound) {
      return promptHelper.buildPrerollSound(promptParams.incident);
    }
    return null;
  }

  @Override
  public final int getCardType() {
    return 9;
  }

  @Override
  public final void loadContent() {
    Incident incident = this.model.incident;
    IncidentType severity = incident.severity;
    // A null severity is treated as INCIDENT_OTHER before mapping, so incidentType is always set
    // here even without severity data.
    this.incidentType = IncidentTypeMappings.toReportType(
        severity == null ? IncidentType.INCIDENT_OTHER : severity);
    // The buttons, header and card model are built only inside this branch; the route progress
    // step at the end runs either way.
    if (incident.source != null) {
      RouteListener cardListener = this.routeListener;
      if (cardListener != null) {
        Resources resources = this.resources;
        CharSequence x = resources.getText(beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_STILL_THERE);
        CharSequence x2 = resources.getText(beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_NOT_THERE);

        this.incidentId = incident.id;
        if (this.model.votingEnabled) {
          boolean verified = incident.verified;
          n0_2 incidentLocation = incident.location;
          // Without a location this is false, so an unverified incident with no location gets no
          // vote buttons.
          boolean userHasBeenWithinPromptDistance =
              incidentLocation != null && promptThresholds.isWithinPromptDistance(
                  incidentLocation.r(),
                  incident.severity);
          if (verified || userHasBeenWithinPromptDistance) {
            RouteListener listener = this.routeListener;
            if (listener != null) {
              long id = incident.id;
              // Buttons are only offered while no vote is recorded for this incident.
              if (((NavigationReporter) listener).entries.get(id) == null) {
                ChangeNotifier factory = this.changeNotifier;
                // The two buttons differ in element key (KEY_53 versus KEY_54), the boolean flag
                // and the ButtonStateHolder kind (1 versus 0).
                this.stillThereButton =
                    new SessionState(factory, this.buildVoteAction(KeyConstants.KEY_53, incident),
                        Resource.textOf(x), false, new ButtonStateHolder(this, incident, 1), null);
                this.notThereButton =
                    new SessionState(factory, this.buildVoteAction(KeyConstants.KEY_54, incident),
                        Resource.textOf(x2), true, new ButtonStateHolder(this, incident, 0), null);
              }
            }
          }
        }
        // The card's logging params are set even when no buttons were offered.
        this.loggingParams = this.buildVoteAction(KeyConstants.KEY_55, incident);
        boolean verified = incident.verified;
        // The header builder takes the verified flag and carries its own logging params under
        // KEY_19.
        ThreadLocalHolder header = this.newBuilder(verified);
        header.loggingParams = this.buildVoteAction(KeyConstants.KEY_19, incident);
        setPrimaryCard(header.build());
        if (!verified) {
          PromptView view = this.promptView;
          if (view != null) {
            ComponentFactory componentFactory = this.voteRequestFactory;
            RouteRepository viewElement = view.visualElement;
            PromptCallback callback = new PromptCallback(20, view);
            StopListener stopListener = new StopListener(view);
            // The component is wired to the prompt view's visual element, with a PromptCallback of
            // kind 20 and a StopListener on the same view.
            this.voteRequest = ((ComponentFactoryImpl) componentFactory).createComponent(
                viewElement, callback, stopListener, null);
          }
        }
        ChildMessage cardFactory = this.dependencies;
        Context cardContext = this.context;
        Provider themeProvider = cardFactory.themeProvider;
        // Each provider result goes through requireNonNull, so a provider returning null throws
        // NullPointerException here and no card is built.
        this.voteSheet = new IncidentCardModel(Objects.requireNonNull((ImageRequester) themeProvider.get()),
            new ChangeNotifier(),
            Objects.requireNonNull((TimeSpan) cardFactory.timeSpanProvider.get()),
            Objects.requireNonNull((NavigationFlags) cardFactory.flagsProvider.get()),
            Objects.requireNonNull((IncidentHelper) cardFactory.helperProvider.get()),
            Objects.requireNonNull(cardContext),
            cardListener,
            incident, this.stillThereButton,
            this.notThereButton,
            this.voteRequest);
      }
    }

    app.guidance.NavigationState navigation = this.mapState.currentState;
    // snapshot is null when there is no navigation state or no session; referenceTime then keeps
    // its old value and the caption is not refreshed.
    ActiveRoute.Progress snapshot = navigation == null || navigation.session == null ? null : navigation.session.route.progressTracker.current;
    if (snapshot != null) {
      this.referenceTime = (int) snapshot.position();
      this.updatePromptTitle();
    }
  }

  /**
   * Sets a caption only for verified incidents that have a source and a lane and whose icon
   * metadata unpacks to a DistanceInfo.
   */
  public final void updatePromptTitle() {
    Incident incident = this.model.incident;
    IncidentCardModel card = this.voteSheet;
    if (card != null && incident != null) {
      String source = incident.source;
      if (source != null && incident.lane != null && incident.verified) {
        DistanceInfo defaultDistance = DistanceInfo.defaultInstance;
        DistanceInfo distance = (DistanceInfo) Metadata.unpack(incident.iconF,
            (m1_2) defaultDistance.bo(7, null), defaultDistance);
        if (distance != null) {
          // remaining above 100 picks the ahead title, anything else, negative included, picks the
          // nearby one; e.g. secondValue 1500 with referenceTime 1450 gives 50, so nearby, and
          // with referenceTime 1000 gives 500, so ahead.
          int remaining = distance.secondValue - referenceTime;
          Context promptContext = this.context;
          String string;
          if (remaining > 100) {
            string = promptContext.getString(
                beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_PROMPT_INCIDENT_AHEAD_TITLE, source);
          } else {
            string = promptContext.getString(
                beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_PROMPT_INCIDENT_NEARBY_TITLE, source);
          }
          card.caption = string;
          // Observers of the card are notified only after the caption has been replaced.
          ChangeNotifier.notifyChanged(card);
        }
      }
    }
  }

  public final void submitVote(final int action, final Incident incident) {
    // Action 6 selects the still-there label; every other action value selects the not-there
    // label.
    int labelRes = action == 6 ? beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_STILL_THERE
        : beyondHal2000.hanyan.R.string.PELVATOR_UGC_VOTE_NOT_THERE;
    Context context = this.context;
    final String string2 = context.getString(beyondHal2000.hanyan.R.string.REPORT_INCIDENT_PROMPT_THANKS);
    final Object shortDelay = ServiceConfig.SHORT_DELAY;
    String string = context.getString(labelRes);
    this.thanksMessage = new ServiceConfig(string, string2);
    final DispatchRunnable w = new DispatchRunnable(18, this);
    // Any pending scheduled task is cancelled before the DispatchRunnable of kind 18 is scheduled,
    // so only one runs after taskDelay.
    this.cancelScheduled();
    this.schedule(new ObjectDelegate(w), backgroundExecutor, this.taskDelay);
    this.timeoutMillis = 5000L;
    this.onUserInteraction();

    // A missing startTime counts as 0 and action 6 adds one, e.g. startTime 1000 stores 1001 for
    // action 6 and 1000 for any other action; loadContent later hides the buttons for any incident
    // with an entry.
    long longValue = Optional.ofNullable(incident.startTime).orElse(0L);
    if (action == 6) {
      longValue += 1L;
    }

    DefaultState extras = incident.extras;
    Collector2 collector = new Collector2(4);
    ReportEntry defaultEntry = ReportEntry.defaultInstance;
    Metadata.unpackAll(extras, collector, (m1_2) defaultEntry.bo(7, null), defaultEntry);
    final boolean hasLane = incident.lane != null;
    // The latch and the reporter's state below are touched only after the main-thread check.
    NavigationPresenter.assertMainThread();

    if (!this.voteSubmitted) {
      RouteListener listener = this.routeListener;
      if (listener != null) {
        // The latch is set and presenter observers are notified before the message is built, so
        // the UI reflects the vote at once.
        this.voteSubmitted = true;
        ChangeNotifier.notifyChanged(this);

        final long incidentId = this.incidentId;
        final IncidentKind incidentType = this.incidentType;
        final NavigationReporter reporter = (NavigationReporter) listener;
        // This check runs after the latch is already set, so an action of 1 throws and this
        // presenter still makes no later upload.
        if (action == 1) {
          throw new IllegalArgumentException("Unsupported UserIncidentReportType.");
        }
        // The entry is stored first, then every reporter listener runs synchronously on this
        // thread.
        reporter.entries.put(incidentId, longValue);
        for (Runnable runnable : (HashSet<Runnable>) reporter.listeners) {
          runnable.run();
        }

        v_2 contextBuilder = (VoteContextBuilder) VoteContext.DEFAULT_INSTANCE.u();
        boolean unverified = !incident.verified;
        // Each field write below is preceded by this check, which makes the builder's message
        // mutable before it is changed.
        if (!contextBuilder.b.o()) {
          contextBuilder.r();
        }
        VoteContext voteContext = (VoteContext) contextBuilder.b;
        // Presence bits on the vote context: 4 unverified flag, 2 incident position, 1 viewport.
        voteContext.bitField |= 4;
        voteContext.unverified = unverified;
        n0_2 incidentLocation = incident.location;
        if (incidentLocation != null) {
          bg.o_2 incidentLatLng = incidentLocation.r().b();
          if (!contextBuilder.b.o()) {
            contextBuilder.r();
          }
          VoteContext voteContextWithLocation = (VoteContext) contextBuilder.b;
          voteContextWithLocation.incidentLatLng = incidentLatLng;
          voteContextWithLocation.bitField |= 2;
        }

        int reportSource = reporter.flags;
        CameraSetup cameraSetup = this.cameraSetup;
        // A viewport is attached only when a camera setup exists and the visible bounds are not
        // empty.
        if (cameraSetup != null) {
          Camera controller = cameraSetup.createCamera();
          j0_2 emptyViewport = Viewports.EMPTY;
          f_2 visibleBounds = ((u_2) controller.computeVisibleBounds().value).e;
          n0_2 minCorner = visibleBounds.b;
          int minX = minCorner.a;
          int minY = minCorner.b;
          int minZ = minCorner.c;
          // The bounds corners are copied into new instances before being wrapped and converted to
          // viewport bounds.
          n0_2 minCornerCopy = new n0_2(minX, minY, minZ);
          n0_2 maxCorner = visibleBounds.c;
          int maxX = maxCorner.a;
          int maxY = maxCorner.b;
          int maxZ = maxCorner.c;
          n0_2 maxCornerCopy = new n0_2(maxX, maxY, maxZ);
          f_2 boundsCopy = new f_2(minCornerCopy, maxCornerCopy);
          j0_2 viewport = CommonUtils.buildBounds(
              new com.google.android.libraries.navigation.internal.pk.v_2(boundsCopy));
          // Bounds equal to Viewports.EMPTY are dropped, so no viewport or zoom is added to the
          // context.
          if (viewport.equals(Viewports.EMPTY)) {
            viewport = null;
          }
          if (viewport != null) {
            v_2 viewportBuilder = (ViewportInfoBuilder) ViewportInfo.DEFAULT_INSTANCE.u();
            bg.s_2 bounds = viewport.a();
            if (!viewportBuilder.b.o()) {
              viewportBuilder.r();
            }
            ViewportInfo viewportInfo = (ViewportInfo) viewportBuilder.b;
            viewportInfo.bounds = bounds;
            viewportInfo.bitField |= 1;
            // Zoom comes from the engine's current camera position at the moment of voting.
            double zoom = cameraSetup.engine.getPosition().zoom;
            if (!viewportBuilder.b.o()) {
              viewportBuilder.r();
            }
            ViewportInfo viewportInfoWithZoom = (ViewportInfo) viewportBuilder.b;
            viewportInfoWithZoom.bitField |= 2;
            viewportInfoWithZoom.zoom = zoom;
            if (!contextBuilder.b.o()) {
              contextBuilder.r();
            }
            VoteContext voteContextWithViewport = (VoteContext) contextBuilder.b;
            voteContextWithViewport.viewport = (ViewportInfo) viewportBuilder.u();
            voteContextWithViewport.bitField |= 1;
          }
        }

        CameraState lastFix = reporter.sessionTracker.current();
        int fixState;
        // fixState is 1 with no camera state, 2 with a fix and 3 with a state but no fix.
        if (lastFix != null) {
          if (lastFix.hasFix) {
            fixState = 2;
          } else {
            fixState = 3;
          }
        } else {
          fixState = 1;
        }

        // Presence bits, as ReportProblemViewModel sets them: 1 origin, 2 height, 4 width, 8 zoom,
        // 0x20 startTime, 0x4000 label.
        OptionsBuilder statusBuilder =
            (OptionsBuilder) NavigationStatus.defaultInstance.u();
        SettingsConfig clientInfo = NavigationReporter.incidentTemplate;
        if (!statusBuilder.b.o()) {
          statusBuilder.r();
        }
        NavigationStatus status = (NavigationStatus) statusBuilder.b;
        status.origin = clientInfo;
        status.statusCode |= 1;
        if (!statusBuilder.b.o()) {
          statusBuilder.r();
        }
        b0_2 voteTypeMessage = statusBuilder.b;
        NavigationStatus statusWithVoteType = (NavigationStatus) voteTypeMessage;
        // height carries the action converted by VoteTypes, width the encoded reporter flags, zoom
        // the incident type number.
        statusWithVoteType.height = VoteTypes.toProtoValue(action);
        statusWithVoteType.statusCode |= 2;
        if (!voteTypeMessage.o()) {
          statusBuilder.r();
        }
        b0_2 sourceMessage = statusBuilder.b;
        NavigationStatus statusWithSource = (NavigationStatus) sourceMessage;
        statusWithSource.width = PlatformCodes.encode(reportSource);
        statusWithSource.statusCode |= 4;
        if (!sourceMessage.o()) {
          statusBuilder.r();
        }
        b0_2 typeMessage = statusBuilder.b;
        NavigationStatus statusWithType = (NavigationStatus) typeMessage;
        statusWithType.zoom = incidentType.getNumber();
        statusWithType.statusCode |= 8;
        if (!typeMessage.o()) {
          statusBuilder.r();
        }
        NavigationStatus statusWithId = (NavigationStatus) statusBuilder.b;
        statusWithId.statusCode |= 0x20;
        // The startTime field receives the incident id, not a time.
        statusWithId.startTime = incidentId;
        // A fresh random UUID per upload gives each request its own label.
        String requestId = UUID.randomUUID().toString();
        if (!statusBuilder.b.o()) {
          statusBuilder.r();
        }
        NavigationStatus statusWithRequestId = (NavigationStatus) statusBuilder.b;
        statusWithRequestId.statusCode |= 0x4000;
        statusWithRequestId.label = requestId;

        v_2 fixBuilder = (ConfigBuilder) ModeMessage.DEFAULT_INSTANCE.u();
        if (!fixBuilder.b.o()) {
          fixBuilder.r();
        }
        ModeMessage fix = (ModeMessage) fixBuilder.b;
        // The stored priority is fixState minus one, e.g. a state without a fix (3) is written as
        // 2.
        int fixValue = fixState - 1;
        if (fixState == 0) {
          throw null;
        }
        fix.priority = fixValue;
        fix.bitField0 |= 1;
        if (!statusBuilder.b.o()) {
          statusBuilder.r();
        }
        NavigationStatus statusWithFix = (NavigationStatus) statusBuilder.b;
        statusWithFix.route = (ModeMessage) fixBuilder.u();
        // Bit 0x200 marks the fix message and 0x400 the vote context.
        statusWithFix.statusCode |= 0x200;
        VoteContext builtContext = (VoteContext) contextBuilder.u();
        if (!statusBuilder.b.o()) {
          statusBuilder.r();
        }
        NavigationStatus statusWithContext = (NavigationStatus) statusBuilder.b;
        statusWithContext.voteContext = builtContext;
        statusWithContext.statusCode |= 0x400;

        final Instant startTime = reporter.startTime;
        // Elapsed time is attached only when the reporter has a start instant.
        if (startTime != null) {
          reporter.attachElapsedTime(startTime, statusBuilder);
        }

        // A position is attached whenever a camera state exists, even one without a fix; the point
        // sets presence bit 1 for latitude and 2 for longitude, and the status gets bit 0x80.
        if (lastFix != null) {
          final n0_2 position = lastFix.getPosition();
          final LocationInfoBuilder pointBuilder = (LocationInfoBuilder) LocationInfo.DEFAULT_INSTANCE.u();
          final bg.n_2 p3 = (bg.n_2) bg.o_2.d.u();
          final double latitude = n0_2.J(position.b);

          if (!p3.b.o()) {
            p3.r();
          }

          final bg.o_2 p4 = (bg.o_2) p3.b;
          p4.a |= 1;
          p4.b = latitude;
          final double longitude = position.P();

          if (!p3.b.o()) {
            p3.r();
          }

          final bg.o_2 p5 = (bg.o_2) p3.b;
          p5.a |= 2;
          p5.c = longitude;
          pointBuilder.setLocation(p3);
          final LocationInfo point = (LocationInfo) pointBuilder.u();
          if (!statusBuilder.b.o()) {
            statusBuilder.r();
          }

          final NavigationStatus navigationStatus = (NavigationStatus) statusBuilder.b;
          navigationStatus.location = point;
          navigationStatus.statusCode |= 0x80;
        }

        // The reporter adds its metadata to the builder and returns the finished status; the
        // callback receives the lane flag, action and incident type and runs on the reporter's
        // executorBack.
        final NavigationStatus variable3 = reporter.attachMetadata(statusBuilder);
        reporter.uploader.create(variable3,
            new VoteUploadCallback(reporter, hasLane, action, incidentType),
            reporter.executorBack);
      }
    }
  }

  /**
   * Builds logging params for the given element key: settings holding a fixed value 2 plus the
   * incident's severity number when present, the incident's reportedAt as title, and packed
   * metadata carrying incidentType, so the result depends on loadContent having set it.
   */
  public final RouteRepository buildVoteAction(
      IntValue i,
      Incident incident) {
    final v_2 v = (ExtraMessageWrapper) SettingsProto.DEFAULT_INSTANCE.u();

    if (!v.b.o()) {
      v.r();
    }
    b0_2 current;
    b0_2 message = current = v.b;
    SettingsProto latLngProto = (SettingsProto) message;
    latLngProto.longitude = 2;
    latLngProto.latitude |= 1;

    IncidentType severity = incident.severity;
    if (severity != null) {
      if (!current.o()) {
        v.r();
      }
      SettingsProto latLngProto2 = (SettingsProto) v.b;
      latLngProto2.precision = severity.getNumber();
      latLngProto2.latitude |= 2;
    }

    final NativeLoader loader = RouteRepository.LOGGER;
    final RouteRepositoryBuilder dVar2 = RouteRepository.toBuilder(RouteRepository.EMPTY);
    dVar2.elementId = i;
    dVar2.settings = (SettingsProto) v.u();
    dVar2.title = incident.reportedAt;
    dVar2.hasTitle = true;

    final v_2 v2 = (MapEmptyBuilder) MapStyleSelector.DEFAULT_INSTANCE.u();
    final v_2 v3 = (MapStyleSizeBuilder) MapStyleSize.DEFAULT_INSTANCE.u();
    IncidentKind type = this.incidentType;

    if (!v3.b.o()) {
      v3.r();
    }
    MapStyleSize scoreRecognitionProto = (MapStyleSize) v3.b;
    scoreRecognitionProto.height = type.getNumber();
    scoreRecognitionProto.width |= 1;

    if (!v2.b.o()) {
      v2.r();
    }
    MapStyleSelector messageLite = (MapStyleSelector) v2.b;
    messageLite.options = (MapStyleSize) v3.u();
    messageLite.bitField0 |= 0x4000;

    final MapStyleSelector messageLite2 = (MapStyleSelector) v2.u();

    dVar2.pipeline.metadata = Metadata.pack(messageLite2);
    return dVar2.build();
  }

  @Override
  public final synchronized void start() {
    // PromptShownTask is scheduled before the base class starts, and the listener is registered on
    // this.executor afterwards.
    this.schedule(new PromptShownTask(this), backgroundExecutor, this.taskDelay);
    super.start();
    this.dataSource.addListener(this.refreshListener, this.executor);
    final long id = this.model.incident.id;
    final PromptStateStore store = this.stateStore;
    // the state store's update task, kind 1: the incident's prompt shown
    tasks.StoreUpdateTask task = new tasks.StoreUpdateTask(1, id, store);
    // The store update runs on the store's own executor, not on the presenter's.
    store.executor.execute(task);
  }

  @Override
  public final synchronized void stop() {
    // The listener is removed before the base class stops, the reverse of the order in start.
    this.dataSource.removeListener(this.refreshListener);
    super.stop();
  }
}
