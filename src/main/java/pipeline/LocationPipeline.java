package pipeline;

/** The pipeline a request is sent through, which asks for the request's auth tokens. */
public final class LocationPipeline {
    public final String name;

    public LocationPipeline(String name) {
        this.name = name;
    }
}
