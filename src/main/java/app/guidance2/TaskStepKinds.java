package app.guidance2;

import app.codes.ErrorCode;
import app.error.WakeLockException;
import app.failure.RouteFailure;
import logging.NativeLoader;
import app.mapping.support.RouteResult;
import app.queue.QueueItem;
import proto.ErrorCodeException;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.traffic.convert.RouteConverters;

/**
 * app.guidance2.TaskStep's kinds 0 (route filter), 2 (error wrapper) and 4 and above (busy rejector): they
 * need app.guidance2.Mode, app.failure.RouteFailure, app.queue.QueueItem and app.codes.ErrorCode, which
 * are not in the build; each kind moves back into TaskStep when its classes exist. TaskStep keeps kinds 1
 * (boot-count task) and 3.
 */
public final class TaskStepKinds {
   public final int kind;

   public TaskStepKinds(int kind) {
      this.kind = kind;
   }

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
         case 2: {
            RouteFailure failure = (RouteFailure)input;
            String message = failure.getMessage();
            // The status code and message are kept, with the failure as cause.
            throw new ErrorCodeException(failure.status.code, message, failure);
         }
         default: {
            // The input is cast before the throw, so a value that is not a QueueItem throws
            // ClassCastException instead.
            QueueItem item = (QueueItem)input;
            throw new WakeLockException(ErrorCode.UNAVAILABLE, "too busy");
         }
      }
   }
}
