package restrictions;

/** A driving restriction by license plate, such as the odd/even or last-digit schemes. */
public interface TrafficRestriction {
}
