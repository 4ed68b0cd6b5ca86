package positioning;

/**
 * The location source the initial camera position starts from (CameraPositionManagerImpl.locationSource;
 * its kind-0 supplier, waiting in DelegatingSupplierKinds, applies it to the position builder). The
 * tree calls nothing on it through this type, so it declares no members.
 */
public interface ModeState {
}
