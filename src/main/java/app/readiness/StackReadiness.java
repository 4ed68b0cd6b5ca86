/*
 * One class serves two readiness conditions, chosen by the constructor and stored in kind. For
 * kind 0, the first future() call builds a combined future over every ConfigProvider's config and
 * attaches a dispatch callback bound to this instance; check() reads ready's value once it is
 * done. For kind 1, check() reads the token from a TokenSubject under its lock and registers the
 * listener when no token is present. source and state change type with kind, so every cast must
 * match the constructor used.
 */
package app.readiness;

import app.future.BaseFuture;
import app.future.CombinedFuture;
import app.future.CombiningTask;
import app.future.DefaultSink;
import app.future.FloorAdapter;
import app.future.SettableFuture;

import app.navigation2.ConfigProvider;

import app.async.NullCallable;

import app.runner.DispatchRunnable;

import app.trace.Checks;
import app.trace.TraceWrappersKt;

import app.traffic.convert.RouteConverters;

import app.util6.Utils;

import app.core3.IntValue;

import collect.BaseList;
import collect.CapacityMath;
import collect.CollectionUtils;
import collect.DefaultState;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import id.TokenInfo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import net.eldatra.error.Descriptors;

import token.SubjectHandle;
import token.TokenListener;

import tokenstore.TokenSubject;

public final class StackReadiness implements ReadinessSignal {
   // 0: waits for all config providers (network stack); 1: waits for an API token.
   public final int kind;
   public final SettableFuture ready = new SettableFuture();
   // kind 0: started flag; kind 1: token source.
   public final Serializable source;
   // kind 0: config providers; kind 1: token listener.
   public final Object state;

   /**
    * The flag starts false, so the first future() call builds the combined future.
    */
   public StackReadiness(Set providers) {
      super();
      this.kind = 0;
      this.source = new AtomicBoolean(false);
      this.state = providers;
   }

   /**
    * The listener holds this instance and is registered with the subject only when check() finds
    * no token.
    */
   public StackReadiness(IntValue tokenSource) {
      super();
      this.kind = 1;
      this.state = new TokenListener(this);
      this.source = tokenSource;
   }

   @Override
   public Descriptors check() {
      switch (this.kind) {
         case 0:
            try {
               BaseFuture readyFuture = this.ready;
               // Null while ready is pending; once done, its value is read, and a failed future
               // surfaces as FloorAdapter wrapping the ExecutionException.
               return readyFuture.isDone() ? (Descriptors) RouteConverters.getDoneFuture(readyFuture) : null;
            } catch (ExecutionException e) {
               throw new FloorAdapter(e);
            }
         default: {
            IntValue holder = (IntValue) this.source;
            TokenSubject subject = (TokenSubject) (SubjectHandle) holder.subject;
            String token;
            // A null info and a null value both count as no token.
            synchronized (subject) {
               TokenInfo info = subject.tokenInfo;
               token = info != null ? info.value : null;
            }
            // The second read after registering catches a token that arrived between the first
            // read and registration.
            if (token == null) {
               SubjectHandle handle = (SubjectHandle) holder.subject;
               ((TokenSubject) handle).registerListener((TokenListener) this.state);
               TokenSubject refreshed = (TokenSubject) (SubjectHandle) holder.subject;
               synchronized (refreshed) {
                  TokenInfo info = refreshed.tokenInfo;
                  token = info != null ? info.value : null;
               }
            }
            return token != null ? new Descriptors("apiToken", token) : null;
         }
      }
   }

   @Override
   public bx_2 future() {
      switch (this.kind) {
         case 0:
            // getAndSet wires the combining work once; later calls only return ready.
            if (!((AtomicBoolean) this.source).getAndSet(true)) {
               BaseList empty = DefaultState.EMPTY;
               // Provider futures go into an array starting at 4 slots, copied larger whenever
               // expandCapacity returns more than the current length, for example when a fifth
               // provider arrives.
               CollectionUtils.checkNonnegative(4, "initialCapacity");
               Object[] futures = new Object[4];
               int count = 0;
               for (ConfigProvider provider : (Set<ConfigProvider>) this.state) {
                  bx_2 config = provider.getConfig();
                  int length = futures.length;
                  int next = count + 1;
                  int capacity = CapacityMath.expandCapacity(length, next);
                  if (capacity > length) {
                     futures = Arrays.copyOf(futures, capacity);
                  }
                  futures[count] = config;
                  count = next;
               }
               // Only the first count slots form the list, so unused trailing slots are dropped.
               DefaultState all = DefaultState.copyOf(DefaultState.asList(count, futures));
               Callable task = NullCallable.ONE;
               DefaultSink sink = DefaultSink.INSTANCE;
               // The task is wrapped for tracing only when Checks reports tracing enabled.
               Callable callable = Checks.isEnabled() ? TraceWrappersKt.wrap(task) : task;
               // Completes once every provider's config future has finished.
               CombinedFuture combined = new CombinedFuture(all, true, false);
               combined.task = new CombiningTask(combined, callable, sink);
               combined.init();
               combined.addListener(Utils.wrapRunnable(new DispatchRunnable(3, this)), sink);
            }

            return RouteConverters.toCancellableFuture(this.ready);
         default: {
            Descriptors signalState = this.check();
            bx_2 result;
            // A present token gives a completed future at once; otherwise callers wait on ready.
            if (signalState != null) {
               result = RouteConverters.wrapNullable(signalState);
            } else {
               synchronized (this) {
                  result = RouteConverters.toCancellableFuture(this.ready);
               }
            }
            return result;
         }
      }
   }

   @Override
   public ReadinessType type() {
      int kind = this.kind;
      // Any nonzero kind reports API_TOKEN.
      if (kind != 0) {
         return ReadinessType.API_TOKEN;
      }
      return ReadinessType.NETWORK_STACK_READY;
   }
}
