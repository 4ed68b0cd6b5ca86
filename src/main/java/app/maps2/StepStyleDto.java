package app.maps2;

/**
 * An image as the Dart side names it for a marker icon or step: the registered name, its logical
 * width and height, the pixel ratio it was drawn at and its kind (all but kind may be null).
 */
public final class StepStyleDto {
    public final String name;
    public final Double width;
    public final Double height;
    public final Double scale;
    public final MarkerIdDto kind;

    public StepStyleDto(String name, Double width, Double height, Double scale, MarkerIdDto kind) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.kind = kind;
    }
}
