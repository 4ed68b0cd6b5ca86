package app.core;

/**
 * The speed state a location fix gives the speed display when it yields no usable speed (see
 * app.dispatch2.TaskDispatcher kind 20): no speed at all, a speed too inaccurate to show, or a speed
 * within its accuracy of zero. A usable speed is handed on as an app.speed.MeasuredSpeed instead.
 */
public enum SpeedStatus {
    UNAVAILABLE,
    LOW_ACCURACY,
    STATIONARY
}
