/*
 * Runs one of four jobs for an ItemAdapter, picked by kind. Kind 0 just refreshes the adapter.
 * Kind 1 writes the adapter's account name into the phenotype all_accounts.pb store through a
 * process-wide StorageFactory. Kind 2 adds the account store's listener and creates its pending
 * registration future, each only when not already done, judged by bit 64 of flags and a null
 * pending. Any other kind sends a sync or query request to the Phenotype API using the current
 * worker's version and client info. Kind-1 update failures go to a SafeCallbackTask, and
 * PhenotypeException failures of the network calls go to ResultMapper kind 0.
 */
package app.phenotype2;

import android.content.Context;
import android.net.Uri;

import app.api.ApiCallBuilder;
import app.apicall.ApiCall;
import app.apiclient.ApiClient;
import app.calls.RequestCall;
import app.client.ClientInfo;
import app.continuation.ResultContinuation;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.Preconditions;
import app.features.ApiFeature;
import app.featureset.KnownFeatures;
import app.files.FileBackend;
import app.future.BaseFuture;
import app.future.ChainedFuture;
import app.future.ClockSource;
import app.future.FutureBase;
import app.future.FutureFallbacks;
import app.future.PendingFuture;
import app.phenotype.DeviceInfo;
import app.phenotype.DeviceInfoBuilder;
import app.phenotype.PhenotypeApi;
import app.phenotype.PhenotypeApiImpl;
import app.phenotype.PhenotypeException;
import app.phenotype.SyncRequest;
import app.phenotype.SyncRequestBuilder;
import app.phenotypeconfig.PhenotypeConfig;
import app.storage.SingleProcessBackend;
import app.storage.StorageCallback;
import app.storage.cache.StorageFactory;
import app.storage.StorageSpec;
import app.storage.StorageSpecBuilder;
import app.tasks.NoOpTask;
import app.time.Clock;
import app.uri.UriBuilder;
import app.util6.Utils;
import app.core2.TypedWorker;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Adapter that each kind works on.
     */
    public final ItemAdapter owner;

    public TaskRunnable(ItemAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.refresh();
                return;
            case 1: {
                ItemAdapter adapter = this.owner;
                PhenotypeConfig config = adapter.config;
                String externalAccountName = adapter.accountName;

                // Spec for the accounts file: a phenotype-module URI with relative path
                // all_accounts.pb, the AccountsSchema and the shared default handler.
                StorageSpecBuilder configurationBuilder = StorageSpec.builder();
                UriBuilder uriBuilder = new UriBuilder(config.context);
                uriBuilder.setModule("phenotype");
                uriBuilder.setRelativePath("all_accounts.pb");
                Uri uri = uriBuilder.build();
                // A null URI or schema fails fast with a NullPointerException before anything is
                // opened.
                if (uri == null) {
                    throw new NullPointerException("Null uri");
                }
                configurationBuilder.uri = uri;
                AccountsSchema preferencesProvider = AccountsSchema.INSTANCE;
                if (preferencesProvider == null) {
                    throw new NullPointerException("Null schema");
                }
                configurationBuilder.schema = preferencesProvider;
                configurationBuilder.handlers = Holder.of(ConfigFactory.defaultHandler);
                configurationBuilder.presentFields |= 2;
                StorageSpec configuration = configurationBuilder.build();

                // Lazily creates the shared storage factory.
                StorageFactory factory = ConfigFactory.storageFactory;
                // Double-checked on ConfigFactory.LOCK: the first caller's executor and clock are
                // built into the factory, and every later run reuses it even with a different
                // PhenotypeConfig.
                if (factory == null) {
                    synchronized (ConfigFactory.LOCK) {
                        factory = ConfigFactory.storageFactory;
                        if (factory == null) {
                            FileBackend reader = FileBackend.INSTANCE;
                            HashMap builders = new HashMap();
                            ClockSource clockSource = config.executor();
                            Clock clock = (Clock) config.clockProvider.provide();
                            SingleProcessBackend simpleController = SingleProcessBackend.INSTANCE;
                            // builders was just created empty, so this precondition holds and
                            // singleproc becomes the only registered backend.
                            Preconditions.check(
                                "There is already a factory registered for the ID %s",
                                !builders.containsKey("singleproc"), "singleproc"
                            );
                            builders.put("singleproc", simpleController);
                            factory = new StorageFactory(clockSource, clock, reader, builders);
                            ConfigFactory.storageFactory = factory;
                        }
                    }
                }
                // The update is built from an AvoidSpec holding the adapter's account name and
                // runs through the config executor.
                BaseFuture controllerFuture = factory.open(configuration).updateAsync(
                    new AvoidSpec(0, externalAccountName),
                    config.executor()
                );
                // Mode 0 only reads the finished result and drops any failure, so a failed write
                // leaves no trace here.
                controllerFuture.K0(
                    new SafeCallbackTask(controllerFuture, 0),
                    adapter.config.executor()
                );
                return;
            }
            case 2: {
                AccountStore store = this.owner.config.store;
                Endpoint endpointProvider = store.settingsProvider;
                AccountListener listener = AccountListener.INSTANCE;
                SyncConfig msg = (SyncConfig) endpointProvider.provide();
                // A null settings message means nothing is registered or started on this run.
                if (msg != null) {
                    // Bit 64 marks the listener as already registered.
                    if ((store.flags & 64) == 0) {
                        CopyOnWriteArrayList listeners = store.listeners;
                        synchronized (listeners) {
                            int state = store.flags;
                            if ((state & 64) == 0) {
                                listeners.add(listener);
                                store.flags = state | 64;
                            }
                        }
                    }
                    // pending is likewise created once under store.lock; later runs that find a
                    // non-null pending skip straight to return.
                    if (store.pending == null) {
                        synchronized (store.lock) {
                            if (store.pending == null) {
                                PendingFuture constantFuture;
                                Context context = store.context;
                                // When Utils.shouldDefer says so, registration waits on a NoOpTask
                                // run by Utils.runWhenReady and then continues in a
                                // StorageCallback with the message; otherwise the Phenotype API
                                // registers an EnvAuthority.
                                if (Utils.shouldDefer(context)) {
                                    NoOpTask callable = NoOpTask.INSTANCE;
                                    Endpoint endpoint = store.executorProvider;
                                    Executor executor = (Executor) endpoint.provide();
                                    constantFuture = FutureBase.transformAsync(
                                        Utils.runWhenReady(context, Executors.callable(callable, null), executor),
                                        new StorageCallback(8, store, msg),
                                        (Executor) endpoint.provide()
                                    );
                                    store.pending = constantFuture;
                                } else {
                                    PhenotypeApi provider = (PhenotypeApi) store.apiProvider.provide();
                                    EnvAuthority callback = new EnvAuthority(store, msg);
                                    constantFuture = ((PhenotypeApiImpl) provider).register(callback);
                                    store.pending = constantFuture;
                                }
                                // Both branches get the same ChildMessage(2, ...) attached through
                                // K0 on the provided executor.
                                constantFuture.K0(
                                    new ChildMessage(2, constantFuture), (Executor) store.executorProvider.provide()
                                );
                            }
                        }
                    }
                }
                return;
            }
            default:
                ItemAdapter adapter2 = this.owner;
                // The worker supplies the version string and client info that decide whether a
                // request is sent and what it holds.
                TypedWorker worker = adapter2.currentWorker();
                String remoteVersion = (String) worker.version;

                PhenotypeConfig config2 = adapter2.config;
                CurveSegment logSource = config2.settings;
                Endpoint endpoint2 = config2.apiProvider;
                SyncParams params = logSource.currentParams();
                boolean trackMetrics = params.includeAccountName;
                // With registration disabled only a query by version is sent, so an empty version
                // ends the run.
                if (!params.registerEnabled) {
                    if (Preconditions.isEmpty(remoteVersion)) {
                        return;
                    }
                    PhenotypeApiImpl networkClient = (PhenotypeApiImpl) ((PhenotypeApi) endpoint2.provide());
                    // These getClass calls only force a NullPointerException on a null client or
                    // version before the query.
                    networkClient.getClass();
                    remoteVersion.getClass();
                    ChainedFuture wrapped = PhenotypeApiImpl.toFuture(networkClient.client.query(remoteVersion));
                    // PhenotypeException failures go to ResultMapper kind 0, which may refresh the
                    // adapter for the listed status codes.
                    FutureFallbacks.catchingAsync(wrapped, PhenotypeException.class, new ResultMapper(0, adapter2), config2.executor());
                    return;
                } else {
                    // A request is still sent with an empty version when the account name is
                    // included, since it then carries the account.
                    if (Preconditions.isEmpty(remoteVersion) && !trackMetrics) {
                        return;
                    }

                    v_2 clientInfoBuilder = (SyncRequestBuilder) SyncRequest.DEFAULT_INSTANCE.u();

                    ClientInfo clientInfo = (ClientInfo) worker.clientInfo;
                    clientInfo.getClass();

                    v_2 phoneInfoBuilder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.u();
                    // Enum-like ints are shifted down by two before storing: 0 and 1 throw, so a
                    // platform of 3 is stored as 1, with bit 1 set in bitField.
                    int platformType = clientInfo.platform;
                    if (!phoneInfoBuilder.b.o()) {
                        phoneInfoBuilder.r();
                    }
                    b0_2 message2 = phoneInfoBuilder.b;
                    DeviceInfo phoneInfoMessage = (DeviceInfo) message2;
                    if (platformType == 0) {
                        throw null;
                    }
                    if (platformType == 1) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    int userProfile = platformType - 2;
                    phoneInfoMessage.platform = userProfile;
                    phoneInfoMessage.bitField |= 1;

                    // variant goes through the same check and offset and is recorded under bit 2
                    // of the DeviceInfo bitField.
                    userProfile = clientInfo.variant;
                    if (!message2.o()) {
                        phoneInfoBuilder.r();
                    }
                    // b is re-read after the o()/r() guard instead of reusing phoneInfoMessage;
                    // every write in this method keeps that guard-then-read order.
                    DeviceInfo phoneInfoMessage2 = (DeviceInfo) phoneInfoBuilder.b;
                    if (userProfile == 0) {
                        throw null;
                    }
                    if (userProfile == 1) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    int variantId = userProfile - 2;
                    phoneInfoMessage2.variant = variantId;
                    phoneInfoMessage2.bitField |= 2;

                    DeviceInfo finalizedPhoneInfo = (DeviceInfo) phoneInfoBuilder.u();
                    if (!clientInfoBuilder.b.o()) {
                        clientInfoBuilder.r();
                    }
                    SyncRequest builtClientInfo = (SyncRequest) clientInfoBuilder.b;
                    builtClientInfo.deviceInfo = finalizedPhoneInfo;
                    // SyncRequest bits are 2 for deviceInfo, 1 for version and 4 for accountName,
                    // so a request with all three has bitField 7.
                    builtClientInfo.bitField |= 2;

                    if (!Preconditions.isEmpty(remoteVersion)) {
                        if (!clientInfoBuilder.b.o()) {
                            clientInfoBuilder.r();
                        }
                        SyncRequest builtClientInfo2 = (SyncRequest) clientInfoBuilder.b;
                        remoteVersion.getClass();
                        builtClientInfo2.bitField |= 1;
                        builtClientInfo2.version = remoteVersion;
                    }
                    if (trackMetrics) {
                        String accountName = adapter2.accountName;
                        if (!clientInfoBuilder.b.o()) {
                            clientInfoBuilder.r();
                        }
                        SyncRequest builtClientInfo3 = (SyncRequest) clientInfoBuilder.b;
                        // A null account name throws here once trackMetrics is set.
                        accountName.getClass();
                        builtClientInfo3.bitField |= 4;
                        builtClientInfo3.accountName = accountName;
                    }
                    PhenotypeApi provider = (PhenotypeApi) endpoint2.provide();
                    SyncRequest message = (SyncRequest) clientInfoBuilder.u();
                    PhenotypeApiImpl networkClient2 = (PhenotypeApiImpl) provider;
                    networkClient2.getClass();
                    // The call is built with a RequestCall wrapping the message and the SYNC
                    // feature, and prepared before build.
                    ApiCallBuilder builder = new ApiCallBuilder();
                    builder.call = new RequestCall(21, message);
                    ApiFeature[] features = new ApiFeature[]{KnownFeatures.SYNC};
                    builder.features = features;
                    builder.prepare();
                    ApiCall apiCall = builder.build();
                    ApiClient api = networkClient2.client;
                    // The executed call's result continues in a ResultContinuation with the same
                    // client and message, then is wrapped as a ChainedFuture for the fallback
                    // below.
                    ChainedFuture wrapped = PhenotypeApiImpl.toFuture(
                        api.execute(0, apiCall).then(new ResultContinuation(15, api, message, false))
                    );
                    FutureFallbacks.catchingAsync(wrapped, PhenotypeException.class, new ResultMapper(0, adapter2), config2.executor());
                    return;
                }
        }
    }
}
