/*
 * Queues navigation alerts keyed by their class and decides when one goes to the alert sink.
 * addAlert dismisses expired alerts, publishes immediate ones at once, or stores the alert and
 * calls showNext. showNext lets the listener set pick a pending alert and publishes it only in
 * muted or minimal audio mode or when its duration ends by suppressedUntil. setSuppressedUntil
 * drops expired alerts, moves that limit and retries. onStart and onStop register and unregister
 * this manager for two UI-thread event types and its listener, and each clears all alerts; shared
 * state is guarded by the instance lock.
 */
package app.alerts2;

import app.alert.SensorHub;
import app.alerts.Alert;
import app.alerts.IncidentAlert;
import app.alerts.RouteEvent;
import app.alertsink.AlertSinkHolder;
import app.alertsink.WeakReferenceHolder;
import app.core3.Preconditions;
import app.common.AlertMap;
import collect.CollectionUtils;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.core.AlertDismissals;
import app.event.dispatch.EventDispatchTask;
import app.eventbus.ListenerBinding;
import app.eventbus.ListenerRegistry;
import app.eventbus.RegistryOwner;
import app.future.ClockSource;
import guidance.AudioMode;
import app.incident.Incident;
import app.incidents.IncidentPredicate2;
import app.incidents.NavigationFlags;
import app.listeners.AlertListenerSet;
import app.navevents.ProviderFactory;
import nav.actions.NavigationHelper;
import app.navigation.events.ExpireStateTask;
import app.navigation.events.ExpiryReason;
import app.navigation.events.PromptStateStore;
import app.proto3.NavigationOptions2;
import app.support.AppHelper;
import threading.ThreadExecutors;
import app.time.TimeSpan;
import app.trip.TripEventSource;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class AlertManager implements AlertMonitor {
    public final AlertSinkHolder alertSink;
    public final AlertListenerSet listenerRegistry;
    public final RegistryOwner eventBus;
    public final ClockSource scheduler;
    public final SensorHub modeProvider;
    public final NavigationFlags config;
    public final PromptStateStore stateStore;
    public final TimeSpan clock;
    public final WeakReferenceHolder weakHolder;

    public final AppHelper activeListener;

    /**
     * Pending alerts keyed by each alert's class, so one class has at most one pending alert; it
     * is built over a new insertion-ordered LinkedHashMap.
     */
    public final AlertMap alerts;
    /**
     * Upper limit in clock milliseconds by which a non-muted alert must finish; clearAlerts resets
     * it to Long.MAX_VALUE, which sets no limit until setSuppressedUntil supplies one.
     */
    public long suppressedUntil;
    /**
     * In audio modes other than muted or minimal, showNext tries an alert only once elapsedMillis
     * has reached this value; clearAlerts resets it to 0.
     */
    public long lastCheckedTime;

    public AlertManager(RegistryOwner eventBus, AlertSinkHolder alertSink, ClockSource scheduler, TimeSpan clock, AlertListenerSet listenerRegistry, NavigationFlags config, SensorHub modeProvider, PromptStateStore stateStore, WeakReferenceHolder weakHolder) {
        LinkedHashMap hashMap;

        hashMap = new LinkedHashMap();

        this.alerts = new AlertMap(hashMap);
        this.activeListener = new AppHelper();

        this.eventBus = eventBus;
        this.alertSink = alertSink;
        this.scheduler = scheduler;
        this.clock = clock;
        this.listenerRegistry = listenerRegistry;
        this.config = config;
        this.modeProvider = modeProvider;
        this.stateStore = stateStore;
        this.weakHolder = weakHolder;
    }

    @Override
    public final synchronized void setActive(boolean active) {
        // Activation is refused with no change only when speed warnings are enabled and the debug
        // flag is off; in every other case, and always when deactivating, pending alerts are
        // cleared.
        if (active) {
            int i;
            if (!config.isSpeedWarningEnabled() || (config.isSpeedWarningEnabled() && ((NavigationOptions2) config.pelvaTorParams.getHandle()).debug)) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                return;
            }
        }
        AlertMap alertMap = this.alerts;
        if (!alertMap.isEmpty()) {
            // Each pending alert is dismissed through ON_CLEAR before the map is emptied; null is
            // published afterwards even when nothing was pending.
            alertMap.values().forEach(AlertDismissals.ON_CLEAR);
            alertMap.clear();
        }
        this.publishAlert(null);
    }

    @Override
    public final void onStart(NavigationHelper navigationHelper) {
        ThreadExecutors uiExecutor;
        java.util.Map boundExecutor;
        uiExecutor = ThreadExecutors.UI_THREAD;
        boundExecutor = collect.ProviderFactory.of(uiExecutor, this.scheduler);

        ActivityMap mapBuilder = new ActivityMap(1);
        // Subscribes this manager as receiver to ProviderFactory events as task 0 and to
        // TripEventSource events as task 1, both on the UI executor and sharing one bound executor
        // map.
        mapBuilder.put(ProviderFactory.class, new EventDispatchTask(0, ProviderFactory.class, this, uiExecutor,
                ListenerBinding.bindingExecutor(uiExecutor, boundExecutor), 10));
        mapBuilder.put(TripEventSource.class, new EventDispatchTask(1, TripEventSource.class, this, uiExecutor,
                ListenerBinding.bindingExecutor(uiExecutor, boundExecutor), 10));
        RegularProviderFactory providerMap = mapBuilder.build();
        ((ListenerRegistry) this.eventBus).register(this, providerMap);
        // The listener set is changed under the instance lock, the same lock showNext holds while
        // that set selects an alert.
        synchronized(this) {
            AlertListenerSet registry = this.listenerRegistry;
            AppHelper listener = this.activeListener;
            registry.listeners.add(listener);
        }
        this.clearAlerts();
    }

    @Override
    public final void onStop(boolean z) {
        // Removes the listener before unregistering from the event bus, which reverses onStart,
        // and then clears all alerts; the boolean is not read.
        synchronized(this) {
            AlertListenerSet registry = this.listenerRegistry;
            AppHelper listener = this.activeListener;
            registry.listeners.remove(listener);
        }
        ((ListenerRegistry) this.eventBus).unregister(this);
        this.clearAlerts();
    }

    @Override
    public final synchronized void deactivate() {
        this.setActive(false);
    }

    @Override
    public final void dismissIncident() {
        synchronized(this) {
            // Only the alert stored under RouteEvent.class is removed and dismissed; if none is
            // pending, nothing happens.
            Alert alert = (Alert) this.alerts.remove(RouteEvent.class);
            if (alert == null) {
                return;
            }
            alert.dismiss();
        }
    }

    public final void showNext() {
        synchronized(this) {
            Alert alert = this.listenerRegistry.selectAlert((Collection) this.alerts.values());

            if (alert != null) {
                AudioMode mode = this.modeProvider.getMode();
                // r1 is 1 in muted or minimal mode; then the lastCheckedTime gate is skipped and
                // the alert counts as fitting whatever its duration.
                int r1 = mode != AudioMode.MUTED && mode != AudioMode.MINIMAL ? 0 : 1;
                if (r1 != 0 || this.clock.elapsedMillis() >= this.lastCheckedTime) {
                    boolean fits;
                    synchronized (this) {
                        AudioMode currentMode = this.modeProvider.getMode();
                        if (currentMode == AudioMode.MUTED || currentMode == AudioMode.MINIMAL) {
                            fits = true;
                        } else {
                            Duration duration = alert.getDuration();
                            // Example: elapsed 1000 and duration 3000 give 4000, which fits a
                            // suppressedUntil of 5000 but not one of 3500.
                            fits = this.clock.elapsedMillis() + duration.toMillis() <= this.suppressedUntil;
                        }
                    }
                    if (fits) {
                        this.publishAlert(alert);
                        return;
                    }
                    alert.getDuration().toMillis();
                    this.clock.elapsedMillis();
                    // An alert that does not fit stays queued; for an incident alert, a task that
                    // records the incident as expired because of the guidance window, with its id
                    // and active flag, also runs on the prompt state store's executor.
                    if (alert instanceof IncidentAlert) {
                        IncidentAlert incAlert = (IncidentAlert) alert;
                        PromptStateStore store = this.stateStore;
                        Incident incident = incAlert.incident;
                        ExpiryReason reason = ExpiryReason.EXPIRED_DUE_TO_GUIDANCE_WINDOW;
                        Preconditions.checkNotNullParameter("trafficIncidentMetadata", incident);
                        long id = incident.id;
                        boolean active = incident.active;
                        ExpireStateTask task = new ExpireStateTask(store, active, id, reason);
                        store.executor.execute(task);
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void reset() {
        AlertMap alertMap;
        ActivityDefaults pruned;

        alertMap = this.alerts;
        if (!alertMap.isEmpty()) {
            // Alerts passing ACTIVE_INCIDENT_CHECK are copied first, so they can be dismissed with
            // ON_PRUNE and then removed through values().removeAll without altering the collection
            // being walked.
            pruned = DefaultState.copyOf(CollectionUtils.filter(alertMap.values(), IncidentPredicate2.ACTIVE_INCIDENT_CHECK));
            if (!pruned.isEmpty()) {
                pruned.size();
                pruned.forEach(AlertDismissals.ON_PRUNE);
                alertMap.values().removeAll(pruned);
            }
        }
        Reference reference = (WeakReference) this.weakHolder.ref.get();
        // A live referent cannot be handled and fails as a cast error.
        if (reference != null && reference.get() != null) {
            throw new ClassCastException();
        }
    }

    public final synchronized void clearAlerts() {
        AlertMap alertMap;
        alertMap = this.alerts;
        // Each pending alert is dismissed through ON_RESET; then both timing fields are reset, so
        // the next alert faces no wait and no upper limit.
        alertMap.values().forEach(AlertDismissals.ON_RESET);
        alertMap.clear();
        this.lastCheckedTime = 0L;
        this.suppressedUntil = Long.MAX_VALUE;
        this.publishAlert(null);
    }

    /**
     * A null alert is passed straight to the sink, while a non-null alert is published and then
     * its class entry is removed from the queue; every call in this class is made with the
     * instance lock held.
     */
    public final void publishAlert(Alert alert) {
        AlertSinkHolder holder = this.alertSink;
        if (alert != null) {
            Reference reference = (WeakReference) holder.weakHolder.ref.get();
            if (reference != null && reference.get() != null) {
                throw new ClassCastException();
            }
            holder.sink.publish(alert);
            this.alerts.remove(alert.getClass());
            return;
        }
        holder.sink.publish(null);
    }

    @Override
    public final synchronized void addAlert(Alert alert) {
        Reference reference = (WeakReference) this.weakHolder.ref.get();
        if (reference != null && reference.get() != null) {
            throw new ClassCastException();
        }
        if (alert.equals(null)) {
            return;
        }
        if (alert.getExpiryTime().isBefore(this.clock.start())) {
            alert.dismiss();
            return;
        }
        // Immediate alerts bypass the queue, the audio mode and the timing checks and go straight
        // to the sink.
        if (alert.isImmediate()) {
            this.alertSink.sink.publish(alert);
            return;
        }
        this.alerts.putEntry(alert.getClass(), alert);
        this.showNext();
    }

    @Override
    public final synchronized void setSuppressedUntil(long l) {
        Iterator iterator = this.alerts.values().iterator();
        while (iterator.hasNext()) {
            Alert alert = (Alert) iterator.next();
            if (alert.getExpiryTime().isBefore(this.clock.start())) {
                alert.dismiss();
                iterator.remove();
            }
        }
        // The new limit is set after expired alerts are dropped, so the retry in showNext chooses
        // only among alerts not yet expired.
        this.suppressedUntil = l;
        this.showNext();
    }
}
