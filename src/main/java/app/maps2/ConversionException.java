package app.maps2;

/** A navigation value that can't be converted for the Dart side; answered like any plugin error. */
public class ConversionException extends FlutterError {
    public ConversionException(String code, String message, Object details) {
        super(code, message, details);
    }
}
