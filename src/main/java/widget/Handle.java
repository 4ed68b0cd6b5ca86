package widget;

/** RouteTileManager's current handle: only its type is given (the manager sets it to null and reads nothing). */
public final class Handle {
}
