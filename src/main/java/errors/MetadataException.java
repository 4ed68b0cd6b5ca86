package errors;

/** Thrown when serialized class metadata is inconsistent (a missing table entry or classifier). */
public class MetadataException extends IllegalArgumentException {
    public MetadataException(String message) {
        super(message);
    }
}
