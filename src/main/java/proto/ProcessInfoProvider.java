/*
 * Produces a PendingResult of items for the current process. observe resolves a ServiceCache for
 * the tag, works out this process's name once and caches it in ProcessIsolation's static fields,
 * then keys a RequestHandler by that name and the identity hash of FlagRegistry.class. A ModeState
 * holding the cache, the handler, the shared status reporter and one feature is built and run
 * through the client, and the resulting ItemFactory goes to toObservable.
 */
package proto;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import adapter.Descriptors;
import t5.ResourceRef;
import ioutil.Closeables;
import app.device.ProcessIsolation;
import app.dispatch7.RequestHandler;
import app.future.DefaultSink;
import future.FutureOps;
import future.PendingResult;
import geo.Heading;
import app.guidance2.TaskStep;
import app.imageloader.ServiceCache;
import logging.LogTag;
import modes.ModeState;
import navigation2.NavigationHandler;
import app.notification4.FeatureVersion;
import phenotype.FlagRegistry;
import app.geo.steps.NavigationSignalHub;
import store.ItemAdapter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessInfoProvider implements ResultSource {
    public final store.RouteStore client;

    public ProcessInfoProvider(store.RouteStore client) {
        this.client = client;
    }

    /**
     * The same Descriptors instance is given to the NavigationHandler and returned through
     * FutureOps.recover; the listener is attached before flush, and api.RemoteCallException is
     * recovered with TaskStep.ERROR_WRAPPER on the DefaultSink.
     */
    public static PendingResult toObservable(items.ItemFactory factory) {
        Descriptors descriptors = new Descriptors();
        descriptors.source = factory;
        NavigationHandler handler = new NavigationHandler(21, descriptors);
        DefaultSink sink = DefaultSink.INSTANCE;
        items.HeaderMessage listener = new items.HeaderMessage(sink, handler);
        factory.listeners.add(listener);
        factory.flush();
        return FutureOps.recover(descriptors, api.RemoteCallException.class, TaskStep.ERROR_WRAPPER, sink);
    }

    public final PendingResult observe(LogTag tag) {
        api.ChildMessage apiClient = this.client;
        ServiceCache cache = Heading.resolve(apiClient.context, tag, FlagRegistry.class.getSimpleName());
        // ProcessIsolation's static cachedName/cachedCode are the same name + pid cache that
        // app.process.ProcessNames keeps for this /proc read.
        if (ProcessIsolation.cachedName == null) {
            // A null name is cached as null, so the null check runs this lookup again on the next
            // call.
            if (Build.VERSION.SDK_INT >= 28) {
                ProcessIsolation.cachedName = Application.getProcessName();
            } else {
                // cachedCode holds the pid, with 0 meaning it has not been read yet.
                int pid = ProcessIsolation.cachedCode;
                if (pid == 0) {
                    pid = Process.myPid();
                    ProcessIsolation.cachedCode = pid;
                }
                // Before API 28 the process name is read from /proc/<pid>/cmdline.
                String name = null;
                if (pid > 0) {
                    BufferedReader reader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the reader opens, and the old policy
                        // is restored in finally even if FileReader throws; readLine runs under
                        // the restored policy.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                        // An empty file makes readLine return null, which goes to
                        // ResourceRef.checkNotNull; trim also strips trailing NUL characters,
                        // since it removes every char at or below U+0020.
                        String line = reader.readLine();
                        ResourceRef.checkNotNull(line);
                        name = line.trim();
                    } catch (IOException e) {
                        // the process name stays unknown
                    } finally {
                        Closeables.closeQuietly(reader);
                    }
                }
                ProcessIsolation.cachedName = name;
            }
        }
        String processName = ProcessIsolation.cachedName;
        String key;
        // With name "app" and identity hash 4660 the key is "app|4660"; the hash stays the same
        // for the life of the process.
        if (processName == null) {
            key = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            int hash = System.identityHashCode(FlagRegistry.class);
            key = processName + "|" + hash;
        }
        RequestHandler requestHandler = new RequestHandler(apiClient, key, cache, 16);
        NavigationSignalHub signalHub = NavigationSignalHub.statusReporter;
        ModeState modeState = new ModeState();
        modeState.cache = cache;
        modeState.handler = requestHandler;
        modeState.signalHub = signalHub;
        modeState.features = new FeatureVersion[]{ItemAdapter.FEATURE};
        modeState.enabled = false;
        // build turns the configured ModeState into the request the client executes; its only
        // feature is ItemAdapter.FEATURE.
        items.ItemFactory factory = apiClient.execute(modeState.build());
        return toObservable(factory);
    }

}
