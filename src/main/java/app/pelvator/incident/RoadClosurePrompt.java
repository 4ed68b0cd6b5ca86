/*
 * Shows a road-closure reroute prompt on the map with a decline card and a reroute card; both
 * release the prompt, and the reroute card switches guidance to the alternate route first. The
 * constructor reads the pending closure cause from the NavigationReporter and picks the icon from
 * it. It then pushes route options covering the alternate and current routes to the optional
 * RouteController and starts a 6s PromptTimer. buildParams builds the logging parameters for the
 * prompt and for each card, tagged as a suspected closure or a road closure by that same cause.
 * release clears the controller's options before handing over to the superclass.
 */
package app.pelvator.incident;

import android.content.Context;

import beyondHal2000.hanyan.R;

import app.channel.TaggedDispatcher;

import config.suppliers.ClientParameters;

import collections.Lists;

import com.google.android.libraries.navigation.internal.proto.v_2;

import app.callout.AlternateDisplayMode;

import app.values.IntValue;

import app.enums.IntEnums;

import app.routing2.RouteException;

import app.future.ClockSource;

import app.disruptions.DisruptionType;

import app.incidentdata.IncidentKind;

import app.incidents.IncidentHelper;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Executor;

import metadata.Metadata;

import loggingproto.IncidentDetails;
import loggingproto.IncidentDetailsBuilder;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import loggingproto.UgcEventDetails;
import loggingproto.UgcEventDetailsBuilder;

import levels.LogLevel;
import logging.NativeLoader;
import app.maps.util.MapsUtils;

import observation.ChangeNotifier;

import app.routing.request.ThreadLocalHolder;
import app.routing.request.MapFragment;

import app.dispatch2.MapPlaceholder;

import dispatch.Dispatcher;

import app.proto3.PromptSettings;

import promptstate.RoadClosurePromptState;

import speech.PromptFactory;

import registry.RegistryOwner;

import app.layer.NavigationReporter;
import app.layer.RouteListener;

import app.ui.resources.Resource;

import app.navigation.options.RouteOptions;
import app.navigation.options.Builder;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import navigation.ActiveSession;

import app.navigation.controller.RouteController;

import timers.PromptTimer;

import app.time.TimeSpan;

import app.core.TrackerHolder;

import app.logging.LoggingExtras;
import app.logging.LoggingExtrasBuilder;
import app.logging.RepositoryFactory;
import repository.RouteRepository;

import navigation.keys.KeyConstants;

public final class RoadClosurePrompt extends MapFragment<RoadClosurePromptState> implements ActiveSession {
   public static final Duration promptTimeout = Duration.ofSeconds(6L);
   public static final long delayMillis = 4000L;
   public final Optional stateController;
   public final ChangeNotifier navigationListener;
   /**
    * Raw cause value read once at construction. The icon uses its IntEnums.hash ordinal, while
    * buildParams compares the raw value with 2.
    */
   public final int closureCause;

   public RoadClosurePrompt(
      Context context,
      Optional stateController,
      RoadClosurePromptState promptState,
      RegistryOwner dep2,
      ClientParameters dep3,
      Dispatcher dep4,
      PromptFactory dep5,
      TimeSpan dep6,
      RepositoryFactory dep7,
      TrackerHolder dep8,
      ClockSource dep9,
      Executor dep10,
      MapPlaceholder dep11,
      PromptSettings dep12,
      ChangeNotifier dep13,
      RouteListener routeListener,
      IncidentHelper incidentHelper
   ) {
      super(
         promptState,
         context,
         dep2,
         dep3,
         dep4,
         dep5,
         context.getResources(),
         dep7,
         dep8,
         dep9,
         dep10
      );
      this.stateController = stateController;
      this.navigationListener = dep13;
      int cause = ((NavigationReporter)routeListener).pendingClosurePromptCause;
      this.closureCause = cause;
      // The reroute card (its logging parameters and text, as the route-around-traffic prompt's): the guidance goes on
      // along the prompt's alternate route (the new current route its route options show; none: the route stays), and
      // the prompt is let go.
      ThreadLocalHolder reroute = this.newBuilder(false);
      reroute.loggingParams = this.buildParams(KeyConstants.REROUTE_BUTTON);
      reroute.title = Resource.textOf(context.getString(R.string.ROUTE_AROUND_TRAFFIC_REROUTE));
      reroute.kind = 1;
      // The model is read when the card is clicked, not captured at construction.
      reroute.callback = () -> {
         RoadClosurePromptState offered = this.model;
         if (offered.alternateRoute != null) {
            offered.navigation.reroute(offered.alternateRoute);
         }
         this.release();
      };
      // The timer is created before the cards but started only as the constructor's last step, so
      // the 6s count begins after the route options are pushed.
      PromptTimer timer = new PromptTimer(new TaggedDispatcher(20, this), dep9, dep10);
      // The decline card (the primary one, which the service's declinesuggestion clicks) lets the prompt go.
      ThreadLocalHolder decline = this.newBuilder(true);
      decline.loggingParams = this.buildParams(KeyConstants.DECLINE_BUTTON);
      decline.title = Resource.textOf(context.getString(R.string.ROUTE_AROUND_TRAFFIC_DECLINE));
      decline.kind = 2;
      decline.callback = this::release;
      this.setPrimaryCard(decline.build());
      this.setSecondaryCard(reroute.build());
      title = context.getString(R.string.PELVATOR_UGC_ROAD_CLOSURE_REROUTE_PROMPT_TITLE);
      // The icon variant follows the closure cause.
      int causeOrdinal = IntEnums.hash(this.closureCause);
      byte iconVariant;
      // Ordinal 0 gives variant 2 and ordinal 1 gives variant 3. Any other value throws
      // RouteException(8), which aborts construction before the route options or timer are set up.
      if (causeOrdinal != 0) {
         if (causeOrdinal != 1) {
            throw new RouteException(8);
         }

         iconVariant = 3;
      } else {
         iconVariant = 2;
      }

      this.setIcon(
         IncidentHelper.iconFor(DisruptionType.ROAD_CLOSED, iconVariant)
      );
      RoadClosurePromptState state = this.model;
      // The alternate route comes first and nulls are filtered out. Index 0 therefore points at
      // the alternate when there is one and at the current route otherwise; with neither, the list
      // is empty.
      DurationCalculator[] routes = new DurationCalculator[]{
         state.alternateRoute, state.navigation.currentRoute()
      };
      RouteProgress progress = RouteProgress.create(
         0, Lists.toList(Lists.filterNotNull(java.util.Arrays.asList(routes)))
      );
      Builder optionsBuilder = RouteOptions.builder();
      optionsBuilder.route = progress;
      optionsBuilder.destinationMode = AlternateDisplayMode.SHOW_AS_NEW_CURRENT;
      optionsBuilder.secondaryFlag = true;
      optionsBuilder.flags |= 0xFFFFFF80;
      RouteOptions options = optionsBuilder.build();
      // Without a controller the options are built but not applied; release makes the same null
      // check before clearing them.
      RouteController controller = (RouteController)stateController.orElse(null);
      if (controller != null) {
         RouteController controllerImpl = controller;
         controllerImpl.state.options = options;
         controllerImpl.refresh();
      }

      timer.start(promptTimeout);
   }

   @Override
   public final int getCardType() {
      return 4;
   }

   /**
    * Parameters for the prompt itself, as opposed to the button-specific ones each card is given.
    */
   public final RouteRepository buildDefaultParams() {
      return this.buildParams(KeyConstants.PROMPT);
   }

   /**
    * Nests the incident kind into IncidentDetails (bit 1), that into UgcEventDetails (bit 16384),
    * and that into the LoggingExtras metadata. It then builds a RouteRepository carrying
    * requestType and a RouteRequest with no fields set. Example: closureCause 2 logs
    * INCIDENT_SUSPECTED_CLOSURE, any other value INCIDENT_ROAD_CLOSED.
    */
   public final RouteRepository buildParams(IntValue requestType) {
      NativeLoader logger = RouteRepository.LOGGER;
      v_2 extensionBuilder = (TrafficMessageBuilder)RouteRequest.DEFAULT_INSTANCE.u();
      LoggingExtrasBuilder extraBuilder = LoggingExtras.builder();
      v_2 ugcBuilder = (UgcEventDetailsBuilder)UgcEventDetails.DEFAULT_INSTANCE.u();
      v_2 incidentBuilder = (IncidentDetailsBuilder)IncidentDetails.DEFAULT_INSTANCE.u();
      IncidentKind incidentType;
      if (this.closureCause == 2) {
         incidentType = IncidentKind.INCIDENT_SUSPECTED_CLOSURE;
      } else {
         incidentType = IncidentKind.INCIDENT_ROAD_CLOSED;
      }

      if (!incidentBuilder.b.o()) {
         incidentBuilder.r();
      }

      IncidentDetails details = (IncidentDetails)incidentBuilder.b;
      details.incidentType = incidentType.getNumber();
      details.bitField0_ |= 1;
      IncidentDetails builtDetails = (IncidentDetails)incidentBuilder.u();
      if (!ugcBuilder.b.o()) {
         ugcBuilder.r();
      }

      UgcEventDetails ugcDetails = (UgcEventDetails)ugcBuilder.b;
      ugcDetails.incidentDetails = builtDetails;
      ugcDetails.bitField0_ |= 16384;
      extraBuilder.metadata = Metadata.of((UgcEventDetails)ugcBuilder.u());
      RouteRepository params = new RouteRepository(
         null, null, false, null, requestType, (RouteRequest)extensionBuilder.u(), null, extraBuilder.build(), null
      );
      // An invalid result is only logged as a warning and is still returned to the caller.
      if (!params.isValid()) {
         MapsUtils.logWarning(
            LogLevel.WARNING,
            "Attempted to build invalid UE3 params, see http://links.example/gmm-logging-errors#general-validity",
            '\u0353',
            RouteRepository.LOGGER
         );
      }

      return params;
   }

   @Override
   public final void release() {
      // Setting the options to null and refreshing undoes what the constructor pushed; reset and
      // the superclass release follow in that order.
      Optional controllerOptional = this.stateController;
      RouteController controller = (RouteController)controllerOptional.orElse(null);
      if (controller != null) {
         RouteController controllerImpl = controller;
         controllerImpl.state.options = null;
         controllerImpl.refresh();
      }

      this.reset();
      super.release();
   }
}
