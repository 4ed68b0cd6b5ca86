package app.guidance2;

import android.os.Trace;

import app.core3.EmptyPayload;
import app.error.WakeLockException;
import app.future.AsyncFunction;
import app.future.LabelState;
import tracing.Tracer;
import tracing.TraceSection;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.traffic.convert.RouteConverters;

/**
 * Shared steps chosen by kind: 0 maps a route result to a success flag, 2 rethrows a failure as
 * ErrorCodeException, and 4 and above reject as busy.
 */
public final class TaskStep implements AsyncFunction {
   public static final TaskStep ERROR_WRAPPER = new TaskStep(2);
   public static final TaskStep BUSY_REJECTOR = new TaskStep(4);
   public static final TaskStep ROUTE_FILTER = new TaskStep(0);
   public final int kind;

   public TaskStep(int kind) {
      this.kind = kind;
   }

   @Override
   public final bx_2 apply(Object input) throws WakeLockException {
      switch(this.kind) {
         case 1: {
            Void unused = (Void)input;
            TraceSection section = Tracer.beginSection("DeviceBootCountImpl.bootCountTask");
            LabelState result;
            try {
               result = RouteConverters.wrapNullable(EmptyPayload.INSTANCE);
            } catch (Throwable failure) {
               // The section is ended only if beginSection returned non-null. An end failure is
               // suppressed into the original.
               if (section != null) {
                  try {
                     Trace.endSection();
                  } catch (Throwable endFailure) {
                     failure.addSuppressed(endFailure);
                  }
               }

               throw sneakyThrow(failure);
            }

            if (section != null) {
               Trace.endSection();
            }

            return result;
         }
         case 3:
            // Kind 3 accepts only null and yields LabelState.EMPTY.
            if (input != null) {
               throw new ClassCastException();
            }

            return LabelState.EMPTY;
         // Kinds 0 (route filter), 2 (error wrapper) and 4 and above (busy rejector) are in
         // TaskStepKinds (out of the build): their classes are not in the build.
         case 0:
         case 2:
         default:
            throw new AssertionError("TaskStep kind " + this.kind + " waits in TaskStepKinds");
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
