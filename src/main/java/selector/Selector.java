package selector;

/** Picks one of several alternatives; a NotificationIcon can be built from one. */
public interface Selector {
}
