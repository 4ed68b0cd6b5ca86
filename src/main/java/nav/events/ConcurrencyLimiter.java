package nav.events;

import app.values2.LongId;
import app.core4.ServiceHolder;
import collect.ImmutableMap;

import java.util.HashSet;

/**
 * Delegates to the handler registered for a source and caps the number of sources
 * accepted at the same time at {@link #maxConcurrent}. A source that is no longer
 * accepted frees its slot.
 */
public final class ConcurrencyLimiter implements EventHandler {
  public final ImmutableMap handlers;
  public final HashSet inFlight = new HashSet();
  public final int maxConcurrent;

  public ConcurrencyLimiter(ImmutableMap handlers, int maxConcurrent) {
    this.handlers = handlers;
    this.maxConcurrent = maxConcurrent;
  }

  @Override
  public boolean handle(LongId source, EventContext ctx, ServiceHolder out) {
    EventHandler inner = (EventHandler) handlers.get(source);
    // A source with no registered handler is rejected and never takes a slot.
    if (inner == null) return false;
    // A source that holds a slot keeps it while its handler accepts, and the first rejection frees
    // it.
    if (inFlight.contains(source)) {
      boolean accepted = inner.handle(source, ctx, out);
      if (accepted) return true;
      inFlight.remove(source);
      return false;
    }
    // The handler is called for a new source only while a slot is free; with maxConcurrent 0 or
    // less, no new source is accepted.
    if (inFlight.size() < maxConcurrent && inner.handle(source, ctx, out)) {
      inFlight.add(source);
      return true;
    }
    return false;
  }

  @Override
  public boolean dispatch(LongId source, EventContext ctx, ServiceHolder out) {
    return handle(source, ctx, out);
  }
}
