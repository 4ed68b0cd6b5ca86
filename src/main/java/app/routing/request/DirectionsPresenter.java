/*
 * Presents one scheduled incident item. The constructor installs a dismiss card, and createPrompt
 * asks the traffic prompt helper for the incident's preroll sound. start builds this prompt's
 * logging parameters from who reported the incident and when, after super.start has run.
 */
package app.routing.request;

import android.content.Context;

import app.config7.RouteMode;
import app.core.TrackerHolder;
import app.incident.Incident;
import app.maps.util.MapsUtils;
import app.navigation.events.IncidentSchedulableItem;
import app.navigation.events.TrafficPromptHelper;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import app.values.IntValue;

import com.google.android.libraries.navigation.internal.proto.v_2;

import config.suppliers.ClientParameters;

import dispatch.Dispatcher;

import app.future.ClockSource;

import java.util.concurrent.Executor;

import logging.NativeLoader;

import logging.VisualElements;

import levels.LogLevel;

import app.logging.RepositoryFactory;
import app.logging.LoggingExtras;
import app.logging.LoggingExtrasBuilder;
import repository.RouteRepository;

import prompts.Prompt;

import registry.RegistryOwner;

import speech.PromptFactory;

import util.Checks;

/** Prompt for a scheduled incident. */
public class DirectionsPresenter extends MapFragment<IncidentSchedulableItem> {

  public final TrafficPromptHelper factory;

  public DirectionsPresenter(
      Context context,
      IncidentSchedulableItem incidentSchedulableItem,
      RegistryOwner registryOwner,
      ClientParameters clientParameters,
      Dispatcher dispatcher,
      PromptFactory scheduler,
      RepositoryFactory routeCache,
      TrackerHolder factory,
      ClockSource trackingArea,
      Executor executor,
      TrafficPromptHelper incidentPromptFactory) {
    super(
        incidentSchedulableItem,
        context,
        registryOwner,
        clientParameters,
        dispatcher,
        scheduler,
        context.getResources(),
        routeCache,
        factory,
        trackingArea,
        executor);
    this.factory = incidentPromptFactory;
    // The prompt's dismiss card: it finishes the prompt and dismisses the item it shows.
    ThreadLocalHolder dismiss = this.newBuilder(true);
    // finish runs before the item's dismissAction, and a null dismissAction is skipped, so
    // dismissing also works for items that carry no action.
    dismiss.callback = () -> {
      finish();
      Runnable action = incidentSchedulableItem.dismissAction;
      if (action != null) {
        action.run();
      }
    };
    this.setPrimaryCard(dismiss.build());
  }

  @Override
  public final Prompt createPrompt() {
    // model is the IncidentSchedulableItem passed to the constructor. If its incident is null,
    // buildPrerollSound receives null.
    Incident incident = model.incident;
    return factory.buildPrerollSound(incident);
  }

  @Override
  public final void start() {
    super.start();
    NativeLoader nativeLoader = RouteRepository.LOGGER;
    v_2 messageRequestBuilder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
    LoggingExtrasBuilder builder = LoggingExtras.builder();

    Incident incident = model.incident;

    String reportedBy = incident.reportedBy;
    String reportedAt = incident.reportedAt;
    // An empty reportedAt is treated like a missing one: it is passed on as null and hasReportedAt
    // is false. A non-empty value is passed unchanged with hasReportedAt true.
    boolean reportedAtMissing = Checks.isNullOrEmpty(reportedAt);
    if (true == reportedAtMissing) reportedAt = null;
    boolean hasReportedAt = !reportedAtMissing;

    IntValue downloadSource = VisualElements.DIRECTIONS_INCIDENT;
    RouteRequest messageRequest = (RouteRequest) messageRequestBuilder.u();
    LoggingExtras options = builder.build();
    RouteMode mode = RouteMode.DIRECTIONS;

    RouteRepository helper =
        new RouteRepository(null, reportedAt, hasReportedAt, reportedBy, downloadSource, messageRequest, mode, options, null);
    // An invalid parameter set is only logged as a warning; it is still stored in loggingParams
    // below.
    if (!helper.isValid()) {
      // Guess: the tree's logs.LogTags.DEFAULT read as the warning level, as the other presenters log this message.
      MapsUtils.logWarning(LogLevel.WARNING,
                                   "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity",
                                   '\u0353',
                                   RouteRepository.LOGGER);
    }
    // Assigned after super.start returns, so any logging parameters set during super.start are
    // replaced.
    loggingParams = helper;
  }
}
