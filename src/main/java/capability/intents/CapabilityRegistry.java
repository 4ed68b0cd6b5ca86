/*
 * Builds and caches a list of capability intents from the partner-apps config, and then the ids
 * whose intents resolve to at least one installed activity. The constructor uses case 0 of
 * ProtoValueSupplier as the config source. It also registers an IntentOwner with a one-entry
 * dispatch map keyed by SessionWrapper on the background executor. getSupportedCapabilityIds calls
 * getCapabilityIntents itself, so callers need no set order. Both methods are synchronized, so
 * each cache is filled under the instance lock and read back afterwards.
 */
package capability.intents;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Trace;

import app.config7.MapDataSource;
import app.config7.ConfigMessage;
import app.dispatch2.CapabilitySessionDispatch;
import app.messages.Header;
import app.messages.HeaderEntry;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;
import threading.ThreadExecutors;
import app.tracing.TraceSection;
import app.tracing.Tracing;
import app.util7.Provider;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.SessionWrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import collect.ListBuilder;
import app.collect.CollectionUtils;
import collect.DefaultState;
import collect.ListCursor;
import collect.Log2;
import collect.ProviderFactory;
import collect.ActivityMap;

public final class CapabilityRegistry {

    public final Application context;

    /**
     * Supplies the ConfigMessage read by getCapabilityIntents, which calls it only while the
     * intent cache is still null.
     */
    public Provider intentSupplier;

    /**
     * Null until getCapabilityIntents first completes; after that, the same list is returned
     * without rereading the config.
     */
    public DefaultState capabilityIntents;

    /**
     * Null until getSupportedCapabilityIds fills it with the Integer ids of the intents that
     * resolved.
     */
    public DefaultState supportedCapabilityIds = null;

    /**
     * Maps SessionWrapper to a CapabilitySessionDispatch on the background executor for the owner. settings
     * must be a ListenerRegistry, or the cast throws.
     */
    public CapabilityRegistry(Application application, ClientParametersBlockingReference source, RegistryOwner settings) {
        // Created before context is set and given a reference back to this registry; it is both
        // passed to the dispatch and used as the registration key below.
        IntentOwner intentOwner = new IntentOwner(this);
        this.context = application;
        this.intentSupplier = new ProtoValueSupplier(source, 0);
        // Holds the single SessionWrapper-to-dispatch entry, which build() turns into the
        // ProviderFactory handed to register.
        ActivityMap builder = new ActivityMap(1);
        builder.put(SessionWrapper.class,
                new CapabilitySessionDispatch(
                        SessionWrapper.class,
                        intentOwner,
                        ThreadExecutors.BACKGROUND,
                        null
                ));
        ProviderFactory providerMap = builder.build();
        ((ListenerRegistry) settings).register(intentOwner, providerMap);
    }

    public final synchronized void getSupportedCapabilityIds() {
        // Runs the package-manager queries only on the first successful call; later calls see a
        // non-null field and return at once.
        if (this.supportedCapabilityIds == null) {
            TraceSection s =
                    Tracing.beginSection("getSupportedCapabilityIds");
            try {
                List capabilityIntents = this.getCapabilityIntents();
                Context context = this.context;
                Log2 builder = DefaultState.EMPTY;
                CollectionUtils.checkNonNegative(4, "initialCapacity");
                // Starts with four slots and grows only when more than four intents resolve.
                Object[] items = new Object[4];
                int j = 0;
                for (ListCursor cursor = ((DefaultState) capabilityIntents).listIterator(0); cursor.hasNext(); ) {
                    CapabilityIntent intentInfo = (CapabilityIntent) cursor.next();
                    Intent intent = intentInfo.intent;
                    PackageManager pm = context.getPackageManager();
                    // Without a package manager the intent is skipped, so its id is left out
                    // instead of the loop failing.
                    if (pm == null) continue;

                    List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
                    // An id counts as supported only if at least one activity resolves the intent;
                    // a null or empty result leaves it out.
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        Integer id = intentInfo.capabilityId;
                        int capacity = items.length;
                        int minCapacity = j + 1;
                        // Grows the array only when the next slot is past its end; for example,
                        // with 4 slots already filled, minCapacity 5 exceeds capacity 4, so the
                        // array is copied before storing.
                        int newCapacity = ListBuilder.expandedCapacity(capacity, minCapacity);
                        if (newCapacity > capacity) {
                            items = Arrays.copyOf(items, newCapacity);
                        }
                        items[j] = id;
                        j = minCapacity;
                    }
                }
                // Only the first j slots become the list, so unused trailing slots are not
                // included.
                this.supportedCapabilityIds = DefaultState.fromArray(j, items);
            } catch (Throwable t) {
                if (s != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                }
                throw t;
            }
            // Only ended when beginSection returned a section, mirroring the check in the failure
            // path.
            if (s != null) {
                Trace.endSection();
            }
        }
    }

    public final synchronized List getCapabilityIntents() {
        if (this.capabilityIntents == null) {
            // Reads the config once per fill; the capability entries are taken from its
            // unknownFields collection, in order.
            ConfigMessage config = (ConfigMessage) this.intentSupplier.get();
            Log2 dBuilder = DefaultState.EMPTY;
            CollectionUtils.checkNonNegative(4, "initialCapacity");
            Object[] items = new Object[4];
            int items_len = 0;
            for (Iterator it = config.unknownFields.iterator(); it.hasNext(); ) {
                MapDataSource capabilityEntry = (MapDataSource) it.next();
                CapabilityIntent capabilityIntent;
                // Bit 1 marks the capability id as present and bit 2 the header; an entry lacking
                // either yields no intent and is skipped.
                if ((capabilityEntry.bitField & 1) != 0) {
                    int capabilityId = capabilityEntry.capabilityId;
                    if ((capabilityEntry.bitField & 2) != 0) {
                        // An unset header falls back to the default instance, which still goes
                        // through the presence checks below.
                        Header header = capabilityEntry.header == null ? Header.defaultInstance : capabilityEntry.header;
                        Intent intent = new Intent();
                        // Each header field is copied only when its presence bit is set: 1 action,
                        // 2 data URI, 4 flattened component name, 8 flags.
                        if ((header.bitField & 1) != 0) {
                            intent.setAction(header.action);
                        }
                        if ((header.bitField & 2) != 0) {
                            intent.setData(Uri.parse(header.data));
                        }
                        if ((header.bitField & 4) != 0) {
                            intent.setComponent(ComponentName.unflattenFromString(header.component));
                        }
                        if ((header.bitField & 8) != 0) {
                            intent.setFlags(header.flags);
                        }
                        // Extras are typed per entry: 2 string, 3 the result of the value's g(), 4
                        // int, 5 boolean; entries of any other type are not added.
                        if (header.extras.size() > 0) {
                            for (HeaderEntry headerEntry : (Iterable<HeaderEntry>) header.extras) {
                                int type = headerEntry.type;
                                if (type == 2) {
                                    intent.putExtra(headerEntry.key, (String) headerEntry.value);
                                } else if (type == 3) {
                                    intent.putExtra(headerEntry.key, ((v2_2) headerEntry.value).g());
                                } else if (type == 4) {
                                    intent.putExtra(headerEntry.key, ((Integer) headerEntry.value).intValue());
                                } else if (type == 5) {
                                    intent.putExtra(headerEntry.key, type == 5 ? (Boolean) headerEntry.value : false);
                                }
                            }
                        }
                        capabilityIntent = new CapabilityIntent(intent, capabilityId);
                    } else {
                        capabilityIntent = null;
                    }
                } else {
                    capabilityIntent = null;
                }
                // Skipped entries leave no gap; built intents are appended in config order.
                if (capabilityIntent != null) {
                    int capacity = items.length;
                    int minCapacity = items_len + 1;
                    int newCapacity = ListBuilder.expandedCapacity(capacity, minCapacity);
                    if (newCapacity > capacity) {
                        items = Arrays.copyOf(items, newCapacity);
                    }
                    items[items_len] = capabilityIntent;
                    items_len = minCapacity;
                }
            }
            // Stored so later calls skip the rebuild; only the first items_len slots are taken.
            this.capabilityIntents = DefaultState.fromArray(items_len, items);
        }
        return this.capabilityIntents;
    }
}
