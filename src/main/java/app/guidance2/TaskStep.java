package app.guidance2;

import android.os.Trace;

import app.codes.ErrorCode;
import app.core3.EmptyPayload;
import app.error.WakeLockException;
import app.failure.RouteFailure;
import app.future.FutureFunction;
import app.future.ImmediateFuture;
import logging.NativeLoader;
import app.mapping.support.RouteResult;
import app.queue.QueueItem;
import app.sections.SectionTracer;
import tracing.TraceSection;
import proto.ErrorCodeException;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.traffic.convert.RouteConverters;

/**
 * Shared steps chosen by kind: 0 maps a route result to a success flag, 2 rethrows a failure as
 * ErrorCodeException, and 4 and above reject as busy.
 */
public final class TaskStep implements FutureFunction {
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
         case 0: {
            RouteResult result = (RouteResult)input;
            NativeLoader loader = Mode.LOADER;
            boolean success = false;
            // A null result counts as failure, so the future holds false.
            if (result != null && result.isSuccess()) {
               success = true;
            }

            return RouteConverters.wrapNullable(success);
         }
         case 1: {
            Void unused = (Void)input;
            TraceSection section = SectionTracer.startSection("DeviceBootCountImpl.bootCountTask");
            ImmediateFuture result;
            try {
               result = RouteConverters.wrapNullable(EmptyPayload.INSTANCE);
            } catch (Throwable failure) {
               // The section is ended only if startSection returned non-null. An end failure is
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
         case 2: {
            RouteFailure failure = (RouteFailure)input;
            String message = failure.getMessage();
            // The status code and message are kept, with the failure as cause.
            throw new ErrorCodeException(failure.status.code, message, failure);
         }
         case 3:
            // Kind 3 accepts only null and yields NULL_RESULT.
            if (input != null) {
               throw new ClassCastException();
            }

            return ImmediateFuture.NULL_RESULT;
         default: {
            // The input is cast before the throw, so a value that is not a QueueItem throws
            // ClassCastException instead.
            QueueItem item = (QueueItem)input;
            throw new WakeLockException(ErrorCode.UNAVAILABLE, "too busy");
         }
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
