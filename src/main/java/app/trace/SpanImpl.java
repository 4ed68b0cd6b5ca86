package app.trace;

import android.os.Build;

import java.lang.ref.Reference;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import common.StateChecks;

/**
 * Default implementation of a span.
 */
public final class SpanImpl implements Span {

  /**
   * The context element taken from the span options, if any.
   */
  public Object contextElement;

  /**
   * The creating thread, kept only when the span has no context element.
   */
  public Thread thread;

  public final Tracer tracer;

  public final SpanData spanData;
  public final SpanImpl parent;

  /**
   * Creates a child span of {@code parent} with the given data and options.
   */
  public SpanImpl(SpanData spanData, SpanImpl parent, SpanOptions spanOptions) {
    this.spanData = spanData;
    // A child shares its parent's tracer, so trace id, tag and sampling come from the root.
    this.tracer = parent.tracer;
    this.parent = parent;

    // Initialize the sampling context
    Object enclosingContext;
    // A span binds to the options' sampling context or to the creating thread, never both.
    if ((enclosingContext = spanOptions.samplingContext) == null) {
      contextElement = null;
      thread = Thread.currentThread();
    } else {
      contextElement = enclosingContext;
      thread = null;
    }
  }

  /**
   * Creates a root span of {@code tracer} with the given data and options.
   */
  public SpanImpl(SpanData spanData, Tracer tracer, SpanOptions spanOptions) {
    this.spanData = spanData;
    this.tracer = tracer;
    this.parent = null;

    // Initialize the sampling context
    Object enclosingContext;
    if ((enclosingContext = spanOptions.samplingContext) == null) {
      contextElement = null;
      thread = Thread.currentThread();
    } else {
      contextElement = enclosingContext;
      thread = null;
    }
  }

  @Override
  public Span startChild(String name, TraceSnapshot attributes, SpanOptions spanOptions) {
    long startTime = tracer.nanoTime();
    SpanData childSpanData = new SpanData(spanData, name, startTime, attributes);

    // Push the child onto the tracer's stack of open spans unless the depth limit is reached
    boolean recorded;
    pushLoop:
    while (true) {
      AtomicReference<SpanData> openTraces = tracer.openSpans;
      SpanData curRoot = openTraces.get();
      int curDepth = curRoot.depth;
      recorded = true;
      // With maxDepth 4, a top at depth 2 gives a child at depth 3. A top at depth 3 is too deep.
      if (curDepth + 1 < tracer.config.maxDepth) {
        // Link the current top as the child's predecessor
        childSpanData.depth = curDepth + 1;
        childSpanData.previous = curRoot;
        // Retry only while the top is unchanged. Otherwise the depth is recomputed from the new
        // top.
        do {
          if (openTraces.compareAndSet(curRoot, childSpanData)) {
            break pushLoop;
          }
        } while (openTraces.get() == curRoot);
        // The top changed concurrently; read it again
        continue;
      }
      // Too deep: the child stays unlinked and is only counted
      childSpanData.depth = Integer.MIN_VALUE;
      childSpanData.previous = null;
      // overflowCount is updated under the tracer's monitor.
      synchronized (tracer) {
        tracer.overflowCount += 1;
      }
      break;
    }

    var child = new SpanImpl(childSpanData, this, spanOptions);
    StateChecks.checkState("isSynchronousChild should not be called if the trace has been closed on its creation thread.",
        (child.getThread() != null) || (child.getContext() != null));
    // A child is synchronous when it shares this span's context element or, lacking one, its thread
    Object childContext = child.getContext();
    childSpanData.synchronous = (childContext != null ? childContext != this.contextElement : thread != child.getThread()) ? false : recorded;
    return child;
  }

  @Override
  public boolean isSampled() {
    return tracer.sampled;
  }

  @Override
  public void setStatus(int status) {
    SpanData spanData = this.spanData;
    (spanData.depth < 0 ? spanData.parent : spanData).addAndGet(status);
    if (Build.VERSION.SDK_INT >= 28) {
      // Keeps this span reachable until the update completes. It is only called on API 28 and
      // above.
      Reference.reachabilityFence(this);
    }
  }

  @Override
  public void setRecording(boolean recording) {
    long deltaNs = this.tracer.nanoTime() - spanData.startTime;
    // The end state may be written only once, so a second call fails this check.
    StateChecks.checkState(!(spanData.endState != 0L));
    // Low bits hold the elapsed time, the top bit marks the end, the next bit holds the flag
    spanData.endState = 0x3FFFFFFFFFFFFFFFL & deltaNs | 0x8000000000000000L | (!recording ? 0L : 0x4000000000000000L);
    if (Build.VERSION.SDK_INT >= 28) {
      Reference.reachabilityFence(this);
    }
  }

  @Override
  public String getTag() {
    return tracer.tag;
  }

  @Override
  public UUID getTraceId() {
    return tracer.traceId;
  }

  @Override
  public void end() {
    spanData.state = 3;
  }

  @Override
  public long getStartTime() {
    return spanData.startTime / 1000000L;
  }

  @Override
  public Span getParent() {
    return parent;
  }

  @Override
  public Object getContext() {
    return contextElement;
  }

  @Override
  public TraceSnapshot getSampler() {
    SpanData spanData = this.spanData;
    TraceSnapshot snapshot = spanData.snapshot;
    SpanData.ACCESS_TRACKER.onAccess(spanData);
    return TraceSnapshot.withMarker(snapshot, SnapshotMarker.CURRENT);
  }

  @Override
  public String getName() {
    return spanData.name;
  }

  @Override
  public void close() {
    Checks.closeSpan(this);
    // Cleared after closeSpan, so getThread and getContext return null from then on.
    thread = null;
    contextElement = null;
  }

  @Override
  public Thread getThread() {
    return thread;
  }

  @Override
  public String toString() {
    return Checks.describe(this);
  }
}
