package app.core;

import app.speedometer.NavigationSink;

import java.util.function.Consumer;

/**
 * The speedometer sinks' signals, queued on the speedometer session (app.speedometer
 * NavigationSession.pending) for each {@link NavigationSink}: codes 10 to 13, split off
 * {@link DispatchConsumer} (same lines). Code 10 marks the route dirty when a route starts; 11
 * and 12 clear the shown speed (no speed, or one too inaccurate to show); 13 shows speed 0 (the
 * vehicle is stationary).
 */
public final class SpeedometerSignal implements Consumer {

  public final int bcmConst;

  public SpeedometerSignal(int bcmconst) {
    this.bcmConst = bcmconst;
  }

  public static final SpeedometerSignal ON_ROUTE_STARTED = new SpeedometerSignal(10);
  public static final SpeedometerSignal CALL_SL_11 = new SpeedometerSignal(11);
  public static final SpeedometerSignal CALL_SL_12 = new SpeedometerSignal(12);
  public static final SpeedometerSignal CALL_SL_13 = new SpeedometerSignal(13);

  @Override
  public final void accept(Object obj) {
    switch (bcmConst) {
      case 10: {
        NavigationSink receiver = (NavigationSink) obj;
        receiver.markRouteDirty();
        return;
      }
      case 11: {
        // Codes 11 and 12 behave identically.
        NavigationSink receiver = (NavigationSink) obj;
        receiver.resetProgress();
        return;
      }
      case 12: {
        NavigationSink controller = (NavigationSink) obj;
        controller.resetProgress();
        return;
      }
      default: {
        NavigationSink controller = (NavigationSink) obj;
        controller.setSpeed(0.0f);
        return;
      }
    }
  }
}
