package app.gating;

/**
 * Whether a usage event may be sent: app.map3.ClientIdentifierSetter.dispatchIfAllowed sends the
 * event only when the gate allows it.
 */
public interface GateState {
    boolean isAllowed();
}
