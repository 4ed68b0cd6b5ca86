package navigation.setup;

import android.app.Application;

import observation.ChangeNotifier; // Join: app.adapter.HttpClientFactory = observation.ChangeNotifier (guidance s10: one class, its other users point there)

import app.environment2.ConfigFactory;

import app.channel.TaggedHolder;

import app.markers.Releasable;

import config.ConfigProvider;

import functions.TaskDispatcher; // Join: dispatch.TaskDispatcher = functions.TaskDispatcher (as PrefsSchemaAction)

import app.model.ModelState; // Join: model.ModelState = app.model.ModelState (as MaxProgressFunction)

import repository.RouteRepository;

public final class ComponentFactoryImpl implements ComponentFactory {
   public final TaggedHolder provider;

   public ComponentFactoryImpl(TaggedHolder provider) {
      this.provider = provider;
   }

   @Override
   public final AppComponent createComponent(RouteRepository repository, TaskDispatcher dispatcher, Releasable listener, ModelState settings) {
      // The held value must be a ConfigProvider that is also a ConfigFactory, or the cast throws
      // ClassCastException before anything is built.
      Application application = ((ConfigFactory)(ConfigProvider)this.provider.value).getApplication();
      // Every call makes a new HttpClientFactory; none is shared between components.
      ChangeNotifier httpClientFactory = new ChangeNotifier();
      return new AppComponent(application, httpClientFactory, repository, dispatcher, listener, settings);
   }
}
