package units;

/**
 * A distance ready to show: the formatted number, the unit's short and long names, the distance in
 * meters and a style (1 = plain). Built with builder(); an empty builder gives an empty label.
 */
public abstract class DistanceLabel {
  public abstract String formatted();

  public abstract int meters();

  public abstract int style();

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String formatted = "";
    public String shortUnit = "";
    public String longUnit = "";
    public int meters;
    public int style;

    public DistanceLabel build() {
      return new DistanceLabelImpl(formatted, shortUnit, longUnit, meters, style);
    }
  }
}
