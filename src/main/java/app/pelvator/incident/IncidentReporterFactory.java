/*
 * Builds an IncidentReporter per prompt, combining the caller's per-prompt arguments with services
 * taken from the shared dependency holder on each create call.
 */
package app.pelvator.incident;

import app.dispatch9.MultiDispatcher;

import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;

import app.future.ClockSource;

import incidentcategories.IncidentCategory;

import app.incidents.HelperProvider;
import app.incidents.StateProvider;

import inject.LazyProviders;
import providers.ValueProvider;

import observation.ChangeNotifier;

import promptdeps.IncidentReporterDependencies;

import app.layer.RouteListener;

import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableResource;

public final class IncidentReporterFactory {
   public final IncidentReporterDependencies dependencies;

   public IncidentReporterFactory(IncidentReporterDependencies dependencies) {
      this.dependencies = dependencies;
   }

   public final IncidentReporter create(
      IncidentCardPresenter host,
      IncidentCategory incidentType,
      int promptKind,
      MultiDispatcher multiDispatcher,
      DrawableResource callback,
      CharSequenceProvider titleText,
      CharSequenceProvider subtitleText
   ) {
      IncidentReporterDependencies deps = this.dependencies;
      // Scheduler, executor, listener, helper and flags are fetched from their providers on every
      // call. The rate limiter provider is instead passed on wrapped by LazyProviders.lazy rather
      // than fetched here. Each reporter gets its own new ChangeNotifier.
      return new IncidentReporter(
         host,
         incidentType,
         promptKind,
         multiDispatcher,
         callback,
         titleText,
         subtitleText,
         (ClockSource)deps.schedulerProvider.get(),
         (ClockSource)deps.executorProvider.get(),
         (RouteListener)deps.listenerProvider.get(),
         LazyProviders.lazy((ValueProvider)deps.rateLimiterProvider),
         (app.incidents.DefaultIncidentHelper)deps.incidentHelperProvider.get(),
         (app.incidents.NavigationFlags)deps.navigationFlagsProvider.get(),
         new ChangeNotifier()
      );
   }
}
