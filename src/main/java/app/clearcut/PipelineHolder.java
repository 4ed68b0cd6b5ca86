/*
 * Builds a callback registry on NullCallable.TWO and submits a TaskStep(1) through
 * NavigationHelpers.submitInstrumented with the default sink, keeping the resulting future. It
 * then registers the same registry with the binder, along with the clock.
 */
package app.clearcut;

import app.async.NullCallable;
import app.future.CallbackRegistry;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.BaseFuture;
import app.guidance2.TaskStep;
import app.maps.util2.NavigationHelpers;
import app.startup.ServiceBinder;

public final class PipelineHolder {
   public final BaseFuture pipeline;

   public PipelineHolder(ClockSource clock, ServiceBinder binder) {
      NullCallable dispatcher = NullCallable.TWO;
      CallbackRegistry callbacks = new CallbackRegistry(dispatcher);
      TaskStep step = new TaskStep(1);
      this.pipeline = NavigationHelpers.submitInstrumented(callbacks, step, DefaultSink.INSTANCE);
      binder.register(callbacks, clock);
   }
}
