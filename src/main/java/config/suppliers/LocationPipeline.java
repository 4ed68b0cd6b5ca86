package config.suppliers;

import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RouteSegments;
import app.proto3.NavigationOptions;
import app.util4.ClientContext;
import fetching.FetchedValue;
import groups.GroupIndex;
import location.ClientSettings;
import qp.HeaderMessage;

/**
 * One stored set of client parameters (what ClientParametersBlockingReference publishes once the
 * first set arrives): the server's identifier, version, timestamp and level, and each parameter group
 * (a FeatureRegistry whose tag is the group's ComponentType number) by its type. Its client context
 * holds the pipeline itself, so group readers record their field reads in its GroupIndex under the
 * read context of {@link #groupStateSupplier}.
 */
public final class LocationPipeline extends ClientParameters {
    public String identifier;
    public v2_2 version;
    public long timestamp;
    public int level;
    /** The parameter groups by type; read and replaced under this pipeline's lock. */
    public final EnumMap<ComponentType, FeatureRegistry> groups = new EnumMap<>(ComponentType.class);
    /** The client config the parameters were fetched with (kept as handed in). */
    public final Object clientConfig;
    /** The parameter groups the client asks for; empty means all. */
    public final Set featureSet;
    public final boolean debug;
    public final ClientContext clientContext;
    public final GroupIndex groupIndex = new GroupIndex();
    /** The read context group reads are recorded under: the identifier of the parameters being read. */
    public final Supplier<HeaderMessage> groupStateSupplier;

    public LocationPipeline(String identifier, v2_2 version, long timestamp, int level, List values,
            Object clientConfig, Set featureSet, boolean debug) {
        this.clientConfig = clientConfig;
        this.featureSet = featureSet;
        this.debug = debug;
        this.clientContext = new ClientContext(this);
        this.groupStateSupplier = () -> new HeaderMessage(getIdentifier());
        update(identifier, version, timestamp, level, values);
    }

    /**
     * Stores a new set: the groups in {@code values} replace those held. Returns whether anything
     * changed (identifier, version, level or any group).
     */
    public boolean update(String identifier, v2_2 version, long timestamp, int level, List values) {
        EnumMap<ComponentType, FeatureRegistry> next = new EnumMap<>(ComponentType.class);
        if (values != null) {
            for (Object value : values) {
                FeatureRegistry group = (FeatureRegistry) value;
                ComponentType type = ComponentType.forNumber(group.tag);
                if (type == null || (featureSet != null && !featureSet.isEmpty() && !featureSet.contains(type))) {
                    continue;
                }
                next.put(type, group);
            }
        }
        synchronized (this) {
            boolean changed = !Objects.equals(this.identifier, identifier) || !Objects.equals(this.version, version)
                    || this.level != level || !groups.equals(next);
            this.identifier = identifier;
            this.version = version;
            this.timestamp = timestamp;
            this.level = level;
            groups.clear();
            groups.putAll(next);
            return changed;
        }
    }

    public synchronized String getIdentifier() {
        return identifier;
    }

    @Override
    public synchronized v2_2 getVersion() {
        return version;
    }

    @Override
    public synchronized long getTimestamp() {
        return timestamp;
    }

    @Override
    public synchronized int getLevel() {
        return level;
    }

    @Override
    public ClientContext getClientContext() {
        return clientContext;
    }

    /** The stored group of that type, or the empty group (mode 0) when there is none. */
    @Override
    public synchronized FeatureRegistry getField(ComponentType componentType) {
        FeatureRegistry group = componentType == null ? null : groups.get(componentType);
        return group == null ? FeatureRegistry.defaultInstance : group;
    }

    /** Applies the extractor to these parameters. */
    @Override
    public FetchedValue fetch(Function function) {
        return new FetchedValue(function.apply(this));
    }

    /** The groups carry no settings message of their own, so this is the empty settings. */
    @Override
    public ClientSettings getSettings() {
        return ClientSettings.DEFAULT_INSTANCE;
    }

    /** The served navigation options: the group whose payload is a NavigationOptions, else their default. */
    @Override
    public NavigationOptions getDefaults() {
        return (NavigationOptions) getConfig(NavigationOptions.DEFAULT_INSTANCE);
    }

    public GroupIndex getGroupIndex() {
        return groupIndex;
    }

    /**
     * The set as stored as a RouteSegments message (what ClientParametersManager persists): the
     * version as payload, the TTL given to storeParameters (held in timestamp) as durationSeconds,
     * and the groups held as the segment list, which storeParameters reads back through update().
     */
    /** The stored groups, in group order (what a parameters request reports the client holds). */
    public synchronized java.util.List entries() {
        return new java.util.ArrayList(groups.values());
    }

    public synchronized RouteSegments toSegments() {
        RouteSegments segments = new RouteSegments();
        if (version != null) {
            segments.payload = version;
        }
        segments.durationSeconds = timestamp;
        p1_2 list = new p1_2();
        list.addAll(groups.values());
        segments.segments = list;
        return segments;
    }
}
