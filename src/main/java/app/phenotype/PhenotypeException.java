package app.phenotype;

/** A failed call to the experiment-config service, with the status code it failed with. */
public class PhenotypeException extends Exception {
    public final int statusCode;

    public PhenotypeException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }
}
