package app.tasks2;

/**
 * A fragment that hosts lifecycle callbacks by key ({@link LifecycleCallbackFragment}). The tree
 * calls no member through this type.
 */
public interface ExtraData {
}
