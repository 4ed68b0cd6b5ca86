/*
 * Drives the incident-report prompt on the map. The constructor builds the category list through
 * ServiceHolder and, when location reporting is on, splits it into collapsed and overflow lists.
 * It also sets the title, an optional safety hint, the primary card and an optional cooldown
 * banner. onStart records the incident types on offer in settings, choosing hidden or shown types
 * by the feature flags, then sets pending; onStop clears it. submitReport creates an
 * IncidentReporter for the chosen category, and scrollToTop restores the title and resets the
 * views. Each of these four methods calls ChangeNotifier.notifyChanged(this) so bound views
 * refresh.
 */
package app.pelvator.incident;

import android.content.Context;
import android.view.View;

import app.future.ClockSource;

import beyondHal2000.hanyan.R;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.routing.request.MapFragment;
import app.routing.request.MenuFactory;
import app.routing.request.MenuItem;
import app.routing.request.ThreadLocalHolder;
import app.routing.request.UgcCooldownInfo;

import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.RequestOptions;

import observation.ChangeNotifier;
import app.adapter.ListCollector;
import app.adapter.ViewBindings;

import app.ui.resources.Resource;
import app.ui.resources.TextValue;
import app.ui.resources.DrawableFactory;

import app.channel.TaggedHolder;
import app.callbacks.PresenterCallback;
import app.plugin.ServiceHolder;

import app.incidents.DefaultIncidentHelper;
import app.incidents.IncidentConfigProvider;
import app.incidents.IncidentHelper;
import app.incidents.NavigationFlags;
import app.incidents.NewIconInfo;

import app.layer.NavigationReporter;
import app.layer.RouteListener;

import app.mapping.IncidentMappers;

import navigation.setup.ComponentFactory;

import app.core.TrackerHolder;

import navigation.keys.KeyConstants;

import app.dispatch9.MultiDispatcher;

import map.functions.RequestHolder;

import config.suppliers.ClientParameters;

import config.ConfigProvider;
import app.inject.ProviderHolder;

import app.config.ClientConfig;

import app.registry.RegistryOwner;

import app.session.MapSession;

import app.requestinfo.RequestInfo;
import incidentcategories.IncidentCategory;

import app.cards.CardView;

import app.routes.RouteCache;
import repository.RouteRepository;

import app.viewport.Viewport;

import app.map.control.MapController;

import app.settings.EnumSetKey;
import app.settings.GmmSettings;
import app.settings.IntKey;
import app.settings.SettingDefaults;
import app.settings.SettingKeys;
import app.settings.SettingsStore;

import app.incidentdata.IncidentKind;

import collect.ActivityDefaults;
import app.collect.CollectionUtils;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;
import collect.ListCollectors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class IncidentCardPresenter extends MapFragment<MapSession> implements CardView, model.PromptModel, app.pelvator.holder.IncidentCardHolder {
    /**
     * Creates the IncidentReporter for each submitted category.
     */
    public final IncidentReporterFactory cardFactory;
    public final NavigationFlags featureFlags;
    public final IncidentHelper incidentData;
    public final RouteListener navigationReporter;
    public final ComponentFactory resourceMapper;
    public final ClientConfig clientConfig;
    public final GmmSettings prefs;
    public final ServiceHolder adapter;
    public final ChangeNotifier refresher;

    /**
     * Items after the seventh when location reporting is on and the list has more than seven
     * items; otherwise stays empty.
     */
    public DefaultState overflowItems;
    /**
     * Either the first seven items plus the More item or the whole list; stays empty without
     * location reporting, where getVisibleItems uses the adapter list instead.
     */
    public DefaultState collapsedItems;
    /**
     * True from onStart until onStop or submitReport.
     */
    public boolean pending = false;
    /**
     * Created only when the host has cooldown enabled.
     */
    public UgcCooldownInfo cooldownBanner;
    /**
     * Replaced on each submitReport call.
     */
    public IncidentReporter activeReporter;

    /**
     * Half the category count rounded up, capped at 4 with location reporting; e.g. 9 items give
     * 5, or 4 with the cap, and 0 items give 0.
     */
    public final int previewCount;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        int timeout = SettingDefaults.TIMEOUT;
    }

    public final int getLayoutId() {
        return 8;
    }

    public IncidentCardPresenter(Context context, MapSession host, RequestHolder requestHolder,
            ClientConfig clientConfig, RegistryOwner registryOwner, GmmSettings settings,
            Viewport viewport, MapController mapController, RouteCache routeCache,
            TrackerHolder trackerHolder, ClockSource clock, Executor executor,
            MenuFactory menuFactory, IncidentReporterFactory cardFactory, ClientParameters clientParameters,
            RouteListener navigationReporter, NavigationFlags featureFlags,
            IncidentHelper incidentData,
            ComponentFactory resourceMapper, ChangeNotifier refresher) {
        super(host, context, registryOwner, clientParameters, viewport, mapController,
                context.getResources(), routeCache, trackerHolder, clock, executor);
        // Both lists start as the shared empty state, so they are non-null even when the branches
        // below assign nothing.
        ActivityDefaults activityDefaults = ActivityDefaults.EMPTY;
        this.overflowItems = activityDefaults;
        this.collapsedItems = activityDefaults;

        this.prefs = settings;
        this.clientConfig = clientConfig;
        this.navigationReporter = navigationReporter;
        this.cardFactory = cardFactory;
        this.featureFlags = featureFlags;
        this.incidentData = incidentData;
        this.resourceMapper = resourceMapper;

        this.refresher = refresher;

        // The More entry gets an inset icon at half scale with grey and no-color styling; it
        // appears only when the list is split below.
        MenuItem moreItem = menuFactory.create(null, IncidentHelper.buildMarkerStyle(
                        DrawableFactory.inset(Resource.getDrawableOnlyResource(R.drawable.gs_more_horiz_vd_theme_24), 0.5f),
                        DefaultIncidentHelper.GREY_COLOR, DefaultIncidentHelper.NO_COLOR),
                Resource.textOf(context.getString(R.string.REPORT_INCIDENT_PROMPT_MORE)),
                new TaggedHolder(19, this, refresher), RouteRepository.of(KeyConstants.KEY_43));

        PresenterCallback presenterCallback = new PresenterCallback(21, this);
        boolean navigatingOnline = featureFlags.isNavigatingOnline();
        boolean locationReporting = featureFlags.isLocationReporting();
        com.google.android.libraries.navigation.internal.pk.b_2 request = requestHolder.request;
        // The menu factory given to ServiceHolder comes from the request holder; the menuFactory
        // parameter only builds the More item.
        MenuFactory requestMenuFactory = (MenuFactory) ((ProviderHolder) request.b).instance;
        ((IncidentConfigProvider) (ConfigProvider) request.c).get();

        // The adapter's quaternary list is the full category list and its extra value is the
        // title.
        this.adapter =
                new ServiceHolder(presenterCallback, navigatingOnline, locationReporting, incidentData,
                        context, requestMenuFactory);
        if (featureFlags.isLocationReporting()) {
            // Math.ceil on size / 2 as a double rounds odd counts up, e.g. 7 items give 4.
            this.previewCount =
                    Math.min((int) Math.ceil((double) ((DefaultState) this.adapter.quaternary).size() / 2), 4);
        } else {
            this.previewCount = (int) Math.ceil((double) ((DefaultState) this.adapter.quaternary).size() / 2);
        }

        DefaultState immutableList = (DefaultState) this.adapter.quaternary;

        // Worked case with 10 items: collapsed holds items 0 to 6 plus More (8 entries) and
        // overflow holds items 7 to 9. With exactly 7 items the whole list is collapsed and More
        // is not added.
        if (featureFlags.isLocationReporting() && immutableList.size() > 7) {
            Collector2 builder = new Collector2(4);
            builder.addAll(immutableList.subList(0, 7));
            builder.add(moreItem);

            this.collapsedItems = builder.build();
            this.overflowItems = immutableList.subList(7, immutableList.size());

        } else if (featureFlags.isLocationReporting()) {
            this.collapsedItems = immutableList;
        }

        // scrollToTop restores this same title.
        this.title = (String) this.adapter.extra;

        this.loggingParams = RouteRepository.of(KeyConstants.KEY_30);
        IntKey safetyPromptKey = SettingKeys.SAFETY_PROMPT_COUNT;
        SettingsStore settingsStore = (SettingsStore) settings;
        // The counter is incremented on each construction while below three; e.g. a stored 2 shows
        // the hint and writes 3, after which the hint is skipped and the counter stays at 3.
        int safetyPromptCount = settingsStore.getInt(safetyPromptKey);
        // The safety hint is only shown for the first three prompts.
        if (safetyPromptCount < 3) {
            this.details = this.resources.getText(
                    R.string.REPORT_INCIDENT_PROMPT_SAFETY_TEXT);
            settingsStore.setInt(safetyPromptKey, safetyPromptCount + 1);
        }

        // The primary card is built from a fresh builder whose logging params are set before
        // build.
        ThreadLocalHolder build = newBuilder(true);
        build.loggingParams = RouteRepository.of(KeyConstants.KEY_34);
        setPrimaryCard(build.build());
        if (host.cooldownEnabled) {
            this.cooldownBanner =
                    new UgcCooldownInfo(context.getString(R.string.PELVATOR_UGC_COOLDOWN_TEXT));
            this.cooldownBanner.route =
                    RouteRepository.of(KeyConstants.KEY_40);
        }
    }

    /**
     * Takes a chosen category and the text and options for it, creates the reporter that handles
     * it, and makes that reporter active.
     */
    public final void submitReport(IncidentCategory reportKind, RequestInfo flowSource, String title,
            String description, RequestOptions dynamicStep) {
        // For road closures the current position is sent as a route update before reset() runs.
        if (reportKind == IncidentCategory.INCIDENT_ROAD_CLOSED) {
            n0_2 position = this.model.position();
            NavigationReporter navigationReporter = (NavigationReporter) this.navigationReporter;
            navigationReporter.sendRouteUpdate(position);
        }
        reset();
        // Zoom is read after reset(), so the reporter gets the model's zoom as it stands after the
        // reset.
        int zoom = this.model.zoom;
        NewIconInfo newIconInfo = new NewIconInfo(flowSource, dynamicStep);
        IncidentHelper incidentHelper = this.incidentData;
        MultiDispatcher multiDispatcher = new MultiDispatcher(-1, incidentHelper, newIconInfo);
        TextValue resourceTextNoVc = Resource.textOf(title);
        TextValue textOf2 = Resource.textOf(description);
        // The reporter gets this presenter, the category, the zoom, a dispatcher wrapping the
        // helper and the new icon info, and the title and description as text values.
        this.activeReporter =
                this.cardFactory.create(this, reportKind, zoom,
                        multiDispatcher, null, resourceTextNoVc,
                        textOf2);
        // Clearing pending here ends the state that onStart set.
        this.pending = false;
        this.refresher.getClass();
        ChangeNotifier.notifyChanged(this);
    }

    /**
     * Restores the title, notifies, resets and clears views, then acts on the scroll target of the
     * first bound view.
     */
    public final void scrollToTop() {
        this.title = (String) this.adapter.extra;
        this.refresher.getClass();
        ChangeNotifier.notifyChanged(this);
        reset();
        clearViews();
        Set set = ViewBindings.registry;
        ArrayList arrayList = new ArrayList();
        // Every bound view is collected into the list; only the first one is used.
        ViewBindings.forEachBinder(this, new ListCollector(arrayList, 0));
        // the first bound view
        View view = arrayList.isEmpty() ? null : (View) arrayList.get(0);
        if (view != null) {
            View viewOfType =
                    ViewBindings.findViewOfType(view, CardView.SCROLL_TARGET, View.class);
            // j0(0) is called only when the scroll target found is a GmmRecyclerView; otherwise
            // nothing more happens.
            if (viewOfType
                    instanceof GmmRecyclerView) {
                ((GmmRecyclerView) viewOfType).j0(0);
            }
        }
    }

    /**
     * Records the incident types now offered in settings before marking the prompt pending.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.model.getClass();
        // Location reporting takes priority over navigating online; each branch updates a single
        // settings key.
        if (this.featureFlags.isLocationReporting()) {
            IncidentHelper incidentHelper = this.incidentData;
            // Remote incidents are mapped to their message types and the resulting set is merged
            // into the hidden types.
            persistHiddenTypes((Set) incidentHelper.loadRemoteIncidents().stream()
                    .map(IncidentMappers.TO_MESSAGE_TYPE)
                    .collect(ListCollectors.TO_SET));

        } else if (this.featureFlags.isNavigatingOnline()) {
            IncidentHelper incidentHelper2 = this.incidentData;
            Set collectIncidents = incidentHelper2.collectIncidents();

            persistHiddenTypes(collectIncidents);
        } else {
            EnumSetKey shownIncidentTypesKey = SettingKeys.SHOWN_INCIDENT_TYPES;
            SettingsStore settings = (SettingsStore) prefs;
            EnumSet enumSet =
                    settings.getEnumSet(shownIncidentTypesKey,
                            IncidentType.class);
            List incidents = this.incidentData.getIncidents();
            int size = incidents.size();
            boolean changed = false;
            // Each banner's height code maps to an IncidentType, and unknown codes map to
            // UNKNOWN_USER_INCIDENT_TYPE, so several unknown codes add that one value only once.
            for (int i = 0; i < size; i++) {
                Banner banner = (Banner) incidents.get(i);
                IncidentType incidentType =
                        IncidentType.fromCode(banner.height);
                if (incidentType == null) {
                    incidentType = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
                }
                if (!enumSet.contains(incidentType)) {
                    IncidentType incidentType2 =
                            IncidentType.fromCode(banner.height);
                    if (incidentType2 == null) {
                        incidentType2 = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
                    }
                    enumSet.add(incidentType2);
                    changed = true;
                }
            }
            // Settings are written only when at least one type was added.
            if (changed) {
                settings.putEnumSet(shownIncidentTypesKey, enumSet);
            }
        }
        // Set only after the settings update, just before observers are notified.
        this.pending = true;
        this.refresher.getClass();
        ChangeNotifier.notifyChanged(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.pending = false;
        this.refresher.getClass();
        ChangeNotifier.notifyChanged(this);
    }

    /**
     * Merges the given kinds into the stored hidden set; duplicates and an empty input cause no
     * write. Elements are cast to IncidentKind, so the set must hold only that type.
     */
    public final void persistHiddenTypes(Set set) {
        EnumSetKey hiddenIncidentTypesKey = SettingKeys.HIDDEN_INCIDENT_TYPES;
        SettingsStore settings = (SettingsStore) prefs;
        EnumSet enumSet = settings.getEnumSet(hiddenIncidentTypesKey, IncidentKind.class);
        boolean changed = false;
        for (IncidentKind type : (Set<IncidentKind>) set) {
            if (!enumSet.contains(type)) {
                enumSet.add(type);
                changed = true;
            }
        }
        if (changed) {
            settings.putEnumSet(hiddenIncidentTypesKey, enumSet);
        }
    }

    /**
     * Without location reporting collapsedItems stays empty, so the full adapter list is returned
     * instead.
     */
    public final DefaultState getVisibleItems() {
        if (this.featureFlags.isLocationReporting()) {
            return this.collapsedItems;
        }
        return (DefaultState) this.adapter.quaternary;
    }
}
