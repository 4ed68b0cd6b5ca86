package navigation.setup;

import android.app.Application;

import observation.ChangeNotifier;

import app.environment2.ConfigFactory;

import app.channel.TaggedHolder;

import app.markers.Releasable;

import config.ConfigProvider;

import functions.TaskDispatcher;

import app.model.ModelState;

import repository.RouteRepository;

/**
 * Reads the Application from its provider on every createComponent call and builds each component
 * with a new ChangeNotifier.
 */
public final class ComponentFactoryImpl implements ComponentFactory {
   public final TaggedHolder provider;

   public ComponentFactoryImpl(TaggedHolder provider) {
      this.provider = provider;
   }

   @Override
   public final AppComponent createComponent(RouteRepository repository, TaskDispatcher dispatcher, Releasable listener, ModelState settings) {
      // The provider's value must be a ConfigFactory, or this cast throws ClassCastException.
      Application application = ((ConfigFactory)(ConfigProvider)this.provider.value).getApplication();
      ChangeNotifier httpClientFactory = new ChangeNotifier();
      return new AppComponent(application, httpClientFactory, repository, dispatcher, listener, settings);
   }
}
