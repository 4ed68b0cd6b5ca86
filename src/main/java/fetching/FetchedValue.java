package fetching;

/** A value read out of the client parameters by a field extractor (ClientParameters#fetch). */
public final class FetchedValue {
    public final Object value;

    public FetchedValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
