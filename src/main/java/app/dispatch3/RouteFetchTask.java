package app.dispatch3;

import app.maps.util.MapsUtils;
import app.messages2.Plan;

import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

import app.config7.SessionConfig;

import app.core3.TraceFunction;

import checks.Preconditions;

import collect.DefaultState;

/**
 * Behaviour is chosen by kind, and the types of primary, secondary and the apply argument depend
 * on it: 0 and 2 take a NavigationReporter as primary, 3 takes a Span and a delegate
 * TraceFunction, and any other value takes ExtraData and a RouteBuilder2.
 * The kinds and roles whose types are missing from the build are in RouteFetchTaskKinds
 * (out of the build).
 */
public final class RouteFetchTask implements TraceFunction {
  public final int kind;
  public final Object primary;
  public final Object secondary;

  public RouteFetchTask(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object apply(Object obj) {
    switch (kind) {
      case 1:
        {
          // Only checks the three values for null and returns the request unchanged.
          Preconditions.checkNotNull("tactileRequest", (SessionConfig) obj);
          Preconditions.checkNotNull("computeRoutesRequest", (Plan) primary);
          Preconditions.checkNotNull("supportedEvConnectors", (DefaultState) secondary);
          return (SessionConfig) obj;
        }
      case 3:
        {
          Span rootSpan = (Span) primary;
          Preconditions.checkNotNull(rootSpan);
          SpanOptions traceOptions = Checks.currentOptions();
          Span traceRoot = Checks.traceSpan(traceOptions, rootSpan);
          TraceFunction delegate = (TraceFunction) secondary;
          Object result2;
          // The span in effect before the call is restored whether the delegate returns or throws.
          // Exceptions are recorded and then rethrown unchanged.
          try {
            result2 = delegate.apply(obj);
          } catch (Throwable error2) {
            try {
              TraceErrors.recordException(error2);
              throw error2;
            } finally {
              Checks.traceSpan(traceOptions, traceRoot);
            }
          }
          Checks.traceSpan(traceOptions, traceRoot);
          return result2;
        }
      // The other kinds (and the original default) are in RouteFetchTaskKinds.
      default:
          throw new AssertionError(kind);
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 3:
        // Only kind 3 has a descriptive form, which shows the wrapped delegate.
        return MapsUtils.concatObjectPair((byte) 14, (TraceFunction) secondary, "propagating=[", "]");
      default:
        return super.toString();
    }
  }
}
