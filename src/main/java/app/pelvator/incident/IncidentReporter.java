/*
 * Drives one incident-report prompt: submitReport sends the user's report and moves the prompt's
 * state so its card can show the next text. Destination-type categories go out as a feedback
 * request; all others go out as an incident report, followed by either a map marker or a timer
 * restart. The state field starts at 1, becomes 2 after a plain report and 3 after a road-closed
 * report. A second submitReport, or a RetryTask in any mode other than 0, turns 3 into 2.
 * scheduleRetry chooses between a delayed dismiss task and the shared PromptTimer, and each state
 * change is followed by ChangeNotifier.notifyChanged.
 */
package app.pelvator.incident;

import beyondHal2000.hanyan.R;

import app.channel.TaggedDispatcher;

import clientproto.ClientProperties;
import clientproto.ClientPropertiesBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import conversion.TwoWayConverter;

import app.delegate2.ObjectDelegate;

import app.dispatch9.MultiDispatcher;

import app.future.ClockSource;

import feedbackproto.FeedbackReport;
import feedbackproto.FeedbackReportBuilder;

import schedule.Scheduling;

import identityproto.ClientIdentity;
import identityproto.ClientIdentityBuilder;

import incidentactions.IncidentPromptAction;

import incidentcategories.IncidentCategory;

import bg.o_2;
import bg.n_2;
import app.incidentdata.IncidentKind;

import app.incidents.DefaultIncidentHelper;
import app.incidents.NavigationFlags;

import app.incident2.IncidentTypeMapper;
import app.incident2.SlidingWindowLimiter;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lazy.LazyValue;



import observation.ChangeNotifier;
import observation.ChangeObservable;

import promptstate.IncidentPromptState;

import app.layer.NavigationReporter;
import app.layer.RouteListener;

import requestproto.SubmitFeedbackRequest;
import requestproto.SubmitFeedbackRequestBuilder;

import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;

import roads.RoadSegment;



import app.navrequest.RequestBuilder;

import rpccallbacks.IgnoringCallback;

import settings.SettingKey;
import settings.SettingKeys;
import settings.SettingsStore;
import settings.SettingsStoreImpl;

import timers.PromptTimer;

public final class IncidentReporter implements IncidentPromptAction, ChangeObservable {
   /**
    * The first four are scheduleRetry's waits, longer when isNavigatingOnline is true: 3s or 2s
    * before a dismiss task, 6s or 4s on the retry timer. timeout is the 10s timer started after a
    * road-closed report.
    */
   public static final Duration shortDelay = Duration.ofSeconds(4L);
   public static final Duration longDelay = Duration.ofSeconds(6L);
   public static final Duration minDelay = Duration.ofSeconds(2L);
   public static final Duration mediumDelay = Duration.ofSeconds(3L);
   public static final Duration timeout = Duration.ofSeconds(10L);
   public RetryTask pendingRetry = null;
   public final PromptTimer retryHelper;
   /**
    * 1 before any report, 2 once a report is done, 3 after a road-closed report until a second
    * submitReport or a RetryTask moves it to 2.
    */
   public int state = 1;
   public final IncidentCardPresenter host;
   public final boolean incorrectDestination;
   public final IncidentCategory incidentType;
   public final int promptKind;
   public final MultiDispatcher multiDispatcher;
   public final DrawableResource callback;
   public final ClockSource scheduler;
   public final ClockSource executor;
   public final RouteListener listener;
   public final config.ClientConfig rateLimiter;
   public final NavigationFlags navigationFlags;
   public final ChangeNotifier factory;
   public final CharSequenceProvider titleText;
   public final CharSequenceProvider subtitleText;
   public final int severity;
   /**
    * Card text: it starts as the thanks string and becomes the no-routes reroute subtitle when a
    * road-closed report is resolved.
    */
   public CharSequenceProvider message;

   public IncidentReporter(
      IncidentCardPresenter host,
      IncidentCategory incidentType,
      int promptKind,
      MultiDispatcher multiDispatcher,
      DrawableResource callback,
      CharSequenceProvider titleText,
      CharSequenceProvider subtitleText,
      ClockSource scheduler,
      ClockSource executor,
      RouteListener listener,
      config.ClientConfig rateLimiter,
      DefaultIncidentHelper incidentHelper,
      NavigationFlags navigationFlags,
      ChangeNotifier factory
   ) {
      this.message = Resource.getTextResource(R.string.REPORT_INCIDENT_PROMPT_THANKS);
      this.host = host;
      NavigationFlags helperFlags = incidentHelper.settings;
      boolean destinationFeedback;
      // Destination feedback needs both the helper's isSpeedWarningEnabled flag and one of the
      // incorrect destination, entrance or navigation categories. With the flag off, every
      // category takes the incident-report path.
      if (helperFlags.isSpeedWarningEnabled()
         && (
            incidentType == IncidentCategory.INCIDENT_INCORRECT_DESTINATION
               || incidentType == IncidentCategory.INCIDENT_INCORRECT_ENTRANCE
               || incidentType == IncidentCategory.INCIDENT_INCORRECT_NAVIGATION
         )) {
         destinationFeedback = true;
      } else {
         destinationFeedback = false;
      }

      this.incorrectDestination = destinationFeedback;
      this.incidentType = incidentType;
      this.promptKind = promptKind;
      this.multiDispatcher = multiDispatcher;
      this.callback = callback;
      this.scheduler = scheduler;
      this.executor = executor;
      this.listener = listener;
      this.rateLimiter = rateLimiter;
      this.navigationFlags = navigationFlags;
      this.factory = factory;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      // Severity defaults to 1 and is raised only with the same flag on, by category ordinal: 23
      // gives 2, 24 gives 3, 25 gives 4. It is later written as reportKind = severity - 1, so
      // ordinal 24 yields reportKind 2 and other categories yield 0.
      byte level = 1;
      if (helperFlags.isSpeedWarningEnabled()) {
         switch (incidentType.ordinal()) {
            case 23:
               level = 2;
               break;
            case 24:
               level = 3;
               break;
            case 25:
               level = 4;
               break;
            default:
               break;
         }
      }

      this.severity = level;
      // One countdown is shared by scheduleRetry and the road-closed branch of submitReport, since
      // both start this same timer.
      this.retryHelper = new PromptTimer(new TaggedDispatcher(22, this), scheduler, executor);
      // Hands the dispatcher an ObjectDelegate for this reporter and its notifier; with no
      // dispatcher nothing is registered.
      if (multiDispatcher != null) {
         multiDispatcher.extra = new ObjectDelegate(this, factory);
      }
   }

   /**
    * Once a report is done (state 2) or while the timer already runs, a mode-0 RetryTask is
    * scheduled to dismiss the host, and its handle is attached to the executor. Otherwise the
    * timer starts instead. Example: state 1, timer idle, not online gives timer.start(4s); state 2
    * and online gives a dismiss after 3s.
    */
   public final void scheduleRetry() {
      if (this.state == 2 || this.retryHelper.isRunning()) {
         RetryTask task = new RetryTask(this, 0);
         long delay;
         if (this.navigationFlags.isNavigatingOnline()) {
            delay = mediumDelay.toMillis();
         } else {
            delay = minDelay.toMillis();
         }

         Scheduling.attach(
            this.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS),
            this.executor
         );
      } else {
         PromptTimer timer = this.retryHelper;
         Duration wait;
         if (this.navigationFlags.isNavigatingOnline()) {
            wait = longDelay;
         } else {
            wait = shortDelay;
         }

         timer.start(wait);
      }
   }

   /**
    * A pending road-closed report (state 3) is resolved without sending anything. Otherwise a new
    * report is sent only if the rate limiter grants a slot; if it refuses, the host card is
    * dismissed and state is left unchanged.
    */
   public final void submitReport() {
      RouteListener reportListener;
      if (this.state == 3) {
         if (this.state == 3) {
            this.state = 2;
            this.message = Resource.getTextResource(R.string.PELVATOR_UGC_ROAD_CLOSURE_REROUTE_CONFIRMATION_NO_ROUTES_SUBTITLE);
            ChangeNotifier.notifyChanged(this);
         }
      } else if (!((SlidingWindowLimiter)this.rateLimiter.get()).tryAcquire()) {
         this.host.dismiss();
      } else {
         IncidentPromptState promptState = (IncidentPromptState)this.host.model;
         IncidentCategory category = this.incidentType;
         boolean roadClosed;
         if (category == IncidentCategory.INCIDENT_ROAD_CLOSED) {
            roadClosed = true;
         } else {
            roadClosed = false;
         }

         byte nextState;
         if (!roadClosed) {
            nextState = 2;
         } else {
            nextState = 3;
         }

         // State is set before either send path runs. The destination path is only reachable for
         // non-road-closed categories, so it always leaves state at 2.
         this.state = nextState;
         if (this.incorrectDestination) {
            // Destination feedback is sent as its own feedback request.
            reportListener = this.listener;
            int level = this.severity;
            n0_2 location = promptState.location();
            NavigationReporter reporter = (NavigationReporter)reportListener;
            v_2 reportBuilder = (FeedbackReportBuilder)FeedbackReport.DEFAULT_INSTANCE.u();
            // Every write to a builder's message b is preceded by this o()/r() check, and each
            // field is paired with its presence bit in bitField0_. New fields need the same
            // pattern.
            if (!reportBuilder.b.o()) {
               reportBuilder.r();
            }

            FeedbackReport report = (FeedbackReport)reportBuilder.b;
            // Example: severity 3 is stored as reportKind 2 with bit 2. The id takes bit 1, source
            // bit 0x100, location bit 4 and client identity bit 0x200.
            report.reportKind = level - 1;
            report.bitField0_ |= 2;
            // A fresh random UUID is used per submission, so each report carries its own id.
            String reportId = UUID.randomUUID().toString();
            if (!reportBuilder.b.o()) {
               reportBuilder.r();
            }

            report = (FeedbackReport)reportBuilder.b;
            report.bitField0_ |= 1;
            report.reportId = reportId;
            if (!reportBuilder.b.o()) {
               reportBuilder.r();
            }

            report = (FeedbackReport)reportBuilder.b;
            report.source = 1;
            report.bitField0_ |= 0x100;
            // The location is copied into a separate point message, latitude into b with bit 1 and
            // longitude into c with bit 2, then built and stored on the report.
            v_2 pointBuilder = (n_2)o_2.d.u();
            double latitude = n0_2.J(location.b);
            if (!pointBuilder.b.o()) {
               pointBuilder.r();
            }

            o_2 point = (o_2)pointBuilder.b;
            point.a |= 1;
            point.b = latitude;
            double longitude = location.P();
            if (!pointBuilder.b.o()) {
               pointBuilder.r();
            }

            point = (o_2)pointBuilder.b;
            point.a |= 2;
            point.c = longitude;
            if (!reportBuilder.b.o()) {
               reportBuilder.r();
            }

            report = (FeedbackReport)reportBuilder.b;
            report.location = (o_2)pointBuilder.u();
            report.bitField0_ |= 4;
            // The destination is filled only if every link from session to geometry is non-null.
            // Otherwise the field and bit 0x10 stay unset. The waypoint must be a PlaceWaypoint.
            // The session chain to the destination (navsession, navigator, routetracking, routes) is not in the build:
            // no destination is attached.
            o_2 destination = null;
            if (destination != null) {
               if (!reportBuilder.b.o()) {
                  reportBuilder.r();
               }

               report = (FeedbackReport)reportBuilder.b;
               report.destination = destination;
               report.bitField0_ |= 0x10;
            }

            // The client id is attached only when a settings store exists and the stored CLIENT_ID
            // is non-zero, because 0 is both the default and the absent value. Example: 12345
            // becomes the string "12345".
            SettingsStore settings = (SettingsStore) reporter.settings;
            if (settings != null) {
               SettingKey key = SettingKeys.CLIENT_ID;
               long clientId = ((SettingsStoreImpl)settings).getLong(key, 0L);
               if (clientId != 0L) {
                  v_2 identityBuilder = (ClientIdentityBuilder)ClientIdentity.DEFAULT_INSTANCE.u();
                  String clientIdText = String.valueOf(clientId);
                  if (!identityBuilder.b.o()) {
                     identityBuilder.r();
                  }

                  ClientIdentity identity = (ClientIdentity)identityBuilder.b;
                  identity.bitField0_ |= 1;
                  identity.id = clientIdText;
                  if (!reportBuilder.b.o()) {
                     reportBuilder.r();
                  }

                  report = (FeedbackReport)reportBuilder.b;
                  report.clientIdentity = (ClientIdentity)identityBuilder.u();
                  report.bitField0_ |= 0x200;
               }
            }

            // The report goes into a SubmitFeedbackRequest (bit 1) alongside client properties
            // whose requestSource is 89 (bit 0x10000). prepare() runs on the properties before
            // they are built into the request (bit 2).
            v_2 requestBuilder = (SubmitFeedbackRequestBuilder)SubmitFeedbackRequest.DEFAULT_INSTANCE.u();
            if (!requestBuilder.b.o()) {
               requestBuilder.r();
            }

            SubmitFeedbackRequest request = (SubmitFeedbackRequest)requestBuilder.b;
            request.report = (FeedbackReport)reportBuilder.u();
            request.bitField0_ |= 1;
            v_2 propertiesBuilder = (ClientPropertiesBuilder)ClientProperties.DEFAULT_INSTANCE.u();
            if (!propertiesBuilder.b.o()) {
               propertiesBuilder.r();
            }

            b0_2 propertiesMessage = propertiesBuilder.b;
            ClientProperties properties = (ClientProperties)propertiesMessage;
            properties.requestSource = 89;
            properties.bitField0_ |= 0x10000;
            if (!propertiesMessage.o()) {
               propertiesBuilder.r();
            }

            ((ClientProperties)propertiesBuilder.b).prepare();
            if (!requestBuilder.b.o()) {
               requestBuilder.r();
            }

            RequestBuilder sender = reporter.requestSender;
            request = (SubmitFeedbackRequest)requestBuilder.b;
            request.clientProperties = (ClientProperties)propertiesBuilder.u();
            request.bitField0_ = 2 | request.bitField0_;
            // The response goes to an IgnoringCallback on the reporter's executorBack. After
            // notifying, the method returns, so the incident report, marker and timer steps below
            // do not run.
            sender.send((SubmitFeedbackRequest)requestBuilder.u(), new IgnoringCallback(), reporter.executorBack);
            ChangeNotifier.notifyChanged(this);
            return;
         }

         reportListener = this.listener;
         int kind = this.promptKind;
         n0_2 location = promptState.location();
         TwoWayConverter mapper = IncidentTypeMapper.toProtoMapper;
         IncidentKind type = (IncidentKind)mapper.convert(this.incidentType);
         // bearing is a Float that may be null, and segmentId stays null when the current position
         // has no road segment.
         Float bearing = promptState.navigationState.currentPosition().bearing;
         RoadSegment segment = promptState.navigationState.currentPosition().segment;
         String segmentId = null;
         if (segment != null) {
            segmentId = segment.id;
         }

         boolean rerouting = promptState.navigationState.rerouting;
         ((NavigationReporter)reportListener)
            .reportIncident(
               location,
               type,
               bearing,
               segmentId,
               rerouting,
               kind
            );
         // A road-closed report restarts the shared timer from a clean state (cancelled, zero
         // attempts, not fired) with the 10s timeout instead of placing a marker. Other categories
         // get a marker at the prompt location, converted by the same mapper.
         if (roadClosed) {
            PromptTimer timer = this.retryHelper;
            timer.cancel();
            timer.attempts = 0;
            timer.fired = false;
            timer.start(timeout);
         } else {
            ((NavigationReporter)reportListener)
               .sendMarkerIcon(
                  promptState.location(),
                  (IncidentKind)mapper.convert(this.incidentType)
               );
         }

         ChangeNotifier.notifyChanged(this);
      }
   }
}
