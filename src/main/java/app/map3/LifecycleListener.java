package app.map3;

/** Told about the lifecycle of a map view helper (see MapUtils.attachListener). */
public interface LifecycleListener {
}
