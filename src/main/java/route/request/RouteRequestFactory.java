/*
 * Builds RequestParams from a LabelInput and a PingRequest, returning null when the ping's Toggle
 * extension is enabled. The constructor keeps the provider, the map-data enabled flag and default
 * params. It then checks two RouteRequest messages whose waypoints hold a DisplayMode of height 1
 * and of height 2, logging a warning through RouteRepository.LOGGER when either fails
 * RouteRepository validation. Finally it records one trace event whose id is taken from the
 * provider's metrics counter.
 */
package route.request;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z;

import app.maps.util.MapsUtils;

import app.navigation.proto2.DisplayMode;
import app.navigation.proto2.SettingsViewA;

import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;

import app.core.Metrics;
import app.core.ServiceProviderImpl;

import app.mapdata.MapDataConfig;

import app.messages4.DescriptorRegistry;
import app.messages4.PingRequest;
import app.messages4.Toggle;

import inject.ClientConfig;

import app.values.IntValue;

import logging.NativeLoader;

import levels.LogLevel;

import map.render.LabelListener;

import navigation.keys.KeyConstants;

import labels.IntKey;
import labels.LabelInput;
import labels.RepeatedBuilder;

import protos.ResourceRef;
import protos.ResourceRefBuilder;

import traces.TraceEvent;

import tracing.TraceIds;

import usage.ClientInfoBuilder;
import usage.ClientInfos;
import usage.Params;
import repository.RouteRepository;
import usage.ServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import collect.CollectionUtils;

/** Builds {@link RequestParams} from label input and a request. */
public final class RouteRequestFactory implements LabelListener {
    public final ServiceProvider provider;
    public final boolean enabled;
    public final Params params;

    public RouteRequestFactory(ServiceProvider provider, ClientConfig dataSource) {
        CollectionUtils.ensureInitialized();
        params = Params.DEFAULT;
        int labelB = RepeatedBuilder.DEFAULT_VALUE;
        Random random = new Random();
        // getClass() makes a null provider throw NullPointerException before it is stored.
        provider.getClass();
        this.provider = provider;
        // A null MapDataConfig from dataSource throws NullPointerException on either of the two
        // reads.
        this.enabled = ((MapDataConfig) dataSource.get()).enabled;
        ((MapDataConfig) dataSource.get()).getClass();
        NativeLoader logSite = RouteRepository.LOGGER;
        b0_2 requestDefaults = RouteRequest.DEFAULT_INSTANCE;
        v_2 requestBuilder = (TrafficMessageBuilder) requestDefaults.u();
        ClientInfoBuilder clientInfo = ClientInfos.create();
        IntValue key = KeyConstants.DEFAULT_KEY;
        b0_2 modeDefaults = DisplayMode.DEFAULT_INSTANCE;
        v_2 modeBuilder = (SettingsViewA) modeDefaults.u();
        // r() is called before direct field writes whenever the builder's b reports false from
        // o(); the same guard comes before every write below.
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        DisplayMode model = (DisplayMode) modeBuilder.b;
        // Sets height to 1 and ORs 1 into width without touching its other bits; the second pass
        // sets height 2 the same way.
        model.height = 1;
        model.width |= 1;
        DisplayMode mode = (DisplayMode) modeBuilder.u();
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest model1 = (RouteRequest) requestBuilder.b;
        // The DisplayMode goes into waypoints and 8 is ORed into routeId, leaving routeId's other
        // bits as they were.
        model1.waypoints = mode;
        model1.routeId |= 8;
        // The RouteRepository is built from the default key, the request and fresh client info,
        // with other arguments null or false, only to test isValid(). An invalid result is logged
        // as a warning and construction carries on.
        if (!new RouteRepository(null, null, false, null, key, (RouteRequest) requestBuilder.u(), null,
                clientInfo.build(), null).isValid()) {
            NativeLoader loader = RouteRepository.LOGGER;
            MapsUtils.logWarning(LogLevel.DEFAULT,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353', loader);
        }
        // Fresh builders keep the second request separate from the first; it differs only in
        // DisplayMode height 2.
        requestBuilder = (TrafficMessageBuilder) requestDefaults.u();
        clientInfo = ClientInfos.create();
        modeBuilder = (SettingsViewA) modeDefaults.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        model = (DisplayMode) modeBuilder.b;
        model.height = 2;
        model.width = 1 | model.width;
        mode = (DisplayMode) modeBuilder.u();
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        model1 = (RouteRequest) requestBuilder.b;
        model1.waypoints = mode;
        model1.routeId |= 8;
        if (!new RouteRepository(null, null, false, null, key, (RouteRequest) requestBuilder.u(), null,
                clientInfo.build(), null).isValid()) {
            NativeLoader loader = RouteRepository.LOGGER;
            MapsUtils.logWarning(LogLevel.DEFAULT,
                    "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
                    '\u0353', loader);
        }
        random.nextInt(1073741824);
        // The provider must be a ServiceProviderImpl or the cast throws ClassCastException. The
        // metrics counter is post-incremented, so each construction pairs a new number with the
        // tracker.
        Metrics metrics = (Metrics) ((ServiceProviderImpl) provider).metricsSupplier.get();
        String tracker = metrics.tracker;
        TraceEvent traceEvent = TraceIds.toEvent(TraceIds.create(metrics.counter.getAndIncrement(), tracker));
        // getClass() throws NullPointerException if toEvent returned null, so nothing is recorded
        // in that case.
        traceEvent.getClass();
        TraceIds.record(traceEvent);
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashSet<>();
        ResourceRefBuilder resourceRefBuilder = (ResourceRefBuilder) ResourceRef.DEFAULT_INSTANCE.u();
    }

    /**
     * Returns null when the ping's Toggle is enabled. Otherwise it builds params from the label
     * input's request, route and tolls flag, and a null request or route throws
     * NullPointerException.
     */
    public static RequestParams create(LabelInput labelInput, PingRequest pingRequest,
            com.google.android.libraries.navigation.internal.pk.b0_2 featureId, boolean calculatedFields,
            IntKey processedIds) {

        a0_2 extension = DescriptorRegistry.toggle;
        pingRequest.e(extension);

        q fieldSet = pingRequest.z;
        z descriptor = extension.d;
        Object value = fieldSet.a.get(descriptor);
        // With no value stored for the descriptor, the extension's default b is used. Otherwise
        // the stored value is passed through extension.a, and enabled is read from the resulting
        // Toggle.
        boolean enabled = ((Toggle) (value == null ? extension.b : extension.a(value))).enabled;

        if (enabled) {
            return null;
        } else {
            // Arguments are reordered into the constructor's order: calculatedFields becomes
            // hasTraffic, processedIds becomes extras and featureId becomes options.
            return new RequestParams(labelInput.request, labelInput.getRoute(), pingRequest,
                    calculatedFields, labelInput.hasTolls, processedIds, featureId);
        }
    }

    @Override
    public final void onLabelUpdate(RepeatedBuilder labelUpdate) {
    }
}
