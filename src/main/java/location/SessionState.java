/*
 * Registration stages that LocationProvider.register moves through by compare-and-set.
 */
package location;

public enum SessionState {
    NEW, REGISTERING, ACTIVE, DESTROYED
}
