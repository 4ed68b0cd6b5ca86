/*
 * Runs one of many unrelated jobs, picked in run() by the int kind, against a target and an
 * argument fixed at construction. The jobs span pick logging, label refresh, overflow menu
 * opening, retry handling, overlay and tile layer setup, floor picker updates, a quota status
 * check, an offline fetch failure, flag snapshot updates, lazy loading of package metadata from
 * assets, and the continuation, listener and callable steps of a task chain. Several jobs queue
 * further work: kind 12 posts a TaskRunnable of kind 11, kind 13 posts one of kind 14 on a view,
 * and kinds 23 and 27 chain onto the task a continuation returns. Kinds with no case (0, 2, 4, 5,
 * 9, 19 or above 28) make run() return having done nothing.
 */
package app.map.dispatch;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.n_2;

import cache.StateCache;

import app.channel.TaggedDispatcher;

import collect.ActivityDefaults;
import collect.ActivityMap;
import collect.CollectionUtils;
import collect.DefaultState;
import immutable.FrozenMap;
import collect.ImmutableMap;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b2_2;
import com.google.android.libraries.navigation.internal.proto.m2_2;
import com.google.android.libraries.navigation.internal.proto.o1_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.u1_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.traffic.convert.RouteConverters;

import delegate.MenuCallback;
import app.delegate.MultiDelegate;
import delegate.OverlayReadyCallback;
import delegate.RemoteRegistrar;

import app.delegate2.IndoorLevelResolver;

import diagnostics.Distance2;

import navigation.api.NavEventDispatcher;

import executors.DirectExecutor;

import fetch.FetchCallback;
import net.eldatra.error.FetchError;
import fetch.FetchRequest;

import flags.PackageCheck;

import fragment.MenuContributor;

import future.AbstractTaskFuture;
import app.future.BaseFuture;
import future.DelegatingValue;
import future.ResultFuture;
import future.TaskFuture;

import app.proto10.GestureType;

import interaction.EventSink;
import interaction.GestureEvent;
import interaction.Params;
import interaction.RouteRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import navigation.keys.KeyConstants;

import labeling.adapter.LabelEventDispatcher;
import labeling.adapter.LabelManager;
import labeling.adapter.LabelSession;

import app.level.Building;

import logging.InteractionRecorder;

import app.map3.FloorPickerView;
import map.ItemListPresenter;
import app.map3.OverlayFactory;
import map.OverlayRegistry;
import map.QuotaResult;
import map.StreetViewQuotaMonitor;
import app.map3.TierManagedMap;
import map.TileLayer;
import app.map3.ViewStateCallback;

import menu.ActionBarMenuController;
import menu.LabelRequest;
import menu.OverflowMenuPopup;

import menuview.MenuModel;
import menuview.MenuPopup;

import app.proto7.IntEnumB;

import app.overlay4.Anchor;
import app.overlay4.Snapshot;

import panorama.PanoramaState;

import phenotype.ChangeListener;
import phenotype.FlagStore;
import phenotype.PackageMetadata;
import phenotype.PhenotypePackage;
import app.phenotype2.Settings2;

import app.map7.PickListener;

import app.proto3.ItemListMessage;

import app.recorder.RecordPlugin;

import recording.RecordSession;

import remote.RemoteFailure;

import map.render.CameraController;

import route.request.RouteRequestFactory;

import retry.RetryHandler;


import snapshot.SettingsSnapshot;

import app.sqlite.ActionHandler;

import streams.CodedSource;

import styles.MapStyle;

import app.navigation.support.NavUtils;

import tasks.CompleteListener;
import tasks.CompletionHandler;
import tasks.ContinuationListener;
import tasks.FailureListener;
import tasks.RuntimeExecutionFailure;
import tasks.SuccessContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskListener;

import app.navigation7.LocationTracker;
import app.navigation7.LabelBase;

import unnamed.Helpers;

import util.Checks;

/**
 * One runnable that does one of many jobs, chosen by kind. The target and argument are cast to the
 * types that kind expects, so a mismatched pair fails with a ClassCastException only when run()
 * executes, not at construction.
 */
// The kinds of TaskRunnable whose classes are not in the build or that nothing creates (see TaskRunnable).
public final class TaskRunnableKinds implements Runnable
{
    /**
     * Selects the job run() performs and with it the types that target and argument must have; for
     * example, kind 28 needs a TaskImpl target and a Callable argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnableKinds(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Takes the argument before the target.
    public TaskRunnableKinds(int kind, Object argument, Object target, boolean reversed)
    {
        // The boolean is never read. It only gives this overload a signature distinct from the
        // three-Object one, so a caller can supply the two objects in the other order.
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            // Kind 0 (the registry's logInteraction) and the registry constructor are TaskRunnable's.
            // Records only picks in mode 2, as long-press gestures. Without an interaction logger,
            // nothing happens.
            case 1:
            {
                // The target must be a PickListenerRegistry. A null logger ends the job before the
                // argument is even cast to Anchor.
                RouteRequestFactory uE3Logger = ((PickListenerRegistry) this.target).interactionLogger;
                if (uE3Logger != null)
                {
                    Anchor overlayPickResult = (Anchor) this.argument;
                    if (overlayPickResult.mode == 2)
                    {
                        // n0_2.E receives the pick's tag before anything is recorded; its return
                        // value is not kept.
                        n0_2.E(overlayPickResult.tag);
                        GestureEvent gestureType = new GestureEvent(GestureType.LONG_PRESS);
                        RouteRepository viewport = RouteRepository.of(KeyConstants.KEY_108);
                        // The logger's engine is cast to InteractionRecorder for the record call
                        // and its mode supplies the Params; the viewport is looked up by
                        // KeyConstants.KEY_108.
                        EventSink pickTypeEnum = uE3Logger.engine;
                        Params mapViewParams = uE3Logger.mode;
                        ((InteractionRecorder) pickTypeEnum).record(mapViewParams, gestureType, viewport);
                    }
                }
                return;
            }
            case 3:
            {
                // Two LabelRequests are involved. The argument is only reset, while the session
                // refresh and both label walks use the manager's own request, which is read before
                // the lock is taken.
                LabelManager pendingMapRequest = (LabelManager) this.target;
                LabelRequest mapOptions = (LabelRequest) this.argument;
                LabelRequest mapObjectRegistry = pendingMapRequest.request;
                // The reset, the active check and both walks run under the manager's monitor, so
                // other code that locks the same manager never sees them half done.
                synchronized (pendingMapRequest)
                {
                    mapOptions.reset();
                    if (pendingMapRequest.active)
                    {
                        LabelSession mapViewport = (LabelSession) mapObjectRegistry.session;
                        mapViewport.refresh();
                        // Pending labels are visited before placed labels, each through a
                        // LabelEventDispatcher built on the manager's request, with codes 6 and 0
                        // respectively. Both collections must be ActivityDefaults for the forEach
                        // casts.
                        LabelEventDispatcher tileUpdateVisitor = new LabelEventDispatcher(6, mapObjectRegistry);
                        ((ActivityDefaults) mapObjectRegistry.pendingLabels).forEach(tileUpdateVisitor);
                        LabelEventDispatcher cacheUpdateVisitor = new LabelEventDispatcher(0, mapObjectRegistry);
                        ((ActivityDefaults) mapObjectRegistry.placedLabels).forEach(cacheUpdateVisitor);
                    }
                }
                return;
            }
            // Hands the DefaultState unchanged to the PickListener's update.
            case 6:
                ((PickListener) this.target).update((DefaultState) this.argument);
                return;
            case 7:
            {
                // The target is the popup to show; the argument is the menu controller that
                // records it as shownPopup and whose pendingOpen is cleared at the end.
                OverflowMenuPopup accessibilityViewCommand = (OverflowMenuPopup) this.target;
                ActionBarMenuController actionMenuItemView = (ActionBarMenuController) this.argument;
                MenuModel itemInvoker = actionMenuItemView.menu;
                if (itemInvoker != null)
                {
                    MenuCallback menuPresenter = itemInvoker.callback;
                    if (menuPresenter != null)
                    {
                        // The menu, its callback and the ActionMenuView's t are each checked for
                        // null; any null skips straight to the show step below.
                        MultiDelegate overflowPopup = ((ActionMenuView) menuPresenter.menuView).t;
                        if (overflowPopup != null)
                        {
                            Toolbar toolbar = (Toolbar) overflowPopup.host;
                            ActionBarMenuController overflowMenuButton = toolbar.a_3.s;
                            MenuPopup actionMenuPresenter;
                            // The Toolbar's own controller (a_3.s) counts as idle when it is
                            // missing, has no shownPopup, or its popup is not showing; only then
                            // are the contributors in G.a consulted.
                            if (overflowMenuButton == null || (actionMenuPresenter = overflowMenuButton.shownPopup) == null || !actionMenuPresenter.isShowing())
                            {
                                Iterator iterator = toolbar.G.a.iterator();
                                if (iterator.hasNext())
                                {
                                    ((MenuContributor) iterator.next()).getClass();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                View view = actionMenuItemView.menuView;
                // The popup is touched only while the controller's menu view exists and is
                // attached to a window, that is, has a non-null window token.
                if (view != null && view.getWindowToken() != null)
                {
                    // A popup that is already showing is just recorded. One that is not showing is
                    // shown at offset 0,0 and recorded only if it has an anchor; otherwise
                    // shownPopup keeps its old value.
                    if (!accessibilityViewCommand.isShowing())
                    {
                        if (accessibilityViewCommand.anchor != null)
                        {
                            accessibilityViewCommand.show(0, 0, false, false);
                            actionMenuItemView.shownPopup = accessibilityViewCommand;
                        }
                    } else
                    {
                        actionMenuItemView.shownPopup = accessibilityViewCommand;
                    }
                }
                // pendingOpen is cleared whether or not anything was shown, so a later check of it
                // finds no open waiting.
                actionMenuItemView.pendingOpen = null;
                return;
            }
            case 8:
            {
                try
                {
                    // The target is a TaskFuture and the argument is the RetryHandler that may be
                    // called with it.
                    AbstractTaskFuture future = (TaskFuture) this.target;
                    // Handling is skipped only when the future's value is not a DelegatingValue
                    // and its done result is RetryHandler.SENTINEL by identity. Any other result
                    // reaches handle, as does a failed future, whose ExecutionException the empty
                    // catch swallows.
                    if (!(future.value instanceof DelegatingValue) && RouteConverters.getDoneFuture(future) == RetryHandler.SENTINEL)
                    {
                        return;
                    }
                } catch (ExecutionException e)
                {
                }
                ((RetryHandler) this.argument).handle((TaskFuture) this.target);
                return;
            }
            case 10:
            {
                ActionHandler actionHandler = (ActionHandler) this.argument;
                OverlayRegistry registry = (OverlayRegistry) this.target;
                // A destroyed registry gets nothing registered. Otherwise an OverlayReadyCallback
                // for the registry is registered through the handler's target, which must be a
                // RemoteRegistrar.
                if (!registry.destroyed)
                {
                    try
                    {
                        OverlayReadyCallback readyCallback = new OverlayReadyCallback(registry);
                        ((RemoteRegistrar) actionHandler.target).register(readyCallback);
                    } catch (RemoteException remoteException)
                    {
                        // A RemoteException from the register call is rethrown unchecked as
                        // RemoteFailure, so it leaves run() rather than being ignored.
                        throw new RemoteFailure(remoteException);
                    }
                }
                return;
            }
            // Passes the TileLayer's state, read at the moment this runs, to the callback's
            // onItemsUpdated.
            case 11:
                ((ViewStateCallback) this.target).onItemsUpdated(((TileLayer) this.argument).state);
                return;
            case 12:
            {
                OverlayRegistry registry = (OverlayRegistry) this.target;
                OverlayFactory tileOverlayFactory = registry.overlayFactory;
                TileLayer tileLayerWrapper = (TileLayer) this.argument;
                // The factory builds the layer's callback, which is stored on the TileLayer before
                // the follow-up is queued, so the layer already points at its callback when that
                // job runs.
                ViewStateCallback tileOverlay = tileOverlayFactory.createLayer(tileLayerWrapper);
                tileLayerWrapper.callback = tileOverlay;
                Runnable tileUpdater = new TaskRunnable(11, tileOverlay, tileLayerWrapper);
                // The callback update does not run here. It is queued on registry.uiExecutor as a
                // TaskRunnable of kind 11 carrying the callback and the layer.
                registry.uiExecutor.execute(tileUpdater);
                return;
            }
            case 13:
            {
                TaggedDispatcher pickListener = (TaggedDispatcher) this.argument;
                // A listener with no floorPicker drops the pick. Otherwise the dispatcher is
                // posted to the view as a TaskRunnable of kind 14, so it runs later on the view's
                // UI thread rather than inside this call.
                View view2 = (FloorPickerView) ((PickListener) this.target).floorPicker;
                if (view2 != null)
                {
                    view2.post(new TaskRunnable(14, view2, pickListener));
                }
                return;
            }
            case 14:
            {
                FloorPickerView floorPickerView = (FloorPickerView) this.target;
                // A floor picker with no controller ignores the pick.
                IndoorLevelResolver levelListAdapter = floorPickerView.controller;
                if (levelListAdapter != null)
                {
                    TaggedDispatcher pickResult = (TaggedDispatcher) this.argument;
                    // The controller maps the picked dispatcher to a level index before the
                    // buildings are compared.
                    int find = levelListAdapter.resolveIndex(pickResult);
                    Distance2.isLoggable(3, "INDOOR");
                    TaggedDispatcher selected = floorPickerView.selected;
                    // sameBuilding is true when the pick is the selected dispatcher itself or when
                    // both Buildings have equal footprints, and false when nothing is selected.
                    // For example, with selected A and pick B whose footprints are equal, it is
                    // true and the index is bound.
                    boolean sameBuilding = true;
                    if (selected != pickResult)
                    {
                        if (selected != null)
                        {
                            sameBuilding = ((Building) selected.target).footprint.equals(((Building) pickResult.target).footprint);
                        } else
                        {
                            sameBuilding = false;
                        }
                    }
                    if (sameBuilding)
                    {
                        // The level is bound on the current selection, not on the picked
                        // dispatcher, using the index the controller resolved for the pick.
                        floorPickerView.bindLevel(floorPickerView.selected, find);
                    }
                }
                return;
            }
            // Shows the argument String as a message on the map's view controller.
            case 15:
                ((TierManagedMap) this.target).mapViewController.showMessage((String) this.argument);
                return;
            // Updates the presenter with the item list, passing true as the first argument.
            case 16:
                ((ItemListPresenter) this.target).update(true, (ItemListMessage) this.argument);
                return;
            case 17:
            {
                StreetViewQuotaMonitor mapLayerTransactionRegistry = (StreetViewQuotaMonitor) this.target;
                mapLayerTransactionRegistry.threadChecker.check();
                Distance2.isLoggable(4, "c3");
                // quotaStatus is overwritten with the QuotaResult's status before the debug
                // override is read, so the override always has the last word.
                if ((mapLayerTransactionRegistry.quotaStatus = ((QuotaResult) this.argument).status) == 0)
                {
                    throw null;
                }
                // A debug system property can override the status, compared without regard to
                // case: "Blocked" sets 2, "EXCEEDED" sets 3 and "ok" sets 1. An unset or
                // unrecognised value keeps the status taken from the QuotaResult.
                String systemPropertyOrDefault = NavUtils.getSystemPropertyOrDefault("debug.mapview.quota", "");
                String message = Helpers.join("ADB[debug.mapview.quota]=", systemPropertyOrDefault, " => ");
                if ("blocked".equalsIgnoreCase(systemPropertyOrDefault))
                {
                    mapLayerTransactionRegistry.quotaStatus = 2;
                    message.concat("The Google Maps SDK for Android Street View service has been disabled for this application. This might be because of an incorrectly configured project, or an invalid API key. See the Google API console: https://console.developers.google.com, and information about Obtaining an API key: https://developers.google.com/maps/documentation/android-sdk/signup.");
                    message.concat("Map disabled because Quota status is BLOCKED");
                } else if ("exceeded".equalsIgnoreCase(systemPropertyOrDefault))
                {
                    mapLayerTransactionRegistry.quotaStatus = 3;
                    message.concat("The number of requests has exceeded the usage limits for the Google Maps SDK for Android Street View service.");
                    message.concat("Map disabled because Quota is EXCEEDED");
                } else if ("ok".equalsIgnoreCase(systemPropertyOrDefault))
                {
                    mapLayerTransactionRegistry.quotaStatus = 1;
                }
                int status = mapLayerTransactionRegistry.quotaStatus;
                boolean blocked = status == 2;
                if (status == 0)
                {
                    throw null;
                }
                // Only status 2, the value "blocked" sets, disables the panorama state. The flag
                // is written under that state's own monitor, so code that locks the state sees the
                // change.
                if (blocked)
                {
                    PanoramaState streetViewPanoramaOptions = (PanoramaState) mapLayerTransactionRegistry.panoramaProvider.get();
                    synchronized (streetViewPanoramaOptions)
                    {
                        streetViewPanoramaOptions.enabled = false;
                    }
                }
                mapLayerTransactionRegistry.threadChecker.check();
                if (Distance2.isLoggable(4, "c3") && mapLayerTransactionRegistry.quotaStatus == 0)
                {
                    throw null;
                }
                // The status after any override decides what follows: only a value other than 1,
                // which is what "ok" sets, goes on to the listeners.
                int finalStatus = mapLayerTransactionRegistry.quotaStatus;
                boolean ok = finalStatus == 1;
                if (finalStatus == 0)
                {
                    throw null;
                }
                if (!ok)
                {
                    Iterator futureCallback = mapLayerTransactionRegistry.listeners.iterator();
                    if (futureCallback.hasNext())
                    {
                        throw Helpers.unexpected(futureCallback);
                    }
                }
                return;
            }
            case 18:
            {
                // Fails the callback at once with FetchError.NO_CONNECTIVITY and sends nothing.
                // The request it reports is copied from one that carries the argument as payload
                // and a RecordPlugin with no session.
                FetchRequest voidRequestOptions = new FetchRequest();
                voidRequestOptions.payload = this.argument;
                voidRequestOptions.recorder = new RecordPlugin((RecordSession) null);
                FetchRequest voidResponseOptions = new FetchRequest(voidRequestOptions);
                ((FetchCallback) this.target).onError(voidResponseOptions, FetchError.NO_CONNECTIVITY);
                return;
            }
            case 20:
            {
                // The target is the FlagStore to update; the Settings2 comes from the ResultFuture
                // argument through RouteConverters.getDoneFuture.
                FlagStore store = (FlagStore) this.target;
                ResultFuture future = (ResultFuture) this.argument;
                try
                {
                    Settings2 settings = (Settings2) RouteConverters.getDoneFuture(future);
                    StateCache cache = new StateCache(6, 2, 4);
                    // Each run builds a new SettingsSnapshot over the settings, with a new
                    // StateCache(6, 2, 4) whose numbers are passed through as given.
                    SettingsSnapshot snapshot = new SettingsSnapshot(settings, cache);
                    SettingsSnapshot current = store.current;
                    // Double-checked: current is read without the lock and then read again under
                    // it. If another thread stored a snapshot in between, this run falls through
                    // to the comparison with that snapshot.
                    if (current == null)
                    {
                        synchronized (store)
                        {
                            current = store.current;
                            if (current == null)
                            {
                                // Only the first snapshot is stored, and updateCount rises once
                                // for it; this path returns without notifying the change listener.
                                store.current = snapshot;
                                ((AtomicInteger) store.stats.updateCount).incrementAndGet();
                                return;
                            }
                        }
                    }
                    // Later snapshots are compared with store.current by their entries. A flag map
                    // that differs calls onChanged on the provider's listener, if there is one;
                    // this branch does not write store.current.
                    if (!CollectionUtils.sameEntries((ImmutableMap) current.flags, (ImmutableMap) snapshot.flags))
                    {
                        ChangeListener listener = (ChangeListener) store.owner.listenerProvider.get();
                        if (listener != null)
                        {
                            listener.onChanged();
                        }
                    }
                    return;
                } catch (ExecutionException | CancellationException e)
                {
                    e.getCause();
                    Log.w("TaskRunnableKinds", "Settings future did not complete; no snapshot was stored", e);
                }
                return;
            }
            case 21:
            {
                // Builds the shared package table under double-checked locking:
                // PhenotypePackage.packages is read without the lock, then read again under
                // PhenotypePackage.lock, so two threads cannot both scan.
                Context context = ((PackageCheck) this.target).context;
                FrozenMap packages = PhenotypePackage.packages;
                if (packages == null)
                {
                    synchronized (PhenotypePackage.lock)
                    {
                        packages = PhenotypePackage.packages;
                        if (packages == null)
                        {
                            ActivityMap dest = new ActivityMap(4);
                            // An I/O failure ends the scan; a file that fails to parse is skipped.
                            try
                            {
                                // Only names ending in _package_metadata.binarypb inside the
                                // phenotype asset folder are parsed. A null listing leaves the
                                // table empty.
                                String[] names = context.getAssets().list("phenotype");
                                if (names != null)
                                {
                                    for (String name : names)
                                    {
                                        if (name.endsWith("_package_metadata.binarypb"))
                                        {
                                            AssetManager assets = context.getAssets();
                                            try (InputStream stream = assets.open("phenotype/" + name))
                                            {
                                                o_2 unusedRegistry = o_2.b;
                                                int unusedValue = m2_2.a;
                                                o_2 registry = o_2.c;
                                                b0_2 defaultInstance = PackageMetadata.defaultInstance;
                                                // Each file is read through a CodedSource, with 4096
                                                // passed as its size argument, into a fresh message
                                                // from PackageMetadata.defaultInstance.r().
                                                CodedSource input = CodedSource.newInstance(stream, 4096);
                                                b0_2 message = defaultInstance.r();
                                                try
                                                {
                                                    // The schema merges the input into the message and
                                                    // then runs i on it. The handlers below turn
                                                    // failures into a w0 wherever they can, so that the
                                                    // outer catch skips that file.
                                                    u1_2 schema = o1_2.c.b(message);
                                                    schema.e(message, n_2.v(input), registry);
                                                    schema.i(message);
                                                } catch (w0 exception)
                                                {
                                                    w0 failure = exception;
                                                    // A w0 whose a flag is set is rewrapped in a new w0
                                                    // with the same message and the old one as its
                                                    // cause.
                                                    if (failure.a)
                                                    {
                                                        failure = new w0(failure.getMessage(), failure);
                                                    }
                                                    throw failure;
                                                } catch (b2_2 exception)
                                                {
                                                    throw exception.a();
                                                } catch (IOException exception)
                                                {
                                                    // An IOException caused by a w0 rethrows that w0;
                                                    // any other IOException is wrapped in a new w0.
                                                    // Either way a read error during parsing skips the
                                                    // file rather than ending the scan.
                                                    if (exception.getCause() instanceof w0)
                                                    {
                                                        throw (w0) exception.getCause();
                                                    }
                                                    throw new w0(exception.getMessage(), exception);
                                                } catch (RuntimeException exception)
                                                {
                                                    // A RuntimeException not caused by a w0 is rethrown
                                                    // as is. No handler in this method catches it, so it
                                                    // leaves run() and packages stays unset.
                                                    if (exception.getCause() instanceof w0)
                                                    {
                                                        throw (w0) exception.getCause();
                                                    }
                                                    throw exception;
                                                }
                                                b0_2.O(message);
                                                PhenotypePackage entry = new PhenotypePackage(context, (PackageMetadata) message);
                                                // Each parsed package goes into the builder map
                                                // under its PhenotypePackage key.
                                                dest.put((String) entry.key, entry);
                                            } catch (w0 parseFailure)
                                            {
                                            }
                                        }
                                    }
                                }
                            } catch (IOException ioException)
                            {
                            }
                            // The table is frozen from whatever was added, so after an I/O failure
                            // it still holds the files parsed before the failure.
                            packages = PhenotypePackage.packages = dest.build(true);
                        }
                    }
                }
                packages.containsKey((String) this.argument);
                return;
            }
            case 22:
            {
                // A canceled source task cancels the continuation's result task without ever
                // calling the continuation.
                if (((TaskImpl) this.target).canceled)
                {
                    ((ContinuationListener) this.argument).resultTask.cancel();
                } else
                {
                    Object result;
                    try
                    {
                        // The continuation receives the source task itself, not its result, so it
                        // is called for a failed source task as well.
                        result = ((ContinuationListener) this.argument).continuation.then((Task) this.target);
                    } catch (RuntimeExecutionFailure failure)
                    {
                        // A RuntimeExecutionFailure with an Exception cause is unwrapped, so the
                        // result task fails with that cause; with any other cause the wrapper
                        // itself is set.
                        if (failure.getCause() instanceof Exception)
                        {
                            ((ContinuationListener) this.argument).resultTask.setException((Exception) failure.getCause());
                            return;
                        }
                        ((ContinuationListener) this.argument).resultTask.setException(failure);
                        return;
                    } catch (Exception e)
                    {
                        ((ContinuationListener) this.argument).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationListener) this.argument).resultTask.setResult(result);
                }
                return;
            }
            case 23:
            {
                ContinuationListener taskCompletionSourceTask = (ContinuationListener) this.argument;
                TaskImpl resultTask = taskCompletionSourceTask.resultTask;
                Task search;
                try
                {
                    // Here the continuation returns a Task to chain onto rather than a value. Its
                    // failures map onto the result task as in kind 22, but there is no
                    // cancellation check first.
                    search = (Task) taskCompletionSourceTask.continuation.then((Task) this.target);
                } catch (RuntimeExecutionFailure failure)
                {
                    if (failure.getCause() instanceof Exception)
                    {
                        resultTask.setException((Exception) failure.getCause());
                        return;
                    }
                    resultTask.setException(failure);
                    return;
                } catch (Exception e)
                {
                    resultTask.setException(e);
                    return;
                }
                // A null Task fails the chain through the listener's onFailure with a
                // NullPointerException.
                if (search == null)
                {
                    taskCompletionSourceTask.onFailure(new NullPointerException("Continuation returned null"));
                } else
                {
                    // The listener subscribes to the returned task's success and failure on the
                    // direct executor. A CompletionHandler wrapping it is added straight to the
                    // task's listeners, so the returned task must be a TaskImpl, and
                    // flushIfComplete is called right after.
                    DirectExecutor executor = TaskExecutors.direct;
                    search.addSuccessListener(executor, taskCompletionSourceTask);
                    search.addFailureListener(executor, taskCompletionSourceTask);
                    TaskImpl nextTask = (TaskImpl) search;
                    CompletionHandler handler = new CompletionHandler((Executor) executor, (TaskListener) taskCompletionSourceTask);
                    nextTask.listeners.add(handler);
                    nextTask.flushIfComplete();
                }
                return;
            }
            case 24:
                // Kinds 24 to 26 each deliver one outcome of the target Task to the handler's
                // listener while holding the handler's target as a lock: 24 passes the task to
                // onComplete, 25 its exception and 26 its result.
                synchronized (((CompletionHandler) this.argument).target)
                {
                    ((CompleteListener) ((CompletionHandler) this.argument).listener).onComplete((Task) this.target);
                }
                return;
            case 25:
                synchronized (((CompletionHandler) this.argument).target)
                {
                    FailureListener failureListener = (FailureListener) ((CompletionHandler) this.argument).listener;
                    Exception exception = ((Task) this.target).getException();
                    // The exception must be non-null here; Checks.checkNotNull enforces this
                    // before the failure listener is called.
                    Checks.checkNotNull(exception);
                    failureListener.onFailure(exception);
                }
                return;
            case 26:
                synchronized (((CompletionHandler) this.argument).target)
                {
                    ((SuccessListener) ((CompletionHandler) this.argument).listener).onSuccess(((Task) this.target).getResult());
                }
                return;
            case 27:
            {
                // Here the handler's target is the SuccessContinuation itself, applied to the
                // source task's result, which must be a TaskImpl or null.
                CompletionHandler handler = (CompletionHandler) this.argument;
                TaskImpl nextTask;
                try
                {
                    nextTask = ((SuccessContinuation) handler.target).then(((Task) this.target).getResult());
                } catch (RuntimeExecutionFailure failure)
                {
                    if (failure.getCause() instanceof Exception)
                    {
                        handler.onFailure((Exception) failure.getCause());
                        return;
                    }
                    handler.onFailure(failure);
                    return;
                } catch (CancellationException e)
                {
                    // A CancellationException from the continuation cancels the chain through
                    // onCanceled instead of failing it.
                    handler.onCanceled();
                    return;
                } catch (Exception e)
                {
                    handler.onFailure(e);
                    return;
                }
                // A null next task fails the handler with a NullPointerException; otherwise the
                // handler is chained onto it as in kind 23.
                if (nextTask == null)
                {
                    handler.onFailure(new NullPointerException("Continuation returned null"));
                } else
                {
                    DirectExecutor executor = TaskExecutors.direct;
                    nextTask.addSuccessListener(executor, handler);
                    nextTask.addFailureListener(executor, handler);
                    CompletionHandler completion = new CompletionHandler((Executor) executor, (TaskListener) handler);
                    nextTask.listeners.add(completion);
                    nextTask.flushIfComplete();
                }
                return;
            }
            case 28:
            {
                // Runs the Callable and completes the target task with its value. An Exception
                // becomes the task's exception; any other Throwable, such as an Error, is first
                // wrapped in a RuntimeException, since the task is failed with an Exception.
                TaskImpl task = (TaskImpl) this.target;
                try
                {
                    task.setResult(((Callable) this.argument).call());
                } catch (Exception e)
                {
                    task.setException(e);
                } catch (Throwable e)
                {
                    task.setException(new RuntimeException(e));
                }
                return;
            }
        }
    }
}
