package app.plugin2;

import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import app.future.ExecutorWrapper;
import app.future.MarkerPresenter;
import app.future.Pending;
import app.future.TaskExecutor;

import app.checks.Preconditions;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import app.proto3.Limits;
import app.proto3.NavigationOptions2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import app.trace.TraceWrappersKt;

import oa0.q;

import app.pipeline.LocationPipelineHolder;
import app.pipeline.PipelineOptions;

import app.flow.Collector2;
import app.flow.FlowCollectorWrapper;
import app.flow.FlowEmitter;

import coroutines.context.Continuation;

import app.nav.coroutines.CoroutineIntrinsics;

import app.factory.InstanceFactory;

import app.navigation.bridge.NavigationBridge;

import app.crash.CrashKeys;

import app.flags.ClearcutFlag;
import app.flags.ClearcutFlagException;

import app.map.CameraController;

import app.holder.Holder;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

import app.fetch.HttpStreamFetcher;
import app.fetch2.HttpStatusException;
import app.streams.LengthLimitedStream;
import app.http.HttpBody;
import app.http2.ServerResponse;

import app.solver.core.PriorityRow;
import solver.core.SolverVariable;

import app.provider.InstanceProvider;

import app.uploads.UploadClient;
import app.uploads.UploadMode;
import app.uploads.UploadTransport;

import app.markers.Uninitialized;

import app.time.Clock;

import app.jobs.JobRunner;

import app.ugc.UgcPelvatorParameters;

import app.datastore.PreferenceStore;

import app.reporting.EventReporter;

import app.login.LoginController;

import app.events.ListenerRegistry;

import app.callbacks2.EventCallback;

import app.exec.SerialRunner;

import app.runtime.RuntimeModule;

/**
 * Multi-purpose bridge whose behaviour depends on {@code tag}; the meaning of
 * {@code primary} and {@code secondary} is fixed by the constructor used.
 */
public final class PlatformBridge {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformBridge(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * ensureInitialized runs first so the listener is ready before the controller's task queue is
     * used. The same holds for flushRendererTasks and renderMarker.
     */
    public void runOnRenderer(Runnable runnable) {
        ensureInitialized();
        ((CameraController) ((Holder) this.primary).get()).taskQueue.post(runnable);
    }

    public void flushRendererTasks() {
        ensureInitialized();
        ((CameraController) ((Holder) this.primary).get()).taskQueue.flush();
    }

    public final void renderMarker(ScaleUpdater scaleUpdater) {
        ensureInitialized();
        ((dk_2) ((CameraController) ((Holder) this.primary).get()).drawContext.get()).z(scaleUpdater);
    }

    public final void ensureInitialized() {
        ((BadgeListener) ((Holder) this.secondary).get()).ensureReady();
    }

    /**
     * Only tag 5 has its own text. It prints the nine strengths of the variable, or
     * just the brackets when it is null.
     */
    @Override
    public final String toString() {
        int i = this.tag;
        if (i != 5) {
            return super.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[ ");
        SolverVariable solverVariable = (SolverVariable) this.primary;
        if (solverVariable != null) {
            for (int i2 = 0; i2 < 9; i2++) {
                sb2.append(((SolverVariable) this.primary).strengthsB[i2]).append(" ");
            }
        }
        sb2.append("] ").append((SolverVariable) this.primary);
        return sb2.toString();
    }

    /**
     * The flag only selects this overload. Note that the argument order is secondary first, then
     * primary.
     */
    public PlatformBridge(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Tag 28 starts ids at 0, tag 13 leaves both fields null, and every other tag marks both
     * fields as uninitialized.
     */
    public PlatformBridge(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                return;
            case 28:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.secondary = this.primary = Uninitialized.VALUE;
                return;
        }
    }

    public PlatformBridge(SQLiteDatabase database) {
        this.tag = 9;
        this.secondary = database;
        this.primary = new CancellationSignal();
    }

    public PlatformBridge(Clock clock) {
        this.tag = 10;
        this.primary = new ArrayDeque<>(12);
        clock.getClass();
        this.secondary = clock;
    }

    public PlatformBridge(Holder controllerHolder, Holder listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }

    public PlatformBridge(JobRunner jobRunner) {
        this.tag = 22;
        this.secondary = jobRunner;
        this.primary = new AtomicInteger(0);
    }

    public PlatformBridge(UgcPelvatorParameters parameters, PreferenceStore dataStore, Clock clock, EventReporter reporter, LoginController loginController) {
        this.tag = 16;
        Preconditions.checkParameter("ugcPelvatorParameters", parameters);
        Preconditions.checkParameter("dataStore", dataStore);
        Preconditions.checkParameter("clock", clock);
        Preconditions.checkParameter("loginController", loginController);
        this.primary = dataStore;
        this.secondary = loginController;
        Limits votingConfig = ((NavigationOptions2) parameters.getParameters()).votingConfig;
        Preconditions.checkExpression("getPelvatorUserBasedIntelligentVotingConfig(...)", votingConfig == null ? Limits.DEFAULT : votingConfig);
    }

    /**
     * Both fields are assigned before this bridge is registered as a listener, so a callback that
     * arrives early sees them set.
     */
    public PlatformBridge(LoginController loginController, TaskExecutor executor) {
        this.tag = 23;
        this.primary = loginController;
        this.secondary = new SerialRunner(executor);
        ((ListenerRegistry) loginController.state.listeners).register(new EventCallback(10, this), executor);
    }

    public PlatformBridge(List list) {
        this.tag = 20;
        this.primary = list;
    }

    public PlatformBridge(RuntimeModule runtimeModule) {
        this.tag = 26;
        this.primary = runtimeModule;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Records the thread that created this bridge.
     */
    public PlatformBridge(Object value) {
        this.tag = 19;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }

    public PlatformBridge(PriorityRow row) {
        this.tag = 5;
        this.secondary = row;
    }
}
