package timing;

/**
 * The clock a map component is built with (CameraPositionManagerImpl.clock, app.mapping.support's
 * ExtraData); its readers in the tree only store or pass it on, so it declares no members.
 */
public interface ClockHolder {
}
