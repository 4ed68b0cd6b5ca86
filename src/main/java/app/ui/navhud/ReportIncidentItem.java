/*
 * A list item that offers incident reporting, shown with day and night triangle icons and the
 * report-incident label, and keyed by the report-incident key. It keeps the collaborators it is
 * given, holds its registration state in an atomic reference that starts at UNREGISTERED, and
 * builds an AutoCancelListener and a timeout dispatcher that share its retry scheduler.
 * refreshTint() keeps the icon's tint in step with the current theme and always invalidates the
 * item's binding.
 */
package app.ui.navhud;

import app.adapter.HttpClientFactory;
import app.async.ListenerFuture;
import app.dispatch2.ActionDispatcher;
import app.geometry2.ServiceHelper;
import app.incident2.RefreshScheduler;
import app.incident2.SlidingWindowLimiter;
import app.incidents.NavigationFlags;
import app.logging.NativeLoader;
import repository.RouteRepository;
import app.signal.SignalHolder;
import app.traffic.RoadStretchListener;
import app.ui.list.BaseListItem;
import app.adapter.ViewBindings;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.ColorValue;
import app.ui.resources.Resource;
import app.ui.resources.ResourceCache;
import app.ui.settings.SettingsStore;
import app.ui.tint.TintMode;
import app.common.CommonUtils;
import navigation.keys.KeyConstants;

import android.content.Context;
import android.view.View;

import beyondHal2000.hanyan.R;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ReportIncidentItem extends BaseListItem implements RoadStretchListener {
    public static final NativeLoader logTag = NativeLoader.forSubsystem("com.google.android.libraries.navigation.internal.abj.h");
    public final Context context;
    public final HttpClientFactory controller;
    public final ServiceHelper reporter;
    public final SettingsStore preferences;
    public final SlidingWindowLimiter sessionPrefs;
    /**
     * Held in an AtomicReference so the state can be read and replaced as single atomic steps.
     */
    public final AtomicReference registrationState = new AtomicReference(RegistrationState.UNREGISTERED);
    public final Executor executor;
    public final SignalHolder counter;
    public final RefreshScheduler retryTimer;
    public final ListenerFuture locationProvider;
    public final AutoCancelListener autoCancel;
    public final NavigationFlags navigationFlags;
    public final ActionDispatcher timeoutListener;
    /**
     * Field initialisers run before the constructor body, so this dispatcher exists before any
     * other field is assigned.
     */
    public final ActionDispatcher callbackListener = new ActionDispatcher(3, this);

    public ReportIncidentItem(final Context context, final HttpClientFactory controller, final ServiceHelper reporter, final SlidingWindowLimiter sessionPrefs, final SettingsStore preferences, final RefreshScheduler retryTimer, final Executor executor, final SignalHolder counter, final NavigationFlags navigationFlags, final ListenerFuture locationProvider) {
        // The super call must come first, so the icon, label and key are resolved from the context
        // before any field here is set.
        super(TintMode.NO_TINT_ON_WHITE_WITH_GREY_SHADOW, CommonUtils.dayNightDrawableRes(R.drawable.ic_triangle_report_incident_day_32, R.drawable.ic_triangle_report_incident_night_32), context.getString(R.string.MENU_SHOW_REPORT_INCIDENT), RouteRepository.of(KeyConstants.REPORT_INCIDENT));
        View.generateViewId();
        this.context = context;
        this.reporter = reporter;
        this.controller = controller;
        this.preferences = preferences;
        this.retryTimer = retryTimer;
        this.executor = executor;
        this.sessionPrefs = sessionPrefs;
        this.counter = counter;
        this.navigationFlags = navigationFlags;
        this.locationProvider = locationProvider;
        // Both listeners hold the same retryTimer, so scheduling done by one is seen by the other.
        this.autoCancel = new AutoCancelListener(this, navigationFlags, counter, retryTimer);
        this.timeoutListener = new ActionDispatcher(4, this, retryTimer);
    }

    /**
     * A dark theme picks the black-background mode and any other theme the white one; the icon is
     * rebuilt only when the mode changes.
     */
    public final void refreshTint() {
        TintMode mode;
        if (this.preferences.isDarkTheme()) {
            mode = TintMode.NO_TINT_ON_BLACK_WITH_WHITE_SHADOW;
        } else {
            mode = TintMode.NO_TINT_ON_WHITE_WITH_GREY_SHADOW;
        }

        if (mode != this.tintMode) {
            this.tintMode = mode;
            ColorValue tint = mode.colorValue;
            DrawableResource icon = this.baseIcon;
            // A mode with no colour value shows the base icon untinted; otherwise the base icon is
            // tinted src-in with that colour, never the already tinted one.
            if (tint != null) {
                ResourceCache cache = Resource.drawableCache;
                this.icon = DrawableFactory.tintSrcIn(icon, tint);
            } else {
                this.icon = icon;
            }
        }

        ViewBindings.invalidateBinding(this);
    }
}
