/*
 * Drives a presenter from the integer mode of its ScreenState model. In mode 1 it is active, and
 * start registers lifecycleObserver with the registry. Mode 2 shows a load-error card with a 5000
 * ms timeout, and mode 3 hands off to the subclass's loadContent. start and stop are synchronized
 * and pair up through the started flag, so stop only unregisters after a start that actually
 * registered.
 */
package app.routing.request;

import android.content.Context;
import android.content.res.Resources;

import app.adapter.ViewBindings;
import app.common.CommonUtils;
import app.core.TrackerHolder;
import collect.ProviderFactory;
import collect.ActivityMap;
import app.dispatch2.RouteDetailsDispatch;
import app.eventbus.ListenerBinding;
import app.factory.StoreFactory;
import app.values.IntValue;

import beyondHal2000.hanyan.R;

import config.suppliers.ClientParameters;

import dispatch.Dispatcher;

import app.future.ClockSource;

import java.util.concurrent.Executor;

import logging.VisualElements;

import app.logging.RepositoryFactory;
import repository.RouteRepository;

import registry.ListenerRegistry;
import registry.RegistryOwner;

import speech.PromptFactory;

import screens.ScreenState;

import threading.ThreadExecutors;

/** Base for prompts that wait for their content to load and show an error when loading fails. */
public abstract class BaseNavigationPresenter<T extends ScreenState> extends MapFragment<T> {

  public final ParentRef lifecycleObserver = new ParentRef(this);
  /**
   * Set only in the mode 1 branch of start. stop reads it to decide whether there is a
   * registration to undo.
   */
  public boolean started;

  public BaseNavigationPresenter(
      T mapHost,
      Context context,
      RegistryOwner registryOwner,
      ClientParameters clientParameters,
      Dispatcher dispatcher,
      PromptFactory scheduler,
      Resources resources,
      RepositoryFactory routeCache,
      TrackerHolder factory,
      ClockSource trackingArea,
      Executor executor) {
    super(
        mapHost,
        context,
        registryOwner,
        clientParameters,
        dispatcher,
        scheduler,
        resources,
        routeCache,
        factory,
        trackingArea,
        executor);
  }

  @Override
  public synchronized void start() {
    if (((ScreenState) model).mode != 1) {
      refreshState(false);
    } else {
      started = true;

      ListenerRegistry registry = (ListenerRegistry) registryOwner;
      // The registration maps StoreFactory to a dispatch tied to ThreadExecutors.UI_THREAD and an
      // executor binding built from it.
      java.util.Map uiExecutor =
          ProviderFactory.of(ThreadExecutors.UI_THREAD, threadProvider);
      ActivityMap builder = new ActivityMap(1);
      builder.put(
          StoreFactory.class,
          new RouteDetailsDispatch(
              StoreFactory.class,
              lifecycleObserver,
              ThreadExecutors.UI_THREAD,
              ListenerBinding.bindingExecutor(ThreadExecutors.UI_THREAD, uiExecutor)));
      ProviderFactory providerMap = builder.build();

      registry.register(lifecycleObserver, providerMap);
    }
    super.start();
  }

  @Override
  public synchronized void stop() {
    if (started) {
      started = false;
      ListenerRegistry registry = (ListenerRegistry) registryOwner;
      registry.unregister(lifecycleObserver);
    }
    super.stop();
  }

  public final void refreshState(boolean synthesize) {
    int mode = ((ScreenState) model).mode;
    int index = mode - 1;
    if (mode == 0) {
      // Mode 0 is not valid here, and throwing null raises a NullPointerException.
      throw null;
    }
    // index is mode minus one. Index 1 (mode 2) builds the error screen, index 2 (mode 3) loads
    // content, and mode 1 or any larger value changes nothing in this block.
    if (index != 1) {
      if (index == 2) {
        loadContent();
      }
    } else {
      IntValue v1 = VisualElements.LOAD_ERROR;
      IntValue v2 = VisualElements.LOAD_ERROR_ACTION;
      loggingParams = RouteRepository.of(v1);
      ThreadLocalHolder builder = newBuilder(true);
      builder.loggingParams = RouteRepository.of(v2);

      setPrimaryCard(builder.build());

      title = resources.getString(R.string.UNABLE_TO_LOAD_DATA);
      setIcon(CommonUtils.dayNightDrawableRes(R.drawable.quantum_ic_error_grey600_24, R.drawable.quantum_ic_error_white_24));
      timeoutMillis = 5000L;
    }
    // onUserInteraction is called only when synthesize is set and the clock is not running. The
    // binding is invalidated in every case, so the view picks up any new title, icon or card.
    if (synthesize && !clock.isRunning()) {
      onUserInteraction();
    }
    ViewBindings.invalidateBinding(this);
  }

  @Override
  public final Boolean isActive() {
    return ((ScreenState) model).mode == 1;
  }

  public abstract void loadContent();
}
