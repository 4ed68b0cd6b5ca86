package app.state;

/**
 * A holder of one value: DefaultCameraController reads the live lane visualization through it
 * from its TypedAdapter (kind 16 holds a list of one LiveLaneVisualization; TypedAdapterKinds).
 */
public interface StateHolder {
    Object getValue();
}
