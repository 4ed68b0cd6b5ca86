package app.maps2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Describes a registered image to the Dart side: its id, the pixel ratio it was drawn at, its
 * logical width and height (null when not given) and its kind.
 */
public final class ImageDescriptorDto {
    public final String id;
    public final Double imagePixelRatio;
    public final Double width;
    public final Double height;
    public final MarkerIdDto type;

    public ImageDescriptorDto(String id, Double imagePixelRatio, Double width, Double height, MarkerIdDto type) {
        this.id = id;
        this.imagePixelRatio = imagePixelRatio;
        this.width = width;
        this.height = height;
        this.type = type;
    }

    /** The fields in order, as the channel's codec writes them. */
    public List<Object> toList() {
        return Arrays.asList(id, imagePixelRatio, width, height, type);
    }

    /** A descriptor read back from its field list. */
    public static ImageDescriptorDto fromList(List<?> fields) {
        return new ImageDescriptorDto((String) fields.get(0), (Double) fields.get(1), (Double) fields.get(2),
                (Double) fields.get(3), (MarkerIdDto) fields.get(4));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageDescriptorDto && toList().equals(((ImageDescriptorDto) other).toList());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imagePixelRatio, width, height, type);
    }
}
