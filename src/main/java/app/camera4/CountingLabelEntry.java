package app.camera4;

/**
 * A usage entry that counts: StateChangeListener and PendingListenerHolder report the number of
 * their listeners through it when a route status is acceptable (mode 0 as the volume, other modes
 * as the mode count).
 */
public interface CountingLabelEntry extends LabelEntry {
    void sendVolume(int count);

    void sendMode(int count);
}
