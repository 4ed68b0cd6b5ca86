package images;

/** A detailed incident callout's bound target (BoundAdapter.target): the request builder the image binding fills. */
public final class ImageTarget {
    public final Object builder;

    public ImageTarget(Object builder) {
        this.builder = builder;
    }
}
