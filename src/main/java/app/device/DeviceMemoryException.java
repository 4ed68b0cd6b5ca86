package app.device;

/** The device's memory class could not be read (no activity manager to ask). */
public final class DeviceMemoryException extends Exception {
    public DeviceMemoryException(String message) {
        super(message);
    }
}
