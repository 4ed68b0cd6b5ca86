package app.overlay4;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.function.Consumer;

import app.messages4.PingRequest;

import app.settings3.DurationMessage;
import app.settings3.DurationMessageExtensions;
import app.settings3.StatusMessage;
import app.settings3.TimedMessage;
import app.settings3.TimedMessageExtensions;

import linestyle.LongValue;

import app.values2.LongId;

import route.request.RequestParams;

import app.dispatch3.ActionConsumer;

/**
 * A record of information about an upcoming action
 */
public final class Snapshot {
  /**
   * The request itself
   */
  public final StatusMessage request;
  /**
   * The timestamp from the request's TimedMessage extension, or null if it is not set.
   */
  public final LongValue origin;
  /**
   * The value from the request's DurationMessage extension, or null if it is not set.
   */
  public final LongId bounds;
  /**
   * A set of parameters describing the range of the request.
   */
  public final RequestParams range;
  public final h0_2 style;
  /**
   * A callback for this request.
   */
  public final Consumer callback;

  /**
   * No null checks are made here; origin and bounds are null whenever create finds the matching
   * presence bit clear.
   */
  public Snapshot(StatusMessage request, LongValue origin, LongId bounds, RequestParams range,
      h0_2 style, Consumer callback) {
    this.request = request;
    this.origin = origin;
    this.bounds = bounds;
    this.range = range;
    this.style = style;
    this.callback = callback;
  }

  /**
   * Creates a new metadata snapshot to represent an upcoming action.
   * 
   * @param request the request message
   * @param style the style of the request
   * @param range the parameters describing the range of the request
   * @param callback the callback of this request snapshot
   * @return the newly created request snapshot
   */
  public static Snapshot create(StatusMessage request, h0_2 style, RequestParams range, ActionConsumer callback) {
    // Read the DurationMessage extension of the request (or of the default message if the
    // request has none) and take its value, if set
    y_2 durationSource = request.source;
    // With no source, the extension is read from PingRequest.defaultInstance, so the rest of this
    // block never sees a null source.
    if (durationSource == null) {
      durationSource = PingRequest.defaultInstance;
    }
    a0_2 durationExtension = DurationMessageExtensions.durationMessageExtension;
    durationSource.e(durationExtension);
    q durationFields = durationSource.z;
    z durationDescriptor = durationExtension.d;
    // A missing entry falls back to durationExtension.b; a present one is passed through
    // durationExtension.a before the cast.
    Object durationValue = durationFields.a.get(durationDescriptor);
    DurationMessage durationMessage = (DurationMessage) (durationValue == null
        ? durationExtension.b
        : durationExtension.a(durationValue));
    // Bit 0 of count marks duration as set; when it is clear, bounds is null even if duration
    // holds a value.
    LongId uid = (durationMessage.count & 1) != 0
        ? new LongId(durationMessage.duration)
        : null;

    // Same for the timestamp of the TimedMessage extension
    y_2 timedSource = request.source;
    if (timedSource == null) {
      timedSource = PingRequest.defaultInstance;
    }
    a0_2 timedExtension = TimedMessageExtensions.timedMessageExtension;
    timedSource.e(timedExtension);
    q timedFields = timedSource.z;
    z timedDescriptor = timedExtension.d;
    Object timedValue = timedFields.a.get(timedDescriptor);
    TimedMessage timedMessage = (TimedMessage) (timedValue == null
        ? timedExtension.b
        : timedExtension.a(timedValue));
    // Same presence rule as above, on bit 0 of the TimedMessage count.
    LongValue timestamp = (timedMessage.count & 1) != 0
        ? new LongValue(timedMessage.timestamp)
        : null;
      
    // The argument order follows the constructor: the timestamp fills origin and the duration
    // value fills bounds.
    return new Snapshot(request, timestamp, uid, range, style, callback);
  }

  @Override
  public String toString() {
    // Null fields print as "null" because string concatenation is used.
    return "{" + this.request + ", " + this.origin + ", " + this.bounds + ", " + this.range + ", " + this.style + ", " + this.callback + "}";
  }

  /**
   * Equality is identity, so two snapshots built from the same request are never equal and can
   * serve as distinct keys.
   */
  @Override
  public boolean equals(Object other) {
    return this == other;
  }

  /**
   * Identity hash, to stay consistent with the identity equals above.
   */
  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }
}
