/*
 * Builds Vehicle messages that carry a type code and an integer value, appends each one to a
 * Landmark's category list, and sends the Landmark over an RpcChannel. A TaggedHolder carries this
 * sender, the original builder and the attempt number. A flag decides whether the channel's
 * callback runs on the main executor or the plain executor. Per-key enabled states live in an
 * EnumMap keyed by Lane2.
 */
package app.camera4;

import api.RequestLogger;
import collect.CollectionUtils2;
import app.dispatch9.MultiDispatcher;
import app.environment2.DataAccessor;
import net.eldatra.error.FetchError;
import flags2.SearchFlagsProvider;
import app.future.ClockSource;
import logging.NativeLoader;
import app.model5.Landmark;
import model.Lane2;
import app.model5.ListBuilder;
import app.model5.SegmentBuilder;
import app.model5.Vehicle;
import rpc.RpcChannel;
import app.sqlite.ActionHandler;
import app.mapping.support.TaggedHolder;
import util.ListUtils;

import java.util.EnumMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RequestSender implements UpdateSender {

   public static final ActionHandler DEFAULT_HANDLER;
   public static final CollectionUtils2 RETRYABLE_ERRORS;
   public final Object lock;
   public final EnumMap enabledStates;
   public final RpcChannel channel;
   public final Executor executor;
   public final ScheduledExecutorService scheduledExecutor;
   public final ClockSource mainExecutor;
   public final DataAccessor clock;
   public final MultiDispatcher listener;
   public final RequestLogger logger;

   static {
      // Runs when the class loads, before any sender exists.
      NativeLoader.load("com.google.android.libraries.navigation.internal.aav.jj");
      ActionHandler handler = new ActionHandler(28);
      handler.target = null;
      DEFAULT_HANDLER = handler;
      // Holds the two FetchError values, no connectivity and request timeout.
      RETRYABLE_ERRORS = CollectionUtils2.of(FetchError.NO_CONNECTIVITY, FetchError.REQUEST_TIMEOUT);
   }

   public RequestSender(RpcChannel channel, Executor executor, ScheduledExecutorService scheduledExecutor, ClockSource mainExecutor, DataAccessor clock, MultiDispatcher listener, RequestLogger logger) {
      Object lock = new Object();
      this.lock = lock;
      this.enabledStates = new EnumMap<>(Lane2.class);
      // getClass() null-checks the channel and the executor, so the constructor throws for either
      // one being null. The other arguments are stored as given.
      channel.getClass();
      this.channel = channel;
      executor.getClass();
      this.executor = executor;
      this.scheduledExecutor = scheduledExecutor;
      this.mainExecutor = mainExecutor;
      this.clock = clock;
      this.listener = listener;
      this.logger = logger;
   }

   /**
    * Sets type 3 with presence bit 1 and the value with presence bit 8, so presentFields ends as
    * 9. It is always sent as attempt 0.
    */
   public final void sendType3(int value) {
      SegmentBuilder vehicleBuilder = (SegmentBuilder)Vehicle.DEFAULT_INSTANCE.u();
      if (!(vehicleBuilder.b.o())) {
         vehicleBuilder.r();
      }

      Vehicle vehicle = (Vehicle)vehicleBuilder.b;
      vehicle.type = 3;
      vehicle.presentFields |= 1;
      if (!(vehicleBuilder.b.o())) {
         vehicleBuilder.r();
      }

      Vehicle vehicle2 = (Vehicle)vehicleBuilder.b;
      vehicle2.presentFields |= 8;
      vehicle2.value = value;
      this.send(vehicleBuilder, 0);
   }

   /**
    * Same as sendType3 but with type 8; presentFields is again 1 | 8 = 9.
    */
   public final void sendType8(int value) {
      SegmentBuilder vehicleBuilder = (SegmentBuilder)Vehicle.DEFAULT_INSTANCE.u();
      if (!(vehicleBuilder.b.o())) {
         vehicleBuilder.r();
      }

      Vehicle vehicle = (Vehicle)vehicleBuilder.b;
      vehicle.type = 8;
      vehicle.presentFields |= 1;
      if (!(vehicleBuilder.b.o())) {
         vehicleBuilder.r();
      }

      Vehicle vehicle2 = (Vehicle)vehicleBuilder.b;
      vehicle2.presentFields |= 8;
      vehicle2.value = value;
      this.send(vehicleBuilder, 0);
   }

   // A key without an entry counts as enabled.
   public final boolean isEnabled(Lane2 key) {
      // Only a stored FALSE disables a key; both a stored TRUE and a missing entry give true.
      Boolean enabled = (Boolean)this.enabledStates.get(key);
      return enabled == null || enabled;
   }

   /**
    * The builder's message is appended to a new Landmark's category list. attempt is used here
    * only by storing it in the TaggedHolder, together with this sender and the builder.
    */
   public final void send(SegmentBuilder builder, int attempt) {
      com.google.android.libraries.navigation.internal.akp.v_2 listBuilder = (ListBuilder)Landmark.DEFAULT_INSTANCE.u();
      if (!(listBuilder.b.o())) {
         listBuilder.r();
      }

      Landmark landmark = (Landmark)listBuilder.b;
      Vehicle vehicle = (Vehicle)builder.u();
      com.google.android.libraries.navigation.internal.akp.s0 entries = landmark.category;
      // Copy the list before adding when it is still immutable.
      if (!((com.google.android.libraries.navigation.internal.akp.a2_2)entries).a) {
         landmark.category = ListUtils.mutableCopy(entries);
      }

      landmark.category.add(vehicle);
      Landmark message = (Landmark)listBuilder.u();
      TaggedHolder taggedHolder = new TaggedHolder(this, builder, attempt);
      Executor executor;
      // When the search flag is on, the channel gets the main executor; otherwise it gets the
      // plain executor.
      if (SearchFlagsProvider.isEnabled()) {
         executor = this.mainExecutor;
      } else {
         executor = this.executor;
      }

      this.channel.send(message, taggedHolder, executor);
   }
}
