package app.maps2;

/** An error a plugin API call answers with: its code, message and details reach the Dart side. */
public class FlutterError extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
