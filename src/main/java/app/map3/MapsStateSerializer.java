/*
 * Saves the map data source's parameter groups as an int followed by a protocol message, and
 * restores them. writeState copies each group's tag and timestamp into a RequestParams under the
 * data source's lock, adds a RequestInfo with rendering support, client properties and the API
 * parameters given at construction, then writes the int and the message. readState reads that int,
 * parses a RouteSegments, applies accepted groups under the same lock and caches a rebuilt
 * response. It then marks the source loaded, forwards any maps API parameters to the session, and
 * either refreshes at once or schedules a refresh.
 */
package app.map3;

import android.content.Context;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.FeatureRegistryBuilder;
import app.config7.ListBuilder;
import app.config7.RequestInfo;
import app.config7.RequestParams;
import app.config7.RequestParamsBuilder;
import app.config7.RouteSegments;
import app.config7.VersionedSettingsBuilder;
import app.proto3.ItemListMessage;
import app.proto3.OptionMessage;
import app.messages5.TripDetails;
import navigation.callout.AnchorCache;
import app.maps.util.MapsUtils;
import app.navigation.bridge2.BoundedInputStream;
import app.navigation.bridge2.ProtoCache;
import app.navigation.support.NavUtils;
import flags.BugFixFlags;
import logging.Distance2;
import persistence.CacheableOverlay;

import com.bumptech.glide.f_2;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public final class MapsStateSerializer extends CacheableOverlay {

    public final MapDataSource mapData;

    /**
     * Reported by isEnabled; writeState itself does not consult it.
     */
    public final boolean writeEnabled;

    /**
     * Copied into RequestInfo.apiParameters on every write; it must be non-null, since writeState
     * calls getClass() on it.
     */
    public final ItemListMessage messageSource;

    public MapsStateSerializer(MapDataSource mapData, boolean writeEnabled,
                               ItemListMessage request) {
        this.mapData = mapData;
        this.writeEnabled = writeEnabled;
        this.messageSource = request;
    }

    @Override
    public boolean isEnabled() {
        return this.writeEnabled;
    }

    @Override
    public boolean isStable() {
        return true;
    }

    @Override
    public int getFormatVersion() {
        return 75;
    }

    @Override
    public void writeState(DataOutputStream out) throws IOException {
        v_2 request = (RequestParamsBuilder) RequestParams.defaultInstance.u();
        MapDataSource data = this.mapData;
        // readState holds the same mapData lock while it applies groups, so these two blocks never
        // run at the same time.
        synchronized (data) {
            // The same BugFixFlags switch picks the list here and in readState, so writing and
            // caching work from one list.
            List<FeatureRegistry> featureList =
                    BugFixFlags.isPopulateParameterGroupsOnInitEnabled()
                            ? data.populatedParameterGroups : data.parameterGroups;
            for (FeatureRegistry feature : featureList) {
                v_2 param = (FeatureRegistryBuilder) FeatureRegistry.defaultInstance.u();
                // Bit 1 marks a tag as present; a tag number with no ComponentType is written as
                // UNKNOWN_TYPE's number, and a group without the bit gets no tag.
                if ((feature.bitField & 1) != 0) {
                    ComponentType componentType = ComponentType.forNumber(feature.tag);
                    if (componentType == null) {
                        componentType = ComponentType.UNKNOWN_TYPE;
                    }
                    if (!param.b.o()) {
                        param.r();
                    }
                    FeatureRegistry forwardingMessage = (FeatureRegistry) param.b;
                    forwardingMessage.tag = componentType.number;
                    forwardingMessage.bitField |= 1;
                }
                // Bit 2 marks the timestamp; readState applies only groups that have this bit, so
                // a group written without it is skipped on reload.
                if ((feature.bitField & 2) != 0) {
                    long timestamp = feature.timestamp;
                    if (!param.b.o()) {
                        param.r();
                    }
                    FeatureRegistry forwardingMessage2 = (FeatureRegistry) param.b;
                    forwardingMessage2.bitField |= 2;
                    forwardingMessage2.timestamp = timestamp;
                }
                if (!request.b.o()) {
                    request.r();
                }
                RequestParams requestParams = (RequestParams) request.b;
                FeatureRegistry featureProto = (FeatureRegistry) param.u();
                s0 featureList2 = requestParams.items;
                // When the list's field a is false, items is replaced by f(size + size) before the
                // add; with three items that asks for six.
                if (!((a2_2) featureList2).a) {
                    int size = featureList2.size();
                    requestParams.items = featureList2.f(size + size);
                }
                requestParams.items.add(featureProto);
            }
        }
        MapDataSource map = this.mapData;
        VersionedSettingsBuilder psBuilder = (VersionedSettingsBuilder) RequestInfo.defaultInstance.u();
        if (!psBuilder.b.o()) {
            psBuilder.r();
        }
        Context context = map.context;
        ((RequestInfo) psBuilder.b).initSupport();
        // When supportsOpenGlEs2 reports false, the flag takes the result of f_2.l() instead, and
        // any exception from that call counts as false; so no ES 2 support with l() true still
        // writes true.
        boolean hasGles2 = NavUtils.supportsOpenGlEs2(context);
        if (!hasGles2) {
            boolean isEmulator = false;
            try {
                isEmulator = f_2.l();
            } catch (Exception excn) {
            }
            if (!isEmulator) {
                hasGles2 = false;
            } else {
                hasGles2 = true;
            }
        }
        if (!psBuilder.b.o()) {
            psBuilder.r();
        }
        RequestInfo ps = (RequestInfo) psBuilder.b;
        ps.bitField |= 2;
        ps.openGlEs2xSupported = hasGles2;
        if (!ps.o()) {
            psBuilder.r();
        }
        ps = (RequestInfo) psBuilder.b;
        ps.bitField |= 8;
        // Written as true on every call and marked present by bit 8.
        ps.fullBaseZoomTableSupported = true;
        TripDetails properties = (TripDetails) map.clientPropertiesProvider.get();
        if (!ps.o()) {
            psBuilder.r();
        }
        ps = (RequestInfo) psBuilder.b;
        // getClass() throws NullPointerException if the provider returned null, before anything is
        // stored.
        properties.getClass();
        ps.clientProperties = properties;
        ps.bitField |= 32;
        ItemListMessage messageSource = this.messageSource;
        if (!ps.o()) {
            psBuilder.r();
        }
        ps = (RequestInfo) psBuilder.b;
        // The same null check, applied to the message passed to the constructor.
        messageSource.getClass();
        ps.apiParameters = messageSource;
        ps.bitField |= 512;
        RequestInfo builder = (RequestInfo) psBuilder.u();
        if (!request.b.o()) {
            request.r();
        }
        RequestParams r = (RequestParams) request.b;
        r.requestInfo = builder;
        // bitField0 is RequestParams' presence word.
        r.bitField0 |= 1;
        String[] logTag = MapDataSource.LOG_TAGS;
        String mode = "b3";
        // The log block reads fields back from request.b and substitutes default instances when
        // requestInfo or clientProperties is null.
        if (Distance2.isLoggable(4, mode)) {
            AnchorCache logBuilder = text.ObjectStrings.toStringHelper(request);
            for (int i = 0; i < ((RequestParams) request.b).items.size(); i++) {
                AnchorCache paramLogBuilder = logBuilder;
                String paramLabel = "ParameterGroup$";
                paramLogBuilder.add(MapsUtils.concatIntWithByte((byte) 15, i, paramLabel),
                        MapDataSource.describeGroup(
                                (FeatureRegistry) ((RequestParams) request.b).items.get(i)));
            }
            if ((((RequestParams) request.b).bitField0 & 1) != 0) {
                RequestInfo paramsField = ((RequestParams) request.b).requestInfo;
                if (paramsField == null) {
                    paramsField = RequestInfo.defaultInstance;
                }

                AnchorCache paramLogBuilder = text.ObjectStrings.toStringHelper(paramsField);
                // Each boolean is logged only when its presence bit is set; bits 2 and 8 match the
                // bits set above.
                if ((1 & paramsField.bitField) != 0) {
                    paramLogBuilder.addBoolean("opengl_es_1x_supported", paramsField.openGlEs1xSupported);
                }
                if ((paramsField.bitField & 2) != 0) {
                    paramLogBuilder.addBoolean("opengl_es_2x_supported", paramsField.openGlEs2xSupported);
                }
                if ((paramsField.bitField & 8) != 0) {
                    paramLogBuilder.addBoolean("full_base_zoom_table_supported",
                            paramsField.fullBaseZoomTableSupported);
                }
                if ((paramsField.bitField & 32) != 0) {
                    properties = paramsField.clientProperties == null
                            ? TripDetails.defaultInstance : paramsField.clientProperties;
                    AnchorCache propsLogBuilder = text.ObjectStrings.toStringHelper(paramsField);
                    if ((properties.bits & 2) != 0) {
                        propsLogBuilder.add("client_platform", properties.subtitle);
                    }
                    if ((4 & properties.bits) != 0) {
                        propsLogBuilder.add("distribution_channel", properties.name);
                    }
                    if ((properties.bits & 8) != 0) {
                        propsLogBuilder.add("os_version", properties.address);
                    }
                    if ((properties.bits & 16) != 0) {
                        propsLogBuilder.add(
                                "application_name", properties.phone);
                    }
                    if ((properties.bits & 64) != 0) {
                        propsLogBuilder.add(
                                "application_version", properties.url);
                    }
                    if ((properties.bits & 128) != 0) {
                        propsLogBuilder.add("maps_api_version", properties.code);
                    }
                    if ((properties.bits & 1024) != 0) {
                        propsLogBuilder.addFloat(properties.scale, "dpi_ratio");
                    }
                    if ((properties.bits & 2048) != 0) {
                        propsLogBuilder.addBoolean("include_copyrights", properties.hasOverride);
                    }
                    // renderer_version needs both the BugFixFlags switch and bit 256; with the
                    // switch off it is never logged.
                    if (BugFixFlags.isAddRendererVersionForPhoenixEnabled()
                            && (properties.bits & 256) != 0) {
                        propsLogBuilder.add("renderer_version", properties.note);
                    }
                    paramLogBuilder.add("paintfe_client_properties", propsLogBuilder.toString());
                }
                logBuilder.add("request_info", paramLogBuilder.toString());
            }
            logBuilder.toString();
        }
        b0_2 protoMessage = request.u();
        DataOutputStream dos = new DataOutputStream(out);
        // readState reads this int back and bounds the parse by it; this method does not gzip. dos
        // wraps out without a buffer, so the int reaches out before m(out) writes the body.
        dos.writeInt(protoMessage.x());
        protoMessage.m(out);
    }

    @Override
    public void readState(DataInputStream in) throws IOException {
        RouteSegments defaultMessages = RouteSegments.defaultInstance;
        OptionMessage mapsApiParameters = null;
        // The parser is taken from RouteSegments' default instance.
        m1_2 parser = (m1_2) defaultMessages.bo(7, null);
        int value = in.readInt();
        // The bound is the absolute length: for example, -120 limits reading to 120 bytes, and
        // because the value is negative those bytes also pass through GZIPInputStream.
        InputStream inputStream =
                new BoundedInputStream(in, Math.abs(value));
        // A negative length marks a gzip-compressed payload.
        if (value < 0) {
            inputStream = new GZIPInputStream(inputStream);
        }
        b0_2 result;
        // The stream is closed whether parsing succeeds or throws; any exception from the parser
        // propagates after the close.
        try {
            result = ((w_2) parser).b(inputStream, w_2.b);
        } finally {
            inputStream.close();
        }

        RouteSegments params = (RouteSegments) result;
        String[] logTag = MapDataSource.LOG_TAGS;
        String mode = "b3";
        // Builds the same per-group log entries as writeState, and only when
        // Distance2.isLoggable(4, "b3") holds.
        if (Distance2.isLoggable(4, mode)) {
            AnchorCache logBuilder = text.ObjectStrings.toStringHelper(params);
            for (int i = 0; i < params.parameterGroups.size(); i++) {
                AnchorCache paramLogBuilder = logBuilder;
                String paramLabel = "ParameterGroup$";
                paramLogBuilder.add(
                       MapsUtils.concatIntWithByte((byte) 15, i, paramLabel),
                        MapDataSource.describeGroup((FeatureRegistry) params.parameterGroups.get(i)));
            }
            logBuilder.toString();
        }
        MapDataSource data = this.mapData;
        synchronized (data) {
            boolean foundValidSetting = false;
            // A group is applied only when bit 2 is set and data.shouldApply accepts it; groups
            // without a timestamp are ignored.
            for (Object entry : params.parameterGroups) {
                FeatureRegistry param = (FeatureRegistry) entry;
                if ((param.bitField & 2) != 0 && data.shouldApply(param)) {
                    data.apply(param);
                    ComponentType componentType = ComponentType.forNumber(param.tag);
                    if (componentType == null) {
                        componentType = ComponentType.UNKNOWN_TYPE;
                    }
                    // Only MAPS_API_PARAMETERS groups with mode 151 supply a payload; when several
                    // qualify, the last one in the list wins, because each one overwrites
                    // mapsApiParameters.
                    if (componentType == ComponentType.MAPS_API_PARAMETERS) {
                        int payloadCase = param.mode;
                        if (payloadCase == 151) {
                            mapsApiParameters = payloadCase == 151
                                    ? (OptionMessage) param.payload
                                    : OptionMessage.DEFAULT_INSTANCE;
                        }
                    }
                    foundValidSetting = true;
                }

            }
            // The cache is rebuilt and stored only if at least one group was applied, and it
            // copies the data source's whole selected list, not just the parsed groups.
            if (foundValidSetting) {
                ListBuilder requestBuilder =
                        (ListBuilder) defaultMessages.u();
                List<FeatureRegistry> sourceList =
                        BugFixFlags.isPopulateParameterGroupsOnInitEnabled()
                                ? data.populatedParameterGroups : data.parameterGroups;
                requestBuilder.addAll(sourceList);
                data.cachedResponse = (RouteSegments) requestBuilder.u();
                ((ProtoCache) data.parameterCacheProvider.get()).store(data.cachedResponse);
            }

            // loaded is set even when nothing was applied or the parsed list was empty.
            data.loaded = true;
        }
        MapDataSource data2 = this.mapData;
        // onParametersUpdated runs after the data lock has been released.
        data2.onParametersUpdated();
        // Maps API parameters reach the session only when such a group was applied and apiSession
        // is non-null; otherwise they are dropped.
        if (mapsApiParameters != null) {
            if (data2.apiSession != null) {
                data2.apiSession.parameters.update(mapsApiParameters);
            }
        }
        // Under scheduleLock, refreshInProgress is cleared. A refresh requested while loading runs
        // at once; otherwise a TaskRunnable is scheduled on SCHEDULER three hours later and kept
        // in scheduledRefresh.
        synchronized (data2.scheduleLock) {
            data2.refreshInProgress = false;
            if (data2.refreshRequested) {
                data2.refresh();
            } else {
                TaskRunnable task = new TaskRunnable(9, this);
                data2.scheduledRefresh = MapDataSource.SCHEDULER.schedule(task, 3, TimeUnit.HOURS);
            }
        }

    }

}
